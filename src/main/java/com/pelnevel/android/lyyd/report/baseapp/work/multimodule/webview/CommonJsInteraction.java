/*
 * Base JavaScript bridge that a WebView exposes to its page. Each @JavascriptInterface method
 * wraps its work in a WebViewTask and hands it to JSUtil.processJSRunnable, so the body runs only
 * if the page's host passes the access check and the WebView's context is a BaseActivity. The jump
 * methods fill an AppInfo and pass it to AppLauncher to open a native, light or H5 app, and
 * exitActivity closes the hosting activity. Subclasses reuse mWebView and add their own bridge
 * methods.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.launcher.AppLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.ExitableActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;

public class CommonJsInteraction implements INotProguard {

    /**
     * Read by subclasses and by task bodies to get the context and to load script into the page.
     */
    public WebView mWebView;

    public CommonJsInteraction(WebView webView) {
        this.mWebView = webView;
    }

    @JavascriptInterface
    public void clearHistory() {
    }

    /**
     * 前端JS 分享成功回调
     */
    @JavascriptInterface
    public void onShareSuccess(String string) {
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
            }
        });
    }

    @JavascriptInterface
    public void jumpToAppsMoudle(final String YYID) {//原生APP

        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
                // An empty or null id returns before any AppInfo is built.
                if (TextUtils.isEmpty(YYID)) {
                    return;
                }

                AppInfo entity = new AppInfo();

                entity.setYYMC("");
                entity.setYYID(YYID);
                entity.setURL("");
                // The cast holds because processJSRunnable runs this body only when the WebView's
                // context is a BaseActivity.
                AppLauncher.launchApp((BaseActivity) mWebView.getContext(), entity);
            }
        });
    }

    @JavascriptInterface
    public void jumpToLightAppsMoudle(final String YYMC, final String YYID){ //轻应用
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
                if(TextUtils.isEmpty(YYID)){
                    return ;
                }
                AppInfo appsInfo = new AppInfo();
                // A null name from the page is replaced, so AppInfo never holds null for it.
                appsInfo.setYYMC(YYMC == null ? "" : YYMC);
                appsInfo.setYYID(YYID);
                appsInfo.setURL("");
                AppLauncher.openLightApp((BaseActivity)mWebView.getContext(), appsInfo);
            }
        });
    }

    @JavascriptInterface
    public void jumpToLightH5AppsMoudle(final String YYMC, final String URL) {//H5
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
                // Here the URL, not the id, is the required field, and the id is left empty.
                if (TextUtils.isEmpty(URL)) {
                    return;
                }
                AppInfo appsInfo = new AppInfo();
                appsInfo.setYYMC(YYMC == null ? "" : YYMC);
                appsInfo.setYYID("");
                appsInfo.setURL(URL);
                AppLauncher.openH5App((BaseActivity) mWebView.getContext(), appsInfo);
            }
        });
    }

    @JavascriptInterface
    public void exitActivity() {
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
                Context context = mWebView.getContext();

                // ExitableActivity is tested first so that its exit(true) path wins; any other
                // Activity is simply finished.
                if (context instanceof ExitableActivity) {
                    ((ExitableActivity) context).exit(true);
                } else if (context instanceof Activity) {
                    ((Activity) context).finish();
                }

            }
        });
    }
}
