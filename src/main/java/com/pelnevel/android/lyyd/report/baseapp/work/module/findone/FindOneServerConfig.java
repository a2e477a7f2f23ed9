/*
 * Supplies the URL pieces for this feature's server calls: a fixed "api" segment, a "fivePeople"
 * module segment and the mobile API base URL key, which the inherited getServerUrl combines into a
 * full address.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

public class FindOneServerConfig extends ApiUrlConfig {
    @Override
    public String getApiSegment() {
        return "api";
    }

    @Override
    public String getModuleSegment() {
        return "fivePeople";
    }

    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    /**
     * Always resolves against the SCHOOL server type, and functionName is passed through unchanged
     * as the function part.
     */
    public String buildUrl(String functionName) {
        return super.getServerUrl(ServerType.SCHOOL, functionName);
    }
}
