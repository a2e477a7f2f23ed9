/*
 * Supplies the settings that ApiUrlConfig combines into school-server addresses: the mobile API
 * base-url key and the "appsso" module and "open" API segments.
 */
package com.pelnevel.android.report.mobile_campus.module.launch;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class ServerUrls extends ApiUrlConfig {

    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    /**
     * Always targets ServerType.SCHOOL, so callers pass only the API name, e.g. "singleYbg".
     */
    public String buildUrl(String super_api_name) {
        return super.buildUrl(ServerType.SCHOOL, super_api_name);
    }

    @Override
    public String getModuleSegment() {
        return "appsso";
    }

    @Override
    public String getApiSegment() {
        return "open";
    }
}
