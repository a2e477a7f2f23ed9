/*
 * Sets an Activity's status bar color on API 21 and up. Below that, or for a null Activity, it
 * does nothing.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色（Android 5.0 起）
     */
    public static void setColor(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < 21) {
            return;
        }
        // The window must draw system bar backgrounds for setStatusBarColor to show.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
