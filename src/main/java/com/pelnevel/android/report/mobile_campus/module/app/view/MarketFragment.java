/*
 * Shows the app market in a WebView with JavaScript on, loading the list URL from AppPageUrls once
 * the views are built. The WebViewClient drives the MultiStateView: loading when a page starts,
 * content when it finishes, and error on a load error. onReload reloads the current page. goBack
 * walks the WebView's history for the back key, and the WebView is destroyed when the fragment's
 * view goes.
 */
package com.pelnevel.android.report.mobile_campus.module.app.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.app.AppPageUrls;

/**
 * 应用市场：在页面内打开市场网页，返回键由 WorkFragment 交给 goBack。
 */
public class MarketFragment extends BaseFragment {

    private WebView webView;
    private MultiStateView stateView;

    public static MarketFragment newInstance() {
        MarketFragment fragment = new MarketFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_fragment_market;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        stateView = findView(R.id.multi_state_view);
        webView = findView(R.id.common_rl_wv);
        // JavaScript is turned on here, which the SetJavaScriptEnabled suppression above covers.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(stateView);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showContent(stateView);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any reported load error replaces the page with the error state.
                showError(stateView);
            }
        });
        webView.loadUrl(new AppPageUrls().buildUrl("list"));
    }

    /**
     * Steps back in the market pages; on the first page nothing happens.
     */
    public void goBack() {
        // webView is null before initViews, so a back press then does nothing as well.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onReload() {
        // Reloads whatever page is current, not the list URL, so a failed inner page is retried
        // where it is.
        webView.reload();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never built; the WebView is destroyed before the
        // base class tears the view down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        // No arguments are read; newInstance passes an empty Bundle.
        return true;
    }
}
