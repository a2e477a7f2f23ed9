/*
 * Drives a row's loading, error and content states from page load callbacks. The constructor finds
 * the row's MultiStateView and ReportViewTag on the given view; without a ReportViewTag both stay
 * null and only the base client behaviour runs. An error marks the tag as failed and, after 500
 * ms, shows the error view with a tap-to-retry that reloads the failing URL. A finished load that
 * is not in the failed state marks the row complete and shows the content after the same delay.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.AppWebViewClient;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ThreadUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

public class ReportWebViewClient extends AppWebViewClient {

    private MultiStateView stateView;
    private ReportViewTag viewTag;
    /**
     * Delay in ms before a state change appears, used for both the error and the content view.
     */
    private long delayMillis = 500;

    public ReportWebViewClient(Context context, View topView) {
        super(context);
        if (topView != null && topView.getTag()!=null && topView.getTag() instanceof ReportViewTag) {
            stateView = (MultiStateView) topView.findViewById(AppResources.IdRes.msv_wb);
            viewTag = (ReportViewTag) topView.getTag();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link loads inside this same web view, and returning true marks the URL as handled.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(final WebView webView, int errorCode, String description, final String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        if (stateView != null && viewTag != null) {
            // The failed state is set at once, before the delayed UI change, so an onPageFinished
            // that follows the error sees 2 and does not switch to content.
            viewTag.setState(2);
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stateView.setViewState(MultiStateView.ViewState.ERROR);
                    stateView.getView(MultiStateView.ViewState.ERROR).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resetting to 1 before the reload lets the next onPageFinished pass
                            // its check and mark the row complete.
                            viewTag.setState(1);
                            stateView.setViewState(MultiStateView.ViewState.LOADING);
                            webView.loadUrl(failingUrl);
                        }
                    });
                }
            }, delayMillis);

        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (stateView != null && viewTag != null && viewTag.getState()!=2) {
            viewTag.setState(3);
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stateView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }, delayMillis);
        }
    }
}
