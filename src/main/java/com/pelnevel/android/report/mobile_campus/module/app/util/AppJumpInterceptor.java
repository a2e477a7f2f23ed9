/*
 * An enum singleton holding one global OnInterceptorListener; setting a new one replaces the old,
 * and null clears it. getOnInterceptorListener returns null when none is set, so callers check
 * before calling shouldIntercept.
 */
package com.pelnevel.android.report.mobile_campus.module.app.util;

import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

/**
 * Holds the one optional listener that AppLauncher asks before each jump.
 */
public enum AppJumpInterceptor {
    INSTANCE;

    private OnInterceptorListener onInterceptorListener;

    public OnInterceptorListener getOnInterceptorListener() {
        return onInterceptorListener;
    }

    public void setOnInterceptorListener(OnInterceptorListener onInterceptorListener) {
        this.onInterceptorListener = onInterceptorListener;
    }

    public interface OnInterceptorListener {
        /**
         * @return true to cancel the jump to this app
         */
        boolean shouldIntercept(YDAPPInfo.DATABean appInfo);
    }
}
