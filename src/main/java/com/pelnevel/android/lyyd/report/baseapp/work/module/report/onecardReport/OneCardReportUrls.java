/*
 * Builds one-card report endpoints. It gives the inherited ApiUrlConfig the base URL key, an "api"
 * segment and a null module segment. buildSchoolUrl then asks the parent for a SCHOOL-server URL
 * from a relative path such as PRAISE_URL.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * 一卡通统计URL
 */

public class OneCardReportUrls extends ApiUrlConfig {


    public static String PRAISE_URL = "rank/onecardReport/praise";
    public static String CANCEL_PRAISE_URL = "rank/onecardReport/cancelPraise";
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

    public String buildSchoolUrl(String postfixUrl) {
        return super.buildUrl(ServerType.SCHOOL, postfixUrl);
    }
}
