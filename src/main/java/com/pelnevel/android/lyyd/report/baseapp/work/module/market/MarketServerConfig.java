/*
 * Supplies URL settings for the market endpoints: buildUrl resolves a path against the LIANYI
 * server type through the inherited getUrl, and the overrides return the base URL key from
 * MobileApiConstants and the fixed segments api and market.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class MarketServerConfig extends ApiUrlConfig {
    public String buildUrl(String path) {
        return super.getUrl(ServerType.LIANYI, path);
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
        return "market";
    }
}
