/*
 * Stores two time strings in "cur_user_info", the last sign-in time and the last upgrade time,
 * each under its own buildKey-wrapped key; values are stored as given, with no check.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.signin;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;

public class SignTimeSp extends SharedPrefsCacheBase {
    /**
     * 更新上次签到时间
     */
    public static void setLastSignInTime(String lastSignInTime) {
        getEditor("cur_user_info")
                .putString(buildKey("lastSignIntime"), lastSignInTime)
                .commit();
    }

    /**
     * 获取上次签到时间
     */
    public static String getLastSignInTime() {
        // Returns an empty string when no sign-in time has been saved.
        String lastSignInTime = getPreferences("cur_user_info").getString(buildKey("lastSignIntime"), "");
        return lastSignInTime;
    }

    /**
     * 更新上次升级时间
     */
    public static void setLastUpgradeInTime(String lastUpgradeInTime) {
        getEditor("cur_user_info")
                .putString(buildKey("lastUpgradeIntime"), lastUpgradeInTime)
                .commit();
    }

    /**
     * 获取上次升级时间
     */
    public static String getLastUpgradeInTime() {
        // Returns an empty string when no upgrade time has been saved.
        String lastUpgradeInTime = getPreferences("cur_user_info").getString(buildKey("lastUpgradeIntime"), "");
        return lastUpgradeInTime;
    }
}
