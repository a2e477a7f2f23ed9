/*
 * Keeps two independent class-reminder booleans in "cur_user_info", one general flag and one watch
 * flag, each under its own buildKey-wrapped key.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;

/**
 * 上课预警方式
 */
public class ClassWarnSp extends SharedPrefsCacheBase{
    /**
     * 设置上课提醒标记
     */
    public static void setWarnHaveClassFlag(boolean hasClassEveryDay) {
        getEditor("cur_user_info")
                .putBoolean(buildKey("warnHaveClassFlag"), hasClassEveryDay)
                .commit();
    }

    /**
     * 获取上课提醒标记
     */
    public static boolean isWarnHaveClassFlag() {
        // Defaults to false, so the reminder counts as off until setWarnHaveClassFlag(true) has
        // been stored.
        boolean hasClassEveryDay = getPreferences("cur_user_info").getBoolean(buildKey("warnHaveClassFlag"), false);
        return hasClassEveryDay;
    }

    /**
     * 设置智能手表：上课提醒标记
     */
    public static void setWarnWatchHaveClassFlag(boolean hasClassEveryDay) {
        getEditor("cur_user_info")
                .putBoolean(buildKey("warnWatchHaveClassFlag"), hasClassEveryDay)
                .commit();
    }

    /**
     * 获取智能手表：上课提醒标记
     */
    public static boolean isWarnWatchHaveClassFlag() {
        // Uses the same false default but its own key, so changing either flag never affects the
        // other.
        boolean hasClassEveryDay = getPreferences("cur_user_info").getBoolean(buildKey("warnWatchHaveClassFlag"), false);
        return hasClassEveryDay;
    }
}
