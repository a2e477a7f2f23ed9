/*
 * Applies shared WebView settings and tears a WebView down. configure turns on JavaScript and DOM
 * storage, lays pages out at the wide viewport scaled to fit, and decodes text as UTF-8 by
 * default. setup does the same.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 的通用设置与释放
 */
public class WebViewHelper {

    /**
     * 打开 JavaScript、DOM 存储，页面按宽度缩放
     */
    public static void configure(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }

    public static void setup(WebView webView) {
        configure(webView);
    }

    /**
     * 从父布局移除并销毁
     */
    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        // Loading stops and the view leaves its parent before destroy, because a WebView should no
        // longer be attached when it is destroyed.
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
