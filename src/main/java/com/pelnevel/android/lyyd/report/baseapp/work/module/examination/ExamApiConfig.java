/*
 * Endpoint configuration for the exam module: the overrides supply the mobile API base-URL key and
 * the "api" and "exam" segments to the inherited URL building. buildUrl fixes the server type to
 * SCHOOL, so request classes pass only an endpoint name.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class ExamApiConfig extends ApiUrlConfig {

    /**
     * Endpoint names used by ComingExamRequest and FinishExamRequest; the other endpoint names are
     * written inline in the request classes.
     */
    public static String beginExamList = "beginExamList";
    public static String endExamList = "endExamList";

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
        return "exam";
    }

    public String buildUrl(String dir){
        return super.buildUrl(ServerType.SCHOOL, dir);
    }
}
