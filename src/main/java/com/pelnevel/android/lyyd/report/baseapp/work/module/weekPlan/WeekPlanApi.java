/*
 * Supplies the week-plan module's base URL key and path segments to ApiUrlConfig, and builds
 * school-server URLs from the module's two method names.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class WeekPlanApi extends ApiUrlConfig {
    /**
     * These method names are passed to buildSchoolUrl by WeekPlanRemoteSource.
     */
    public static String monthListMethod ="getListByMonth";
    public static String weekMethod ="getWeek";

    /**
     * Delegates to the inherited buildUrl with ServerType.SCHOOL and the given method name.
     */
    public String buildSchoolUrl(String method){
        return super.buildUrl(ServerType.SCHOOL, method);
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
        return "weekPlan";
    }
}
