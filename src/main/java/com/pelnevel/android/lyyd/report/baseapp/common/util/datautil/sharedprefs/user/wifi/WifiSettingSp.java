/*
 * Stores the chosen Wi-Fi name string in "cur_user_info" under buildKey("setting_wifi"); the
 * setter writes any value without checks, and the getter returns an empty string when nothing is
 * set.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.wifi;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;

public class WifiSettingSp extends SharedPrefsCacheBase{
    public static String getSettingWifi() {
        String isNeedBuildTermOwnFlag = getPreferences("cur_user_info").getString(
                buildKey("setting_wifi"),"");
        return isNeedBuildTermOwnFlag;
    }

    public static void setSettingWifi(String wifiName) {
        getEditor("cur_user_info")
                .putString(buildKey("setting_wifi"),wifiName)
                .commit();
    }
}
