/*
 * Declares loading of course details for a term, either as a list through a ListCallback or as a
 * single entity through a ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;

public interface CourseDetailService {
    /**
     * 加载课程详情列表
     */
    void loadCourseDetail(String termCode, ListCallback<CourseDetailEntity> loadCourseDetailCallback);

    /**
     * Takes the same term code as loadCourseDetail but delivers one CourseDetailEntity.
     */
    void loadCourseDetailInfo(String termCode, ResultCallback<CourseDetailEntity> loadCourseDetailCallback);
}
