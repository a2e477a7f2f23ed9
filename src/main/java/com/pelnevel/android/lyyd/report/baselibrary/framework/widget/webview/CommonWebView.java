/*
 * Adds no behaviour to WebView: every constructor passes its arguments straight to the matching
 * WebView constructor.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view: the layouts name it, screens set it up with WebViewHelper and a
 * BaseWebViewClient.
 */
public class CommonWebView extends WebView {

    public CommonWebView(Context context) {
        super(context);
    }

    /**
     * This is the constructor a layout uses when it inflates the view.
     */
    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The private-browsing constructor is deprecated in WebView, and the annotation only silences
     * that warning.
     */
    @SuppressWarnings("deprecation")
    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }
}
