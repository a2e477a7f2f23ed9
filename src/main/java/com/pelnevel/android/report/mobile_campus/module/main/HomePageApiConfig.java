/*
 * Supplies ApiUrlConfig with the mobileApi base-URL key, the "api" segment and the "homePage"
 * module segment. getSchoolUrl hands a path to the inherited buildUrl with ServerType.SCHOOL, and
 * MainDataRequest addresses its home-page calls through it.
 */
package com.pelnevel.android.report.mobile_campus.module.main;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class HomePageApiConfig extends ApiUrlConfig {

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
        return "homePage";
    }

    public String getSchoolUrl(String path) {
        return super.buildUrl(ServerType.SCHOOL, path);
    }
}
