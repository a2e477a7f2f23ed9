/*
 * Carries its URL in the fragment arguments under the key "url". newInstance packs it through
 * buildArguments and parseArguments reads it into the url field. initViews then finds the WebView,
 * has ReportWebHelper prepare it and loads the URL. initViews therefore loads the right page only
 * if parseArguments has already run.
 */
package com.pelnevel.android.lyyd.score.view;

import android.os.Bundle;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportWebHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.score.R;

/**
 * Shows one web chart of the score report: the page at the "url" argument, loaded with the
 * session headers like the other report pages.
 */
public class WebViewFragment extends BaseFragment {

    protected WebView webView;

    private String url;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    /**
     * Shared with the subclass factories, so every one of them stores the URL under the same key.
     */
    static Bundle buildArguments(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        return args;
    }

    @Override
    public boolean parseArguments(Bundle arguments) {
        if (arguments != null) {
            url = arguments.getString("url");
        }
        // Returns true even without arguments, which leaves url null.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_score_fragment_webview;
    }

    @Override
    public void initViews() {
        webView = findView(R.id.score_webview);
        ReportWebHelper helper = new ReportWebHelper();
        helper.initWebView(context, webView);
        helper.loadSecureUrl(url, webView, null);
    }
}
