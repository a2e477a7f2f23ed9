/*
 * Abstract bridge for a login WebView. It passes the WebView to CommonJsInteraction and leaves
 * subclasses to handle onLoginSuccess, which receives the result as a JSON string.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.js;

import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;

/**
 * 登录的js交互类
 */
public abstract class SchoolLoginJsInteraction extends CommonJsInteraction implements INotProguard {

    public SchoolLoginJsInteraction(WebView webView) {
        super(webView);
    }

    /**
     * 登入成功后的事件
     */
    public abstract void onLoginSuccess(String jsonStr);
}
