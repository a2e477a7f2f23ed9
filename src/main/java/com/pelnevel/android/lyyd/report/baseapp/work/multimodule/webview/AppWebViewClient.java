/*
 * WebView client that stops two URL prefixes from loading in the page and passes every other URL
 * to BaseWebViewClient.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.webview.BaseWebViewClient;

public class AppWebViewClient extends BaseWebViewClient {

    private Context context;

    public AppWebViewClient(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView that the app has handled the URL, so it does not
        // navigate; nothing else is done with these URLs here.
        if (url.startsWith("exampleapp://")) {
            return true;
        }
        if (url.startsWith("tmast")) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        handler.cancel(); // 证书校验失败时拒绝加载
    }
}
