/*
 * All three URLs have the form root + "/" + mobileApi + path. The launch URL and the extranet
 * upload use the server root, and the intranet upload uses the school root.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.main;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;

/**
 * 主页启动时调用的接口地址，类加载时由服务器地址生成
 */
public class LaunchUrls {
    /**
     * 每日启动签到
     */
    public static String launchUrl = ServerConfig.getServerUrl() + "/" + MobileApiConstants.mobileApi + "/api/launch/sign";

    /**
     * 日志文件上传：先传学校服务器（内网），失败再传服务器（外网）
     */
    public static class HitsUploadUrls {
        /**
         * Same path as the extranet URL; only the root differs, giving the school server first and
         * the general server second.
         */
        public static String intranetUploadUrl = ServerConfig.getSchoolUrl() + "/" + MobileApiConstants.mobileApi + "/api/hits/upload";
        public static String extranetUploadUrl = ServerConfig.getServerUrl() + "/" + MobileApiConstants.mobileApi + "/api/hits/upload";
    }
}
