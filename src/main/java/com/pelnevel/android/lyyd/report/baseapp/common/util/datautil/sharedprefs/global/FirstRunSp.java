/*
 * Holds the first-launch boolean under "isFirstRunUp" in the "global_sp_name" preferences file.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;

public class FirstRunSp extends SharedPrefsCacheBase{

    public static void setFirstRunUp(boolean firstRunUp) {
        getEditor("global_sp_name")
                .putBoolean("isFirstRunUp", firstRunUp)
                .commit();
    }

    /**
     * Reads true when the flag was never written, so a fresh install counts as a first run until
     * setFirstRunUp(false) has been stored.
     */
    public static boolean isFirstRunUp() {
        //首次启动App标记
        boolean firstRunUp = getPreferences("global_sp_name").getBoolean("isFirstRunUp", true);
        return firstRunUp;
    }
}
