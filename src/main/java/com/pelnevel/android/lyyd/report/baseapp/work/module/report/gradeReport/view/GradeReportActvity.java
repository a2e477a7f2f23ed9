/*
 * Shows the grade ranking as a web page and lets that page trigger praise and cancel-praise
 * actions. initViews reads the "appInfo", "xn" and "xq" extras, prepares the WebView and registers
 * the JavaScript bridge. It then either shows the network-error state or loads the school
 * grade-report URL with xn and xq as parameters. Page calls to praise and cancelPraise go through
 * the bridge to GradeReportPresenter, which reports back through showMessage. A title sent by the
 * page replaces the title-bar text, and back presses walk the WebView history before the screen
 * closes.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportWebHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.js.GradeReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.presenter.GradeReportPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.view.contract.GradeReportView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.HashMap;
import java.util.Map;

public class GradeReportActvity extends BaseActivity implements GradeReportView {

    private GradeReportPresenter presenter;

    private ReportWebHelper reportHelper = new ReportWebHelper();
    private TextView titleView;
    private WebView webView;
    /**
     * Stays false in this class, so back presses always go through the WebView history check.
     */
    private boolean finishOnBack = false;
    private AppInfo appInfo;
    /**
     * Holds the query values passed to loadSecureUrl: the year under "xn" and the term under "xq",
     * filled once in initViews.
     */
    private Map<String, Object> params = new HashMap<>();
    private ReportUrls urlHelper = new ReportUrls();
    Context context;
    private String year;    // 学年
    private String term;    // 学期
    private MultiStateView stateView;//多状态页


    @Override
    public String getPageName() {
        return "grade_rank";
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts every intent, so missing extras are not rejected here and are read later as
        // null.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.report_layout_main;
    }

    @Override
    public void initViews() {

        //初始化一些变量
        context = this;
        // The presenter is created first because the bridge methods registered below call it.
        presenter = new GradeReportPresenter(this);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);

        //接收传递过来的bean
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");

        //获取选择的学年学期
        year = getIntent().getStringExtra("xn");
        // Either value is null when its extra is absent, and it is still put into params as null.
        term = getIntent().getStringExtra("xq");

        //封装参数
        params.put("xn",year);
        params.put("xq",term);


        //初始化webView
        webView = (WebView) findView(AppResources.IdRes.report_web);
        reportHelper.initWebView(context, webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // titleView is set in initTitleBar, so this check skips the update if a title
                // arrives before the title bar exists. It also ignores empty titles, which keeps
                // the app-supplied title.
                if (titleView != null && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });

        //初始化Js交互
        initJsBridge();

        //加载URL
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)){//网络不可用
            // Without a network the page is not loaded at all, and the state view shows the
            // network-error page instead.
            showPage(stateView, Page.NETWORK_ERROR);
        }else{
            // The bridge is registered before this load because an object added with
            // addJavascriptInterface only becomes visible to script on the next page load.
            reportHelper.loadSecureUrl(urlHelper.schoolUrl(ReportUrls.gradeReportUrl), webView,params);
        }
    }





    public void onPageLoaded() {

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Falls back to the fixed title when no appInfo extra was passed.
        titleView = titleBar.setTitle((null != appInfo ? appInfo.getYYMC() : "绩点排行"));
        if (null != appInfo) {
            // The close button is added only when OPENAPPLICATION is exactly "1". Tapping it
            // finishes the activity without regard to WebView history.
            if (!TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
                titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }


    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void initJsBridge() {
        // Exposes the bridge to page script as the global object "ybginterface"; the page must use
        // that name to call praise and cancelPraise.
        webView.addJavascriptInterface(new GradeReportJsInteraction(webView) {


            @JavascriptInterface
            @Override
            public void praise(final String broder, final String phb) {
                // Bridge methods run on a WebView background thread, not the UI thread. The
                // presenter call is therefore wrapped in a WebViewTask on mWebView and handed to
                // JSUtil.processJSRunnable.
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        presenter.praise(broder,phb);
                    }
                });

            }

            @JavascriptInterface
            @Override
            public void cancelPraise(final String broder, final String phb) {
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        presenter.cancelPraise(broder,phb);
                    }
                });
            }



        }, "ybginterface");
    }


    @Override
    public void onBackPressed() {
        if (finishOnBack) {
            super.onBackPressed();
        } else {
            // Steps back within the page history first; the activity's normal back handling runs
            // only when no history is left.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Receives the presenter's notice after every praise or cancel-praise response; the body does
     * nothing with it.
     */
    @Override
    public void showMessage(String msg) {

    }
}
