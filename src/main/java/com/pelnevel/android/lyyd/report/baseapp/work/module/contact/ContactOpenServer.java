/*
 * Supplies the ApiUrlConfig base with the mobileApi base-URL key and the "open" and "addressbook"
 * path segments. getSchoolUrl returns the inherited SCHOOL server URL for the given school.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class ContactOpenServer extends ApiUrlConfig {
    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    public String getSchoolUrl(String school) {
        return super.getServerUrl(ServerType.SCHOOL, school);
    }

    @Override
    public String getApiSegment() {
        // This is the only value that differs from ContactApiServer, which returns "api" here.
        return "open";
    }

    @Override
    public String getModuleSegment() {
        return "addressbook";
    }
}
