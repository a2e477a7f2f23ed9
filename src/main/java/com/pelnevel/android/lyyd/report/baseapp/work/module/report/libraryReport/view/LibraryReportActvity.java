/*
 * Hosts the library report in a WebView inside a multi-state container. initViews creates the
 * presenter and starts the term info load. Only when showTermInfo receives a non-null term does it
 * configure the WebView, register the script bridge and load the report URL, so termInfo is stored
 * before any bridge call reads it. Script calls to praise and cancelPraise go through JSUtil and
 * reach the presenter with the term's two fields, and back presses walk WebView history before
 * leaving.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportWebHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.js.LibraryReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.presenter.LibraryReportPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.view.contract.LibraryReportView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

/**
 * 图书馆使用情况统计
 */
public class LibraryReportActvity extends BaseActivity implements LibraryReportView {

    private Context context;
    private AppInfo appInfo;
    private WebView webView;
    private LibraryReportPresenter presenter;
    private MultiStateView stateView;
    private TermInfo termInfo;
    private ReportWebHelper webLoader = new ReportWebHelper();

    private TextView titleView;
    /**
     * Nothing in this class sets this to true, so back presses always try WebView history first.
     */
    private boolean exitOnBack = false;
    private ReportUrls urlBuilder = new ReportUrls();

    @Override
    protected int getLayoutId() {
        return R.layout.report_layout_main;
    }

    @Override
    public void initViews() {
        context = this;
        presenter = new LibraryReportPresenter(this);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        // Null when the launching intent carries no "appInfo" extra; initTitleBar then falls back
        // to a fixed title.
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        webView = (WebView) findView(R.id.report_web);
        // Titles reported by the loaded page replace the title bar text. Empty titles are ignored
        // so the current title stays, and the null check covers titleView not yet being assigned.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleView != null && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });
        presenter.loadTermInfo();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleView = titleBar.setTitle(appInfo == null ? "借阅排行" : appInfo.getYYMC());
        // Adds a right-side close action that finishes the activity, only when app info is present
        // and its OPENAPPLICATION value is exactly "1".
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
            titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initJsInterface(){
        // Exposed to page scripts under the name "ybginterface". Each method wraps its work in a
        // WebViewTask handed to JSUtil.processJSRunnable rather than calling the presenter inline.
        webView.addJavascriptInterface(new LibraryReportJsInteraction(webView) {
            @JavascriptInterface
            @Override
            public void praise(final String parameter) {
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        // Reads termInfo, which is set because the bridge is registered only in
                        // the non-null branch of showTermInfo. Null XN or XQ values are sent as
                        // empty strings.
                        presenter.praise(parameter, termInfo.getXN() == null ? "" : termInfo.getXN(),
                                termInfo.getXQ() == null ? "" : termInfo.getXQ());
                    }
                });
            }

            @JavascriptInterface
            @Override
            public void cancelPraise(final String parameter) {
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        presenter.cancelPraise(parameter, termInfo.getXN() == null ? "" : termInfo.getXN(),
                                termInfo.getXQ() == null ? "" : termInfo.getXQ());
                    }
                });
            }
        }, "ybginterface");
    }

    @Override
    public String getPageName() {
        return "read_rank";
    }


    @Override
    public void showTermInfo(TermInfo termInfo) {
        if (termInfo != null) {
            this.termInfo = termInfo;
            webLoader.initWebView(context, webView);
            initJsInterface();
            // With term info present, the network check decides whether the report URL is loaded;
            // showContent runs afterwards in either case.
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
                showPage(stateView, Page.NETWORK_ERROR);
            } else {
                webLoader.loadSecureUrl(urlBuilder.schoolUrl(ReportUrls.libraryReportUrl), webView, null);
            }
            showContent(stateView);
        } else {
            // Without term info the report is never loaded: an offline device gets the network
            // error page, otherwise the empty-library page.
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
                showPage(stateView, Page.NETWORK_ERROR);
            } else {
                showPage(stateView, Page.EMPTY_LIBRARY);
            }
        }
    }

    @Override
    public void showPraiseResult(String str) {


    }

    public void onStateChanged() {

    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }


    /**
     * Example: after following two links inside the report, the first two back presses go back in
     * WebView history and the third leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (!exitOnBack) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
