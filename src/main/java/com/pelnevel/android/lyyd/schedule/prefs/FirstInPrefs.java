/*
 * Stores a first-entry flag as a boolean in the cur_user_info preferences under a key from
 * buildKey; reads return true until setFirstIn commits a value.
 */
package com.pelnevel.android.lyyd.schedule.prefs;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;

//记录是否是第一次进入
public class FirstInPrefs extends SharedPrefsCacheBase {
    public static void setFirstIn(boolean isFirst) {
        getEditor("cur_user_info").putBoolean(buildKey("isFirstIn"), isFirst).commit();
    }

    public static boolean isFirstIn() {
        return getPreferences("cur_user_info").getBoolean(buildKey("isFirstIn"), true);
    }
}
