package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseFilter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.GradeEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.MajorEntity;

/**
 * Queries for timetable filter data and for a schedule search. List results arrive through
 * ListCallback, and other results arrive as a String through ResultCallback.
 */
public interface ScheduleQueryApi {

    void getGradeList(ListCallback<GradeEntity> callback);

    void searchSchedule(ResultCallback<String> callback);

    void getMajors(String xydm, ListCallback<MajorEntity> callback);

    /**
     * Takes the same arguments as CourseListApi.getCourseList, but ScheduleRequest reads only the
     * major and grade from the filter.
     */
    void getCollegeCourseNames(String xydm, CourseFilter courseFilter, int pageNum, ResultCallback<String> callback);

}
