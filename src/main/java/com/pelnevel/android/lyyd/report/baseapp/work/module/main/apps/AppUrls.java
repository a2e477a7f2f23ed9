/*
 * Endpoint action names for the app module, plus a getUrl that builds a full address for one of
 * them. getUrl hands the action to ApiUrlConfig.composeUrl with the school server type. The three
 * overrides supply the base-url key, the api segment and the module segment that composeUrl works
 * from.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

/**
 * 应用相关接口：school server, mobileApi host, "api" prefix, module "app".
 */
public class AppUrls extends ApiUrlConfig {

    public static final String APP_MAP = "getAppMap";//应用分类列表
    public static final String SAVE_RECORD = "saveAppRecord";//记录应用使用
    public static final String SHARE = "isShare";//应用分享设置
    public static final String APP_INFO = "getAppInfo";//单个应用信息
    /**
     * Page shown for a light app that is not an H5 app (the app id goes in as "?yyid=").
     */
    public static final String LIGHT_APP_URL = "lock";
    /**
     * Lowercase alias with the same value as LIGHT_APP_URL, so both names refer to one action
     * string.
     */
    public static final String lock = LIGHT_APP_URL;

    public String getUrl(String action) {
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
