/*
 * Builds URLs for the LIANYI server. getLianyiUrl passes that server type and an item to
 * ApiUrlConfig, and the overrides supply the mobileApi base key, the "api" segment and a null
 * module segment.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.avatar;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class LianyiApi extends ApiUrlConfig {
    public String getLianyiUrl(String item) {
        return super.getServerUrl(ServerType.LIANYI, item);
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
