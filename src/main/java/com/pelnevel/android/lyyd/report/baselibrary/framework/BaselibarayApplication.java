/*
 * Keeps a static handle to the running Application and tracks every Activity from creation to
 * destruction through lifecycle callbacks. The list is in creation order, and all access to it
 * takes its lock. Its users ask for the last entry, the count, or to finish all of them.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 框架层 Application：保存全局实例，并记录当前打开的 Activity 栈
 */
public class BaselibarayApplication extends Application {
    /**
     * 全局上下文，onCreate 时赋值
     */
    public static BaselibarayApplication application;

    // 打开顺序的 Activity，最后一个在最顶部
    private final List<Activity> activities = new ArrayList<>();

    public static BaselibarayApplication getApplication() {
        // Null until onCreate has run.
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Registered here, so the list only sees activities created after this point.
        registerActivityLifecycleCallbacks(new ActivityStack());
    }

    /**
     * 最顶部的 Activity，没有打开的 Activity 时为 null
     */
    public Activity getTopActivity() {
        synchronized (activities) {
            // The top is the most recently created activity that is not yet destroyed, not the one
            // most recently resumed.
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /**
     * 当前打开的 Activity 数
     */
    public int getActivitiesNum() {
        synchronized (activities) {
            return activities.size();
        }
    }

    /**
     * 关闭所有打开的 Activity
     */
    public void finishAllActivities() {
        List<Activity> open;
        synchronized (activities) {
            // Copies the list under the lock and finishes outside it. Finishing leads to
            // onActivityDestroyed, which removes entries from the same list.
            open = new ArrayList<>(activities);
        }
        for (Activity activity : open) {
            // Skips activities that are already finishing, so finish is not called twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private class ActivityStack implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (activities) {
                // Added on creation, so the order of the list is the order of creation.
                activities.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                // Removed only on destruction. A finishing activity stays in the list until then.
                activities.remove(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
