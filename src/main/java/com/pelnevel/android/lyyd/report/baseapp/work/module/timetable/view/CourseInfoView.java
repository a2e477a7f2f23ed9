/*
 * Defines the callbacks that a course info screen implements to receive a course, a status
 * message, any data object, and a request to hide loading.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface CourseInfoView extends BaseView{
    void showCourse(CourseDetailEntity course);
    void showStatus(String msg);
    void showData(Object data);
    void hideLoading();
}
