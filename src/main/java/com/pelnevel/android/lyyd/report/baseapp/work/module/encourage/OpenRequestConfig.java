/*
 * Uses the same "motivate" module segment and mobileApi base-url key as MotivateRequestConfig, but
 * returns "open" as the API segment instead of "api". buildUrl only forwards to ApiUrlConfig,
 * which leaves the ServerType to the caller.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

public class OpenRequestConfig extends ApiUrlConfig {
    @Override
    public String buildUrl(ServerType serverType,String paramUrl){
        return super.buildUrl(serverType,paramUrl);
    }

    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }


    @Override
    public String getApiSegment() {
        return "open";
    }

    @Override
    public String getModuleSegment() {
        return "motivate";
    }

}
