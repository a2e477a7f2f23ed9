/*
 * Gatekeeper for JavaScript bridge calls. processJSRunnable posts a WebViewTask through ThreadUtil
 * and runs it only after checking the task, its WebView, the page's host and the context type. The
 * host checks parse the current URL and let everything through when FeatureFlags.jsAccessEnabled
 * is off; otherwise they compare the host with each entry of JsAccessIpSp's access list through
 * isHostAllowed. checkTheHostIsValidWithUrl does the same for a given URL string. The nested
 * CommonJsInteraction interface shadows the class of that name inside this file, so the log tags
 * here refer to the interface.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.FeatureFlags;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.JsAccessIpSp;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ThreadUtil;

import java.net.URL;
import java.util.List;

public class JSUtil implements INotProguard {
    public static interface CommonJsInteraction extends INotProguard {

        @JavascriptInterface
        void onShareSuccess(String string);
    }


    /**
     * The null checks happen inside the posted runnable, so a null task is logged later instead of
     * being rejected at the call. The host is read from the WebView when the runnable runs, so it
     * reflects the page loaded at that moment.
     */
    public static void processJSRunnable(final WebViewTask task){

        ThreadUtil.post(new Runnable() {

            @Override
            public void run() {

                if (task == null || task.getWebView() == null) {
                    LogUtil.e(JSUtil.class, "processJSRunnable() jsRunnable 参数有误");
                    return;
                }

                boolean isTheHostValid = checkTheHostIsValid(task.getWebView());
                if (!isTheHostValid) {
                    LogUtil.e(CommonJsInteraction.class, "CommonJsInteraction.class jumpToLightH5AppsMoudle Url 主机名 验证不通过");
                    return;
                }
                Context context = task.getWebView().getContext();
                if (context == null) {
                    LogUtil.e(CommonJsInteraction.class, "CommonJsInteraction.class jumpToLightH5AppsMoudle Context 上下文为空");
                    return;
                } else if (context instanceof BaseActivity) {
                    // Only here does the task body run; every other branch logs and drops it.
                    task.run();
                } else {
                    LogUtil.e(CommonJsInteraction.class, "CommonJsInteraction.class jumpToLightH5AppsMoudle Context not BaseActivity");
                }
            }
        });
    }

    /**
     * 校验有访问权限的ip
     */
    private static boolean checkTheHostIsValid(final WebView mWebView) {
        if (mWebView == null){
            LogUtil.e(CommonJsInteraction.class, "CommonJsInteraction.class checkTheHostIsValid mWebView is null");
            return false;
        }

        String originUrl = mWebView.getUrl();
        if (TextUtils.isEmpty(originUrl)) {
            LogUtil.e(CommonJsInteraction.class, "CommonJsInteraction.class checkTheHostIsValid url is empty");
            return false;
        }

        // A URL that cannot be parsed fails the check even when the feature flag is off, because
        // parsing comes before the flag test.
        String urlHost;
        try {
            URL url = new URL(originUrl);
            urlHost = url.getHost();
        } catch (Exception e) {
            LogUtil.e(CommonJsInteraction.class, "CommonJsInteraction.class checkTheHostIsValid exception during getHost");
            return false;
        }

        if (!FeatureFlags.jsAccessEnabled) {
            return true;
        }

        // The first matching entry returns true; an empty list returns false.
        List<String> urls = JsAccessIpSp.getAccessIpList();
        for (int i = 0; i < urls.size(); i++) {
            if (isHostAllowed(urls.get(i), urlHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断主机名是否与访问列表中的某一项完全一致（列表项可为主机名、主机名:端口或完整URL）
     */
    private static boolean isHostAllowed(String entry, String host) {
        if (TextUtils.isEmpty(entry) || TextUtils.isEmpty(host)) {
            return false;
        }
        // Entries that contain a scheme are parsed as URLs. For other entries, any path is cut at
        // the first slash and a port after a single colon is dropped: "h:8080/p" becomes "h:8080"
        // and then "h", which matches host "H" because case is ignored.
        String allowedHost = entry.trim();
        if (allowedHost.contains("://")) {
            try {
                allowedHost = new URL(allowedHost).getHost();
            } catch (Exception e) {
                return false;
            }
        } else {
            int slash = allowedHost.indexOf('/');
            if (slash >= 0) {
                allowedHost = allowedHost.substring(0, slash);
            }
            int colon = allowedHost.indexOf(':');
            // Requiring that there is no second colon leaves a value with two or more colons, such
            // as an IPv6 literal, whole instead of cutting it at its first colon.
            if (colon >= 0 && allowedHost.indexOf(':', colon + 1) < 0) {
                allowedHost = allowedHost.substring(0, colon);
            }
        }
        return host.equalsIgnoreCase(allowedHost);
    }

    /**
     * 校验有访问权限的ip
     */
    public static boolean checkTheHostIsValidWithUrl(String originUrl) {
        // Same steps as checkTheHostIsValid, but applied to a caller-supplied URL, so no WebView
        // is needed.
        if (TextUtils.isEmpty(originUrl)) {
            LogUtil.e(CommonJsInteraction.class, "CommonJsInteraction.class checkTheHostIsValid url is empty");
            return false;
        }

        String urlHost;
        try {
            URL url = new URL(originUrl);
            urlHost = url.getHost();
        } catch (Exception e) {
            LogUtil.e(CommonJsInteraction.class, "CommonJsInteraction.class checkTheHostIsValid exception during getHost");
            return false;
        }

        if (!FeatureFlags.jsAccessEnabled) {
            return true;
        }

        List<String> urls = JsAccessIpSp.getAccessIpList();
        for (int i = 0; i < urls.size(); i++) {
            if (isHostAllowed(urls.get(i), urlHost)) {
                return true;
            }
        }
        return false;
    }

}
