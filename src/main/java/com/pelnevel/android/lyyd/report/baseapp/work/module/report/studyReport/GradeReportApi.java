/*
 * Builds request URLs for the study report API. buildUrl passes a relative path such as
 * recentTermInfoPath to ApiUrlConfig.buildServerUrl with ServerType.SCHOOL. The overrides supply
 * the base URL key MobileApiConstants.mobileApi, the "api" segment and a null module segment.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * 学期学习报告接口地址配置
 */
public class GradeReportApi extends ApiUrlConfig{
    public static String recentTermInfoPath = "gradeReport/getRecentTermInfo";

    public String buildUrl(String path) {
        return super.buildServerUrl(ServerType.SCHOOL, path);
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
        return null;
    }
}
