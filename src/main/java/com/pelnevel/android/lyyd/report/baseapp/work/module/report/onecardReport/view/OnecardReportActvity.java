/*
 * Shows the one-card consumption ranking as a web page inside a WebView. initViews wires up the
 * views, a WebChromeClient that follows the page title, and the "ybginterface" JavaScript bridge.
 * It then either loads the school report URL or shows the network-error state. Praise and
 * cancel-praise calls from the page are wrapped in a WebViewTask and passed to
 * OneCardReportPresenter. The back key steps through the WebView's history before it leaves the
 * screen.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.view;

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
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.js.OneCardReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.presenter.OneCardReportPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.view.contract.OneCardReportView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

/**
 * @actName：OnecardReportActvity
 * @describe：一卡通排行
 */
public class OnecardReportActvity extends BaseActivity implements OneCardReportView {

    /**
     * 页面上下文
     */
    private Context context;

    /**
     * Presenter
     */
    private OneCardReportPresenter presenter;

    /**
     * 多状态视图
     */
    private MultiStateView stateView;

    /**
     * Intent传入的AppInfo
     */
    private AppInfo appInfo;

    /**
     * WebView
     */
    private WebView webView;

    /**
     * WebView的帮助类
     */
    private ReportWebHelper reportLoader = new ReportWebHelper();

    /**
     * 回退键的结束标记
     */
    private boolean exitOnBack = false;

    /**
     * Url的帮助类
     */
    private ReportUrls reportHelper = new ReportUrls();

    /**
     * titleView
     */
    private TextView titleView;

    /**
     * DetailActivity and StudyReportActivity use the same layout, and all three look up report_web
     * in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.report_layout_main;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void onReload() {

    }

    @Override
    public String getPageName() {
        // Fixed page name handed back to BaseActivity; the two study report screens return null
        // here instead.
        return "consume_rank";
    }

    @Override
    public void initViews() {
        context = this;
        // The presenter is created before the bridge is registered and the page is loaded, because
        // the bridge callbacks call presenter.praise and presenter.cancelPraise.
        presenter = new OneCardReportPresenter(this);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        // appInfo is null when the intent has no "appInfo" extra; initTitleBar then falls back to
        // a fixed label.
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        webView = (WebView) findView(R.id.report_web);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // titleView is only set in initTitleBar, so the null check skips titles that
                // arrive before it exists. An empty title keeps the current text.
                if (titleView != null && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });
        // Both the WebView setup and the bridge registration happen before any URL is loaded, so
        // the first page can already call "ybginterface".
        reportLoader.initWebView(context, webView);
        initJsInterface();
        // With no network, the URL is never requested and only the NETWORK_ERROR state is shown.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
            showPage(stateView, Page.NETWORK_ERROR);
        } else {
            // The one-card path is resolved against the school server and loaded with null extra
            // parameters.
            reportLoader.loadSecureUrl(reportHelper.schoolUrl(ReportUrls.onecardReportUrl), webView, null);
        }
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // setTitle returns the TextView that onReceivedTitle later overwrites. The first text is
        // YYMC from appInfo, or the fixed label when appInfo is null.
        titleView = titleBar.setTitle((appInfo == null) ? "消费排行" : appInfo.getYYMC());
        // The close button, which just finishes this screen, is added only when OPENAPPLICATION is
        // exactly "1". A null, empty or other value leaves the bar without it.
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
            titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 初始化JS交互对象
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initJsInterface() {
        // Registers an anonymous subclass under the name "ybginterface", so page script calls
        // window.ybginterface.praise(...) and window.ybginterface.cancelPraise(...).
        webView.addJavascriptInterface(new OneCardReportJsInteraction(webView) {
            @Override
            @JavascriptInterface
            public void praise(final String lastTime, final String dayOnSave) {
                // Android calls bridge methods on a WebView thread rather than the UI thread. For
                // that reason the presenter call is wrapped in a WebViewTask for mWebView and
                // handed to JSUtil.processJSRunnable instead of running inline.
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        // lastTime and dayOnSave are forwarded unchanged, exactly as the page sent
                        // them.
                        presenter.praise(lastTime,dayOnSave);
                    }
                });
            }

            /**
             *取消点赞
             */
            @Override
            @JavascriptInterface
            public void cancelPraise(final String lastTime, final String dayOnSave){
                // Uses the same wrapping as praise, so both calls reach the presenter by the same
                // path.
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        presenter.cancelPraise(lastTime,dayOnSave);
                    }
                });
            }
        }, "ybginterface");
    }

    @Override
    public void onBackPressed() {
        // While exitOnBack is false, back first steps through the WebView history. The activity
        // only handles back itself when there is no earlier page, or when exitOnBack is true.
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
