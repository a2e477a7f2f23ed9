/*
 * Configures ApiUrlConfig with the mobileApi base-URL key, the "open" segment and an empty module
 * segment, unlike the home-page and message-show configs. getSchoolUrl passes a path to the
 * inherited buildUrl with ServerType.SCHOOL, and EmcMessageRequest builds its EmcMessageContent
 * address through it.
 */
package com.pelnevel.android.report.mobile_campus.module.main;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * 定义接口域名
 */
public class OpenApiConfig extends ApiUrlConfig {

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
        return "";
    }

    public String getSchoolUrl(String path) {
        return super.buildUrl(ServerType.SCHOOL, path);
    }
}
