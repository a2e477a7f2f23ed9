/*
 * Declares the methods a breakfast-rank page can call through a WebView JavaScript bridge. Each
 * has an empty body, so a subclass overrides only the calls it handles and any other call does
 * nothing. TotalRankActivity, for instance, overrides only praise and cancelPraise.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.js;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;

public abstract class BreakfastReportJsInteraction extends CommonJsInteraction implements INotProguard {


    /**
     * The WebView passed here is the one that subclasses later reach as mWebView when they wrap
     * work in a WebViewTask.
     */
    public BreakfastReportJsInteraction(WebView mWebView) {
        super(mWebView);
    }

    //点赞
    @JavascriptInterface
    public void praise(final String broder, final String phb) {
    }

    //取消点赞
    @JavascriptInterface
    public void cancelPraise(final String broder, final String phb) {
    }

    //个人主页
    @JavascriptInterface
    public void JumpToMyActivity() {
    }

    //跳转全校排行
    @JavascriptInterface
    public void JumpToTotalRank() {
    }


}
