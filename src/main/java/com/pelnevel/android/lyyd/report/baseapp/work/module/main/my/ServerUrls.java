/*
 * Supplies the settings ApiUrlConfig needs to build this module's URLs: the mobileApi base URL
 * key, an "api" segment and no module segment.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class ServerUrls extends ApiUrlConfig {
    /**
     * Computed once when the class is initialized, so a later change to ServerConfig's server URL
     * is not reflected here.
     */
    public static String circleUrl = ServerConfig.getServerUrl()+"//circle/";
    @Override
    public String buildUrl (ServerType serverType, String url) {
        return super.buildUrl(serverType, url);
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
        return null;
    }
}
