/*
 * Supplies the URL pieces for the school endpoints. It offers a prebuilt static schoolUrl, plus
 * overrides that return the same base key, "open" segment and school segment. buildUrl hands these
 * to the parent together with the LIANYI server type.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * Description: 学校Api
 */
public class SchoolApiConfig extends ApiUrlConfig {
    /**
     * Built once when the class loads, so a later change to the server URL is not picked up here.
     */
    public final static String schoolUrl = ServerConfig.getServerUrl() + "/" + MobileApiConstants.mobileApi + "/open/school/";
    private final String schoolPath = "school";

    public String buildUrl(String action) {
        return super.getUrl(ServerType.LIANYI, action);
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
        return schoolPath;
    }
}
