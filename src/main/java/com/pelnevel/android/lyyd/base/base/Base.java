/*
 * A single lifecycle listener that logs each activity as it is resumed and paused. An activity is
 * named by BaseActivity.getPageName, or by its class's simple name for other activities. All other
 * callbacks do nothing. The instance is created eagerly and the constructor is private, so
 * getInstance is the only way to get it, and the caller must register it.
 */
package com.pelnevel.android.lyyd.base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

/**
 * Listens to the lifecycle of every activity (AppStartup registers it first): logs which page
 * is shown, under the page's getPageName.
 */
public class Base implements Application.ActivityLifecycleCallbacks {
    private static final Base INSTANCE = new Base();

    private Base() {
    }

    public static Base getInstance() {
        return INSTANCE;
    }

    /**
     * A BaseActivity's getPageName result is used as returned, even if it is null. An activity
     * class FooActivity that is not a BaseActivity logs as "FooActivity".
     */
    private static String pageName(Activity activity) {
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).getPageName();
        }
        return activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.d(Base.class, "page shown: " + pageName(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Each resume is paired with a pause, so every time a page is on screen it logs one
        // "shown" line and one "left" line.
        LogUtil.d(Base.class, "page left: " + pageName(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
