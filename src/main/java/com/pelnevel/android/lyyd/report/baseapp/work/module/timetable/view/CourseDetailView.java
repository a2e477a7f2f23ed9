package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

/**
 *
 * 课程详情视图
 */
public interface CourseDetailView extends BaseView{

    /**
     * 加载课程
     */
    void showCourseDetail(CourseDetailEntity detail);
}
