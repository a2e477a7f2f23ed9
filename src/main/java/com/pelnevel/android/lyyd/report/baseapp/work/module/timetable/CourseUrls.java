/*
 * URL settings for the course endpoints. The overrides supply a base-url key and the path segments
 * "api" and "schedule", and buildSchoolUrl hands method names to the inherited buildUrl with the
 * school server type.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * 排课服务相关接口
 */

public class CourseUrls extends ApiUrlConfig {

    public String buildSchoolUrl(String partialUrl) {
        return super.buildUrl(ServerType.SCHOOL, partialUrl);
    }

    /**
     * Built once at class load from ServerConfig.getSchoolUrl() with a fixed path, unlike the
     * method names below, which go through buildSchoolUrl.
     */
    public static final String gradeListUrl = ServerConfig.getSchoolUrl() + "/mobileapi/api/schedule/getGradeList";
    public static String courseDetailMethod = "courseDetail";
    public static String freeCourseParticularsMethod = "freeCourseParticulars";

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
}
