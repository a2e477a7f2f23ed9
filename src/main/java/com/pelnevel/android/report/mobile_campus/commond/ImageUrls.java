/*
 * Builds absolute image URLs by appending a relative image path to either the school server base
 * or the SSO server base, each with its own fixed path segment.
 */
package com.pelnevel.android.report.mobile_campus.commond;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;

public class ImageUrls {
    public static String ydImageUrl(String withoutUrl) {
        return ServerConfig.getSchoolUrl() + "/mobileapi_ydxy/open/image/" + withoutUrl;
    }

    public static String ssoImageUrl(String withoutUrl) {
        return ServerConfig.getSsoUrl() +
                "/appstores/common/image/" + withoutUrl;
    }
}
