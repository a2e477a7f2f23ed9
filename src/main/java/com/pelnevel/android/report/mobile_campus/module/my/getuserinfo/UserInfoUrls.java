package com.pelnevel.android.report.mobile_campus.module.my.getuserinfo;

/**
 * 用户资料接口地址：与 baseapp 的用户资料接口相同
 */
public class UserInfoUrls {
    /**
     * Points at the baseapp address, so both modules always request the same URL.
     */
    public static final String GET_USER_INFO = com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.UserInfoUrls.userInfoUrl;
}
