/*
 * Supplies the URL parts for the select module: the mobileApi base-URL key, the "api" segment and
 * the "select" module segment, which the ApiUrlConfig base class consumes.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class TodoSelectUrl extends ApiUrlConfig {
    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    /**
     * Asks the inherited buildUrl for the school-server variant of the URL, passing
     * ServerType.SCHOOL and the school as given.
     */
    public String getSchoolUrl(String school){
        return super.buildUrl(ServerType.SCHOOL,school);
    }

    @Override
    public String getApiSegment() {
        return "api";
    }

    @Override
    public String getModuleSegment() {
        return "select";
    }
}
