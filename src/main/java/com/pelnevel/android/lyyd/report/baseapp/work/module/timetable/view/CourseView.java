/*
 * Declares the callbacks a course screen receives: a year and semester pair, grouped course lists,
 * course details alone or with an int position, and plain or warning messages.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseGroup;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface CourseView extends BaseView {
    /**
     * 展示日程
     *
     * @param xn 学年
     * @param xq 学期
     */
    void showTermData(String xn, String xq);

    //展示课程列表
    void showCourseList(List<CourseGroup> data);

    void showCourseDetail(CourseDetailEntity courseGroup);

    /**
     * Same detail entity as showCourseDetail, plus the int p as it is passed.
     */
    void showCourseDetailAt(CourseDetailEntity courseDetailEntity, int p);

    //显示消息
    void showMessage(String msg);

    void showWarning(String msg);
}
