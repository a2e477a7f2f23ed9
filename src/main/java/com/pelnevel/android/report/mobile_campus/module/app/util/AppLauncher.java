/*
 * Starts an app entry in one of four ways: by an Intent action built from its id, by a router
 * path, by a router path flagged as H5, or by launching or downloading a separate package. Each
 * public method first drops the call when the activity is null or finishing, then fetches the
 * optional global listener from AppJumpInterceptor. The launch goes ahead only when no listener is
 * registered or its shouldIntercept returns false, so a listener returning true stops the jump
 * here.
 */
package com.pelnevel.android.report.mobile_campus.module.app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.PushActionUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

public class AppLauncher {

    /**
     * 跳转原生应用
     */
    public static void launchApp(BaseActivity activity, YDAPPInfo.DATABean appInfo) {
        if (activity == null || activity.isFinishing())
            return;

        // Read on each call, so a listener registered or removed later takes effect on the next
        // jump.
        AppJumpInterceptor.OnInterceptorListener listener = AppJumpInterceptor.INSTANCE.getOnInterceptorListener();
        if (listener == null) {
            try {
                // The action is the prefix followed directly by the app id; if no activity handles
                // it, the resulting ActivityNotFoundException is caught below and a toast is shown
                // instead.
                final Intent intent = new Intent(AppEnvironment.actionPrefix + appInfo.getYYID());
                intent.putExtra("appInfo", appInfo);
                activity.openActivity(intent);
            } catch (ActivityNotFoundException e) {
                YBGToastUtil.showToast(activity, "程序猿正在加班加点赶功能");
            }
        } else {
            if (!listener.shouldIntercept(appInfo)) {
                try {
                    final Intent intent = new Intent(AppEnvironment.actionPrefix + appInfo.getYYID());
                    intent.putExtra("appInfo", appInfo);
                    activity.openActivity(intent);
                } catch (ActivityNotFoundException e) {
                    YBGToastUtil.showToast(activity, "程序猿正在加班加点赶功能");
                }
            }
        }

    }

    /**
     * 打开原生page
     */
    public static void openPage(BaseActivity activity, String path, YDAPPInfo.DATABean appInfo) {
        if (activity == null || activity.isFinishing())
            return;

        AppJumpInterceptor.OnInterceptorListener listener = AppJumpInterceptor.INSTANCE.getOnInterceptorListener();
        if (listener == null) {
            Bundle bundle = new Bundle();
            // The receiving page reads the entry under the key appInfo; openH5Page uses the same
            // key and adds an h5 flag.
            bundle.putSerializable("appInfo", appInfo);
            RouterUtil.open(activity, path, bundle);
        } else {
            if (!listener.shouldIntercept(appInfo)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("appInfo", appInfo);
                RouterUtil.open(activity, path, bundle);
            }
        }
    }

    /**
     * 打开h5页面
     */
    public static void openH5Page(BaseActivity activity, String path, YDAPPInfo.DATABean appInfo) {
        if (activity == null || activity.isFinishing())
            return;

        AppJumpInterceptor.OnInterceptorListener listener = AppJumpInterceptor.INSTANCE.getOnInterceptorListener();
        if (listener == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appInfo", appInfo);
            // Marks the route as an H5 page for the receiver; apart from this flag the bundle
            // matches openPage.
            bundle.putBoolean("h5", true);
            RouterUtil.open(activity, path, bundle);
        } else {
            if (!listener.shouldIntercept(appInfo)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("appInfo", appInfo);
                bundle.putBoolean("h5", true);
                RouterUtil.open(activity, path, bundle);
            }
        }
    }

    /**
     * 跳转应用
     */
    public static void launchAppIfInstalled(BaseActivity activity, YDAPPInfo.DATABean appInfo) {
        if (activity == null || activity.isFinishing())
            return;

        AppJumpInterceptor.OnInterceptorListener listener = AppJumpInterceptor.INSTANCE.getOnInterceptorListener();
        // Checked before the interceptor is asked, so the package lookup runs even when the jump
        // is then intercepted; appInfo.appIndependent must be non-null here.
        boolean isInstalled = PushActionUtil.isAppInstalled((Context) activity, appInfo.appIndependent.packageName);
        if (listener == null) {
            launchInstalledOrDownload(activity, appInfo, isInstalled);
        } else {
            if (!listener.shouldIntercept(appInfo)) {
                launchInstalledOrDownload(activity, appInfo, isInstalled);
            }
        }
    }

    /**
     * Three outcomes: installed with a launch intent starts it; installed without one (e.g. a
     * package with no launcher activity) starts the download of androidFile and toasts; not
     * installed downloads without a toast.
     */
    private static void launchInstalledOrDownload(BaseActivity activity, YDAPPInfo.DATABean appInfo, boolean isInstalled) {
        try {
            if (isInstalled) {
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(appInfo.appIndependent.packageName);
                if (intent == null) {
                    PushActionUtil.downloadApp(activity, appInfo.appIndependent.androidFile);
                    YBGToastUtil.showToast(activity, "请先安装应用");
                } else {
                    activity.startActivity(intent);
                }
            } else {
                PushActionUtil.downloadApp(activity, appInfo.appIndependent.androidFile);
            }
        } catch (ActivityNotFoundException e) {
            YBGToastUtil.showToast(activity, "请先安装应用");
            PushActionUtil.downloadApp(activity, appInfo.appIndependent.androidFile);
        }
    }
}
