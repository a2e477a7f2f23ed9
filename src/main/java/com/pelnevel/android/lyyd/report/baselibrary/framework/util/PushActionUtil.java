/*
 * Builds the local broadcast action that signals a push refresh from the package name, and helps
 * with other apps. It checks by package name whether an app is installed, and opens a download URL
 * in whatever app handles ACTION_VIEW. Both broadcast getters return the same string, so the
 * sender and the home page's receiver match.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 推送刷新广播的 action，以及外部应用的安装与下载
 */
public class PushActionUtil {

    /**
     * 收到推送后发出的本地广播 action：包名 + ".JPUSH_REFRESH"
     */
    public static String getBroadcastAction(Context context) {
        return context.getPackageName() + ".JPUSH_REFRESH";
    }

    /**
     * 主页监听的刷新 action，与 getBroadcastAction 相同
     */
    public static String getRefreshAction(Context context) {
        return getBroadcastAction(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0 asks only for basic package info, and NameNotFoundException is the
            // not-installed answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 用浏览器打开安装包的下载地址
     */
    public static void downloadApp(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            LogUtil.d(PushActionUtil.class, "downloadApp()：context or url is empty.");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
