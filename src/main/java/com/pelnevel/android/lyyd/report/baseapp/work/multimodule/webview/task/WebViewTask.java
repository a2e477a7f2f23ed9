/*
 * Abstract Runnable that carries the WebView it belongs to. Subclasses supply run() and reach the
 * view through getWebView().
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task;

import android.webkit.WebView;

/**
 * WebViewTask基类
 */
public abstract class WebViewTask implements Runnable{

    private WebView webView;

    public WebViewTask(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
