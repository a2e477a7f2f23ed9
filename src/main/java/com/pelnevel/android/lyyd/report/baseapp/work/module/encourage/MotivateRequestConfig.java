/*
 * Provides URL settings for the motivate module through ApiUrlConfig's getters: base-url key
 * MobileApiConstants.mobileApi, API segment "api" and module segment "motivate". The buildUrl
 * override only forwards to the superclass, so each caller chooses the ServerType.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

public class MotivateRequestConfig extends ApiUrlConfig {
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
        return "api";
    }

    @Override
    public String getModuleSegment() {
        return "motivate";
    }

}
