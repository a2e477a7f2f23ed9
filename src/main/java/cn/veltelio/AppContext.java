/*
 * Holds the application Context for the SDK. init stores it once, from the first non-null context,
 * and applies fixed SdkConfig flags. getContext falls back to the current Application, found by
 * reflection on ActivityThread, when nothing was stored.
 */
package cn.veltelio;

import android.content.Context;
import android.os.Build;

import cn.veltelio.common.reflect.ReflectionHelper;
import cn.veltelio.common.util.SdkConfig;

public class AppContext {

    private volatile static Context appContext;

    private static synchronized void configure(Context applicationContext) {
        if (applicationContext != null) {
            // getApplicationContext keeps an Activity passed by the caller from being retained in
            // this static field.
            appContext = applicationContext.getApplicationContext();
        }
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                appContext = (Context) ReflectionHelper.forClass("android.app.ActivityThread").invoke("currentApplication").get();
            }
        }

        // Only configure sets these flags; a context found lazily by getContext leaves SdkConfig
        // untouched.
        SdkConfig settings = SdkConfig.getInstance();
        settings.setTrackPageEnabled(true);
        settings.setTrackSessionEnabled(true);
        settings.setLocationEnabled(false);
        settings.setCrashReportEnabled(false);
        settings.setTestMode(false);
        settings.setDebugMode(false);
    }

    /**
     * Get application context. If it hasn't been set yet, it is looked up through
     * {@code ActivityThread.currentApplication()}.
     *
     * @return the application context
     */
    public static Context getContext() {
        // Below API 14 nothing is looked up, so this can return null when init was never called.
        if (appContext == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            appContext = (Context) ReflectionHelper.forClass("android.app.ActivityThread").invoke("currentApplication").get();
        }
        return appContext;
    }

    /**
     * Sets the application context if not null and not set yet.
     *
     * @param applicationContext
     */
    public static void init(Context applicationContext) {
        if (applicationContext != null && appContext == null) {
            configure(applicationContext);
        }
    }
}
