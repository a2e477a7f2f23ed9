/*
 * Stores and reads dormitory strings in the "app_dormitory" preferences file, each under the
 * caller's key passed through buildKey; a key that was never written reads back as an empty
 * string.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.dormitory;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;

public class DormitorySp extends SharedPrefsCacheBase{

    public static void setDormitory(String key,String dormitory) {
        getEditor("app_dormitory")
                .putString(buildKey(key),dormitory)
                .commit();
    }

    public static String getDormitory(String key) {
        String dormitory = getPreferences("app_dormitory").getString(buildKey(key), "");
        return dormitory;
    }
}
