/*
 * Declares two asynchronous writes for the timetable: saving an edited course with its span of
 * weeks and an isHtml flag, answered with the saved CourseDetailEntity, and submitting a week
 * pattern for a course query, answered with a string.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekPattern;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekSpan;

public interface CourseSaveService {

    /**
     * 保存课程详情
     */
    void saveCourseDetail(CourseDetailEntity courseDetailEntity, WeekSpan weekSpan, boolean isHtml, ResultCallback<CourseDetailEntity> saveCallback);

    /**
     * 提交课程查询数据
     */
    void submitCourseQuery(WeekPattern weekPattern, ResultCallback<String> resultCallback);
}
