/*
 * Provides URL settings for money requests by overriding ApiUrlConfig's getters: base-url key
 * MobileApiConstants.mobileApi, API segment "api" and module segment "money". buildLianyiUrl calls
 * the inherited buildUrl with ServerType.LIANYI fixed, so callers pass only paramUrl.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

public class MoneyRequestConfig extends ApiUrlConfig {
    public String buildLianyiUrl(String paramUrl){
        return super.buildUrl(ServerType.LIANYI,paramUrl);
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
        return "money";
    }

}
