/*
 * Declares the methods a grade ranking page's JavaScript can call. WebView requires the
 * @JavascriptInterface annotation before script may call them. The bodies are empty, so a subclass
 * must override them to act.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.js;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;

public abstract class GradeReportJsInteraction extends CommonJsInteraction implements INotProguard {

    public GradeReportJsInteraction(WebView webView) {
        super(webView);
    }


    @JavascriptInterface
    public void praise(String broder, String phb){}

    @JavascriptInterface
    public void cancelPraise(String broder, String phb){}



}
