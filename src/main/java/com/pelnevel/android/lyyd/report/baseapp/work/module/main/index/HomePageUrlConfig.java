/*
 * Builds request URLs for the home-page list on the school server. buildUrl passes an action name
 * and ServerType.SCHOOL to the inherited composeUrl, and the overrides return the mobileApi
 * base-URL key and the "api" and "app" segments declared by ApiUrlConfig.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class HomePageUrlConfig extends ApiUrlConfig {

    /**
     * Action name that HomePageDataLoader passes to buildUrl. It is static but not final, so any
     * caller can reassign it for every later request.
     */
    public static String HOME_PAGE_ACTION = "getHomePageList";//获取首页列表

    public String buildUrl(String action) {
        return super.composeUrl(ServerType.SCHOOL, action);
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
        return "app";
    }

}
