/*
 * URL configuration for the dormitory-check endpoints: supplies the base-url key and the api and
 * module path segments for ApiUrlConfig to use.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class InspectionApi extends ApiUrlConfig {
    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    /**
     * Resolves the given api name against the SCHOOL server type via the inherited getServerUrl.
     */
    public String buildUrl(String api) {
        return super.getServerUrl(ServerType.SCHOOL, api);
    }

    @Override
    public String getApiSegment() {
        return "api";
    }

    @Override
    public String getModuleSegment() {
        return "dormitoryCheck";
    }
}
