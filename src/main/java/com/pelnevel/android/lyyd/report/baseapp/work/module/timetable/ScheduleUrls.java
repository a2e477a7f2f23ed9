/*
 * Timetable endpoint names, together with the base-url key and the "api" and "schedule" path
 * segments that the inherited ApiUrlConfig uses. Callers pass one of the method-name fields to
 * buildSchoolUrl, which forwards it with ServerType.SCHOOL to buildUrl. Each request class keeps
 * its own instance.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * 配置所有课程表相关的url
 */

public class ScheduleUrls extends ApiUrlConfig {

    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    @Override
    public String getApiSegment() {
        return "api";
    }

    @Override
    public String getModuleSegment() {
        return "schedule";
    }


    /**
     * Same helper as in CourseUrls; both classes also return the same key and the same segments.
     */
    public String buildSchoolUrl(String partialUrl) {
        return super.buildUrl(ServerType.SCHOOL, partialUrl);
    }

    /**
     * The method-name fields are public static and not final, so any code can reassign them, which
     * changes every URL built from them afterwards.
     */
    public static String ckCollegesMethod = "getCkColleges";

    public static String ckControlMethod = "ckControl";

    public static String ckMajorsMethod = "getCkMajors";


    //获取年级列表
    public static String gradeListMethod = "getGradeList";

    public static String collegeCourseNamesMethod = "getCollegeCourseNames";

    public static String searchCollegeCoursesMethod = "searchCollegeCourses";

    public static String addPersonalCourseMethod = "addPersonalCourse";

    public static String deletePersonalCourseMethod = "deletePersonalCourse";

    public static String savePersonalCourseMethod = "savePersonalCourse";

    public static String saveCustomCourseMethod = "saveCustomCourse";

    public static String searchScheduleMethod = "searchSchedule";

    // 学期列表、每天的节次和学期课表
    public static String termParamsMethod = "getTermParams";

    public static String courseSectionsMethod = "getCourseSections";

    public static String termScheduleMethod = "getScheduleOfTerm";
}
