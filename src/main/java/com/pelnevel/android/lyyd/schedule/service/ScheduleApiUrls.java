/*
 * Builds the school-server URL of each schedule call: ScheduleService passes one of the
 * method-name constants to buildSchoolUrl, and the inherited buildUrl joins it with the base URL
 * key, api segment and module segment that the overrides below return.
 */
package com.pelnevel.android.lyyd.schedule.service;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * School-server URLs of the schedule (今日行程) calls: mobileapi/api/calendar/&lt;method&gt;.
 */
public class ScheduleApiUrls extends ApiUrlConfig {

    /**
     * Each constant is the last URL segment and must match the server's method name.
     */
    public static final String currentDayMethod = "getCurrentDay";
    public static final String termParamsMethod = "getTermParams";
    public static final String weekScheduleMethod = "getWeekSchedule";
    public static final String editCourseMethod = "editCourse";

    /**
     * Every schedule call goes to ServerType.SCHOOL.
     */
    public String buildSchoolUrl(String method) {
        return super.buildUrl(ServerType.SCHOOL, method);
    }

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
        return "calendar";
    }
}
