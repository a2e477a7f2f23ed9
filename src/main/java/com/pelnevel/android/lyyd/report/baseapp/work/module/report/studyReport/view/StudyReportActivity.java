/*
 * Shows the term study report page in a WebView and lets the page hand off to DetailActivity.
 * initViews seeds the "xn" and "xq" parameters with null and registers a WebChromeClient that
 * follows the page title. It also registers the "ybginterface" bridge, then loads the grade index
 * URL or shows the network-error state. When page script calls JumpToDetail, DetailActivity is
 * opened with request code 1872, and a RESULT_OK from it closes this screen as well.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.view;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.js.StudyReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.HashMap;
import java.util.Map;

/**
 * @actName：StudyReportActivity
 * @describe：学期学习报告
 */
public class StudyReportActivity extends BaseActivity {

    /**
     * 页面上下文
     */
    private Context context;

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
     * 地址需要用到的，学年-学期参数集合
     */
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Url的帮助类
     */
    private ReportUrls reportHelper = new ReportUrls();

    /**
     * titleView
     */
    private TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.report_layout_main;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onReload() {

    }

    @Override
    public void initViews() {
        context = this;
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        // Both keys exist with null values here, whereas DetailActivity fills the same keys from
        // the term-info response.
        params.put("xn", null);
        params.put("xq", null);
        webView = (WebView) findView(R.id.report_web);
        // Page titles replace the title-bar text. titleView, set in initTitleBar, is null-checked
        // in case a title arrives first, and empty titles are ignored.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleView != null && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });
        reportLoader.initWebView(context, webView);
        // The bridge is added before the URL is loaded, so the first page can already call
        // "ybginterface".
        SetJavascriptInterface();
        // When offline, only the NETWORK_ERROR state is shown and the page is never requested.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
            showPage(stateView, Page.NETWORK_ERROR);
        } else {
            reportLoader.loadSecureUrl(reportHelper.schoolUrl(ReportUrls.gradeIndexUrl), webView, params);
        }
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // The TextView returned by setTitle is kept so onReceivedTitle can overwrite the YYMC or
        // fallback title.
        titleView = titleBar.setTitle((appInfo == null) ? "学期学习报告" : appInfo.getYYMC());
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
            titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1872 (the code JumpToDetail uses) together with RESULT_OK finishes
        // this screen. DetailActivity's close button gives 1872 with RESULT_OK, so both screens
        // close. Back from DetailActivity gives RESULT_CANCELED, so this page stays.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1872:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("AddJavascriptInterface")
    @JavascriptInterface
    public void SetJavascriptInterface() {
        // An anonymous StudyReportJsInteraction is registered as "ybginterface", so page script
        // can call window.ybginterface.JumpToDetail().
        webView.addJavascriptInterface(new StudyReportJsInteraction(webView) {
            @Override
            @JavascriptInterface
            public void JumpToDetail() {
                // The bridge call arrives on a WebView thread, so starting the activity is wrapped
                // in a WebViewTask and passed to JSUtil.processJSRunnable rather than done inline.
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        // The outer instance is named explicitly because this code sits inside two
                        // anonymous classes, where plain "this" would be the WebViewTask. appInfo
                        // is forwarded so DetailActivity can show the same title and close button.
                        Intent intent = new Intent(StudyReportActivity.this.context, DetailActivity.class);
                        intent.putExtra("appInfo", StudyReportActivity.this.appInfo);
                        // Request code 1872 must match the case in onActivityResult; otherwise
                        // DetailActivity's close button would no longer close this screen.
                        StudyReportActivity.this.openActivityForResult(intent, 1872);
                    }
                });
            }
        }, "ybginterface");
    }

    @Override
    public void onBackPressed() {
        // Same back handling as the other report screens: WebView history first, then the
        // activity's own back when there is no earlier page or when exitOnBack is true.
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
