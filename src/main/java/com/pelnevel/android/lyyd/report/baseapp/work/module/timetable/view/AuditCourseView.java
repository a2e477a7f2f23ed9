/*
 * Declares the screen callbacks for auditing a course. They carry a year and semester pair, an
 * academy list, an audit status text, an AuditCourseParams submission, and plain or warning
 * message text.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AcademyEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AuditCourseParams;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface AuditCourseView extends BaseView {
    /**
     * 展示日程
     *
     * @param xn 学年
     * @param xq 学期
     */
    void showTermData(String xn, String xq);

    /**
     * 学院列表
     *
     * @param academyList 学院列表
     */
    void showAcademies(List<AcademyEntity> academyList);

    void showAuditStatus(String msg);

    /**
     * Unlike the show callbacks, this one receives a parameter object to act on rather than data
     * to display.
     */
    void submitAudit(AuditCourseParams p);

    //显示消息
    void showMessage(String msg);
    void showWarning(String msg);
}
