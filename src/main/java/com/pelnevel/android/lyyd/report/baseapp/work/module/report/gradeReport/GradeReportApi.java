/*
 * Builds request URLs for the grade ranking's praise and cancel-praise services. buildUrl resolves
 * each service path against the school server type. The overrides of ApiUrlConfig supply the base
 * URL key, the "api" segment and a null module segment.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class GradeReportApi extends ApiUrlConfig {




    //成绩排行榜点赞
    public static String PRAISE_URL = "rank/gradeReport/praise";
    //成绩排行榜取消点赞
    public static String CANCEL_PRAISE_URL = "rank/gradeReport/cancelPraise";




    public String buildUrl(String service) {
        return buildServerUrl(ServerType.SCHOOL, service);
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
