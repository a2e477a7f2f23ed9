/*
 * Builds endpoint addresses for login, account binding and school configuration calls by supplying
 * ApiUrlConfig's hooks: the mobileApi base key, the "open" API segment and no module segment.
 * Because the module segment is null, each path constant carries its own prefix, such as auth/,
 * user/ or common/. LoginApiImpl pairs these paths with a ServerType that it picks for each call.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;

/**
 * url生成工具类
 * 
 * 
 */
public class AuthUrls extends ApiUrlConfig {
    
    /**
     * Public so that callers choose the ServerType per request; it adds nothing to the inherited
     * behaviour.
     */
    @Override
    public String getUrl(ServerType type, String urlPath) {
        return super.getUrl(type, urlPath);
    }
    
    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }
    
    @Override
    public String getApiSegment() {
        return "open";
    }
    
    @Override
    public String getModuleSegment() {
        return null;
    }
    
    /*****************************************************
     * 所有url定义
     *****************************************************/
    public static String loginPath = "auth/login";
    
    public static String loginByMobilePath = "auth/loginByMobile";
    
    public static String loginWithTokenPath = "auth/loginWithToken";
    
    public static String bindAccountPath = "user/bindAccount";
    
    public static String casUserPath = "user/getCASUser";// 通过CAS登录
    
    public static String savePasswordHelpPath = "user/savePasswHelp";// 保存找回密码用户信息
    
    public static String schoolConfigPath = "common/getSchoolConfig";// 获取学校配置信息
}
