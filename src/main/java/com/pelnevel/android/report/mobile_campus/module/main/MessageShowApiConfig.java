/*
 * Configures ApiUrlConfig for message-show calls with the mobileApi base-URL key, the "api"
 * segment and the "messageShow" module segment. getSchoolUrl passes a path to the inherited
 * buildUrl with ServerType.SCHOOL, and DateMessageRequest builds its getDateMessage address
 * through it.
 */
package com.pelnevel.android.report.mobile_campus.module.main;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class MessageShowApiConfig extends ApiUrlConfig {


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
        return "messageShow";
    }


    public String getSchoolUrl(String path) {
        return super.buildUrl(ServerType.SCHOOL, path);
    }
}
