/*
 * Builds addresses for the user-profile and binding endpoints, returning the mobileApi base key,
 * the "api" segment and the "user" module segment to ApiUrlConfig. The path constants below are
 * therefore bare names with no prefix, unlike the paths in AuthUrls.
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
public class UserUrls extends ApiUrlConfig {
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
        return "user";
    }
    
    /*****************************************************
     * 所有url定义
     *****************************************************/
    public static String updateAvatarPath = "updateAvatar";
    
    public static String bindOpenIdPath = "bindOpenId";
    
    public static String unbindPath = "unbind";// 解除绑定
    
    public static String bindMobilePath = "bindMobile";// 绑定手机
    
    public static String updateNicknamePath = "updateNickname";
    
    /*****************************************************
     * 公共url
     *****************************************************/
    public String buildUrl(String urlPath) {
        // Fixes the server to LIANYI, so AvatarApiImpl and BindThirdPartApiImpl pass only a path
        // such as updateAvatarPath.
        return super.getUrl(ServerType.LIANYI, urlPath);
    }
}
