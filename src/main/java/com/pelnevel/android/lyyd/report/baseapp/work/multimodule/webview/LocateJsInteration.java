/*
 * Abstract JavaScript bridge that adds two page-callable hooks, signInSuccess and clickOnAndroid,
 * both with empty bodies here; everything else comes from CommonJsInteraction.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;

public abstract  class LocateJsInteration extends CommonJsInteraction implements INotProguard {


    public LocateJsInteration(WebView webView) {
        super(webView);
    }



    @JavascriptInterface
    public void signInSuccess() {
    }

    @JavascriptInterface
    public void clickOnAndroid() {
    }
}
