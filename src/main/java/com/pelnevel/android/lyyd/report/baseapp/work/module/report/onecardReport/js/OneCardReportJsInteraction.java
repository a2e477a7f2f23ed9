/*
 * Base JavaScript bridge for the one-card report page. praise and cancelPraise are exposed to page
 * script through @JavascriptInterface, but their bodies here do nothing, so a subclass must
 * override them for either call to have an effect.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.js;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;

/**
 * @interfaceName：OneCardReportJsInteraction
 * @interfaceDescription：一卡通信息
 */
public abstract class OneCardReportJsInteraction extends CommonJsInteraction implements INotProguard{
    public OneCardReportJsInteraction(WebView webView) {
        super(webView);
    }

    /**
     *点赞
     */
    @JavascriptInterface
    public void praise(String lastTime, String dayOnSave){

    }

    /**
     *取消点赞
     */
    @JavascriptInterface
    public void cancelPraise(String lastTime, String dayOnSave){

    }
}
