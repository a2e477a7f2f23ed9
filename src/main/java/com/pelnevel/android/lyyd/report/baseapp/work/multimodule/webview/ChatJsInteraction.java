/*
 * JavaScript bridge extending CommonJsInteraction with startPrivateChat, which lets the page open
 * a native private chat. The work goes through JSUtil.processJSRunnable, so it runs only after the
 * page-host and activity checks pass.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.privatechat.ChatNavigator;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;

public class ChatJsInteraction extends CommonJsInteraction implements INotProguard {

    public ChatJsInteraction(WebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public void startPrivateChat(final String userId, final String userName, final String userIcon, final String rawRemark, final String status) {
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
            @Override
            public void run() {
                // Only status "0" starts a chat; any other value, including null, does nothing.
                if("0".equals(status)) {
                    String remark = rawRemark;
                    // Page-side placeholders, meaning an empty value or the literal texts "null"
                    // and "undefined", all become an empty remark; for example, rawRemark
                    // "undefined" is replaced.
                    if(TextUtils.isEmpty(remark) || "null".equals(remark) || "undefined".equals(remark)){
                        remark = "";
                    }
                    ChatEntity chatEntity = new ChatEntity(userId, userName, userIcon, remark, true);
                    ChatNavigator.startPrivateChat(mWebView.getContext(), chatEntity);
                }
            }
        });
    }
}
