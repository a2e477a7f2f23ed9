/*
 * Builds request URLs for the advertisement module. It supplies the segments that ApiUrlConfig
 * asks for: the base-URL key MobileApiConstants.mobileApi, the "api" segment and the
 * "advertisement" module segment.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

public class AdvertisementConfig extends ApiUrlConfig {
    /**
     * Always targets ServerType.LIANYI, so callers pass only the path suffix.
     */
    public String buildUrl(String suffix){
        return super.buildUrl(ServerType.LIANYI, suffix);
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
        return "advertisement";
    }
}
