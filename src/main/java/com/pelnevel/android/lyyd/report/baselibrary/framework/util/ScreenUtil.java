/*
 * Reads the screen size and status bar height from the context's resources, and a view's position
 * from the view itself. getSpaceBelow combines them: screen height minus the view's top on screen
 * minus the view's height.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;
import android.view.View;

/**
 * 屏幕尺寸及控件位置
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度，取系统的 status_bar_height，没有时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimen, so the height is then 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 控件在屏幕上的位置 {x, y}
     */
    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static int[] getViewLocation(View view) {
        return getLocationOnScreen(view);
    }

    /**
     * 控件在窗口中的位置 {x, y}
     */
    public static int[] getLocationInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    /**
     * 控件底边到屏幕底边的距离（像素）
     */
    public static int getSpaceBelow(Context context, View view) {
        // A 1920-pixel screen with a view whose top is at 1500 and whose height is 200 leaves 220.
        // A view that reaches past the bottom gives a negative value.
        return getScreenHeight(context) - getLocationOnScreen(view)[1] - view.getHeight();
    }
}
