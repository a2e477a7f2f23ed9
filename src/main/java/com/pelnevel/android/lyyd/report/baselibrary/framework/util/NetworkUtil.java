/*
 * Reports connectivity, app version, device and location details, mostly through Android system
 * services. init stores the Application in a static field that getNetworkType, getVersionName and
 * getDeviceId read; before init these return NONE or empty text. Methods that take a Context use
 * that context instead. getCurrentUserId reads from UserSession.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;

/**
 * 网络状态及设备、客户端信息
 * 不带 Context 的方法用 init 传入的 Application。
 */
public class NetworkUtil {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    // ---- 网络 ----

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both end as null, which every
        // caller below treats as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A connection through mobile data or any other type gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 网络类型：WIFI、MOBILE、其他连接的类型名，未连接为 NONE
     */
    public static String getNetworkInfo(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "MOBILE";
        }
        // Connection types other than Wi-Fi and mobile give the platform's type name, such as
        // ETHERNET.
        return info.getTypeName();
    }

    public static String getNetworkType() {
        // Without init the context is null, so this returns NONE.
        return getNetworkInfo(application);
    }

    // ---- 客户端版本 ----

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 asks only for the basic package fields, which include versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = application == null ? null : packageInfo(application);
        // Both a class that was never initialised and a missing versionName give empty text.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    // ---- 设备 ----

    /**
     * 设备号，取 ANDROID_ID
     */
    public static String getDeviceId() {
        if (application == null) {
            return "";
        }
        // ANDROID_ID is read through the stored Application, so init must have run; a null id
        // becomes empty text.
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 最近一次的网络或 GPS 位置；没有定位权限或没有位置时为 null
     */
    public static Location getLocation(Context context) {
        // && binds tighter than ||, so this returns null for a null context or when both the
        // coarse and fine permissions are missing; either permission alone is enough.
        if (context == null
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        try {
            Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // The network provider is tried first, and GPS only when the network provider has no
            // last location.
            return location != null ? location : lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            // A disabled or unknown provider, or a permission revoked in the meantime, ends as
            // null rather than an exception.
            return null;
        }
    }

    /**
     * 当前登录用户的 id
     */
    public static String getCurrentUserId() {
        // Reads straight from UserSession.getCurrentUser(), so a current user is expected to be
        // present.
        return UserSession.getCurrentUser().getUserId();
    }
}
