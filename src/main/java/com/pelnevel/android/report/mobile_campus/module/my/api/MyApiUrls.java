/*
 * Gives ApiUrlConfig the parts of the 我的 request URLs: the mobileApi base address key, the "api"
 * segment and an empty module segment.
 */
package com.pelnevel.android.report.mobile_campus.module.my.api;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

/**
 * 我的 接口地址: mobileApi/api/ + method (version, ratepaying, device ...)
 */
public class MyApiUrls extends ApiUrlConfig {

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
        return "";
    }
}
