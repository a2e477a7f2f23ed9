/*
 * Configures the library endpoints by answering ApiUrlConfig's hooks with the mobileApi base-URL
 * key, the segment "api" and the segment "library". ReadingCollectApi builds every request URL
 * through this config.
 */
package com.pelnevel.android.report.mobile_campus.module.reading;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * Description 图书馆接口地址配置
 *
 */
public class ReadingUrlConfig extends ApiUrlConfig {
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
        return "library";
    }

    @Override
    public String getUrl(ServerType serverType, String name) {
        // Adds nothing to the superclass result; callers pass an endpoint name such as
        // "getMyCollect" together with ServerType.SCHOOL.
        return super.getUrl(serverType, name);
    }
}
