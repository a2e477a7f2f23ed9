package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.GradeEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.MajorEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

/**
 *
 * 课程表查询结果视图
 */
public interface TimeTableQueryView extends BaseView{
    /**
     * 加载年级列表
     */
    void showGrades(List<GradeEntity> entityList);

    /**
     * 加载专业列表
     */
    void showMajors(List<MajorEntity> entityList);

    /**
     * 加载课程列表
     */
    void showCourses(List<CourseDetailEntity> entityList);

    /**
     * 提示信息
     */
    void showMessage(String msg);

    /**
     * 显示当前学年和学期
     */
    void showTermInfo(String curXn, String curXq);

    /**
     * 显示标题
     */
    void showTitle(String title);

    /**
     * 显示提示
     */
    void showNotice(String hint);

    /**
     * 显示空提示
     */
    void showEmpty(String emptyHint);
}
