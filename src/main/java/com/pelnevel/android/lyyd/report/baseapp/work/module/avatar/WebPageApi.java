/*
 * Builds URLs of web pages on the LIANYI server type. The base address comes from the mobileApi
 * key, and both the api and module segments are given as null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.avatar;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * Web pages of the LIANYI server under the mobileApi base path, e.g. "html/custom/indexPage?..."
 * (the school is passed in the page's query).
 */
public class WebPageApi extends ApiUrlConfig {

    /**
     * Always uses ServerType.LIANYI, and the page string is passed on as given, query included.
     */
    public String buildUrl(String page) {
        return super.buildUrl(ServerType.LIANYI, page);
    }

    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    @Override
    public String getApiSegment() {
        return null;
    }

    @Override
    public String getModuleSegment() {
        return null;
    }
}
