/*
 * Stores and reads a per-user device verification flag in the "cur_user_info" preferences under a
 * key built by buildKey, which reads false until it is set.
 */
package com.pelnevel.android.report.mobile_campus.commond.prefs;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;

/**
 * 设备认证的一些配置参数
 *
 */
public class DeviceVerifyPrefs extends SharedPrefsCacheBase {
    public static void setVerifyDevice(boolean isVerifyDevice) {
        getEditor("cur_user_info").putBoolean(buildKey("isVerifyDevice"), isVerifyDevice).commit();
    }

    public static boolean isVerifyDevice() {
        return getPrefs("cur_user_info").getBoolean(buildKey("isVerifyDevice"), false);
    }
}
