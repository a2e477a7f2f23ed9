package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseFilter;

/**
 * Contract for the paged course search and for adding or deleting a personal course by id; each
 * call answers through a String callback.
 */
public interface CourseListApi {
    /**
     * pageNum is sent as given, and CourseListRequest fixes the page size at 10.
     */
    void getCourseList(String xydm, CourseFilter filter, int pageNum, ResultCallback<String> callback);

    /**
     * 添加课程
     *
     * @param courseId
     * @param isForce
     * @param callback
     */
    void addPersonalCourse(String courseId, boolean isForce, ResultCallback<String> callback);

    /**
     * 删除课程
     *
     * @param courseId
     * @param isForce
     * @param callback
     */
    void deletePersonalCourse(String courseId, boolean isForce, ResultCallback<String> callback);

}
