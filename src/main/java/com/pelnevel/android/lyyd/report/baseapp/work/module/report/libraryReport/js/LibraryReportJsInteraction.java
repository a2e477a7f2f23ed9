/*
 * Base JavaScript bridge whose praise and cancelPraise are exposed to page scripts but do nothing
 * here. Screens subclass it anonymously to give them behavior, and the WebView is handed to the
 * parent.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.js;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;

/**
 * 图书馆接口
 */
public abstract class LibraryReportJsInteraction extends CommonJsInteraction implements INotProguard {
    public LibraryReportJsInteraction(WebView mWebView) {
        super(mWebView);
    }

    @JavascriptInterface
    public void praise(String type) {}


    @JavascriptInterface
    public void cancelPraise(String type) {}

}
