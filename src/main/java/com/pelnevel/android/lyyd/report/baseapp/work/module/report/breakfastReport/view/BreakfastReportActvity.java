/*
 * Hosts the class breakfast-rank web page and lets that page trigger native actions. initViews
 * creates the presenter, sets a chrome client that updates the title, configures the WebView
 * through ReportWebHelper and registers the ybginterface bridge. It then either shows a
 * network-error state or loads classRankUrl. Bridge calls for praise and cancelPraise go to
 * BreakfastPresenter, while the two jump calls open PersonalActivity or TotalRankActivity for a
 * result.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportWebHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.js.BreakfastReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.presenter.BreakfastPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.view.contract.BreakfastReportView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

public class BreakfastReportActvity extends BaseActivity implements BreakfastReportView{
    private Context context;
    private MultiStateView stateView;
    private WebView webView;
    private ReportWebHelper webHelper = new ReportWebHelper();
    private AppInfo appInfo;
    private TextView titleView;
    /**
     * leaveOnBack is only ever false in this class, so onBackPressed always tries the WebView
     * history before leaving.
     */
    private boolean leaveOnBack = false;
    private BreakfastPresenter presenter;
    private ReportUrls urls = new ReportUrls();

    @Override
    protected int getLayoutId() {
        return LayoutRes.report_layout_main;
    }

    /**
     * Required by BreakfastReportView; the presenter calls it after every praise or cancel result,
     * always with null.
     */
    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void initViews() {
        context = this;
        // The presenter must exist before initJsBridge registers the bridge, because the bridge
        // tasks call it.
        presenter = new BreakfastPresenter(this);
        stateView = (MultiStateView)findView(IdRes.common_multi_state_view);
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        webView = (WebView) findView(IdRes.report_web);
        // Copies the page's document title into the title bar. titleView is set only in
        // initTitleBar, so the check skips titles that arrive while it is still null or that are
        // blank.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleView!=null && !TextUtils.isEmpty(title)){
                    titleView.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });
        webHelper.initWebView(context, webView);

        // The bridge is added before the URL is loaded, so the first page load can already see
        // ybginterface.
        initJsBridge();
        // When NetworkUtil reports no network, the NETWORK_ERROR state is shown and no URL is
        // requested. PersonalActivity and TotalRankActivity load without this check.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)){
            showPage(stateView, Page.NETWORK_ERROR);
        }else{
            // No map is passed, so only the Access-Token and Unique-Code headers are sent.
            webHelper.loadSecureUrl(urls.schoolUrl(ReportUrls.classRankUrl),webView,null);
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Keeps the TextView returned by setTitle so that onReceivedTitle can replace its text.
        // The app name from the intent's appInfo is used when present, and a fixed title
        // otherwise.
        titleView = titleBar.setTitle(appInfo==null?"早餐排行":appInfo.getYYMC());
        // The close button appears only when OPENAPPLICATION is exactly "1"; for null, "" or "0"
        // the bar gets no right-hand button.
        if (appInfo!=null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
            titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void initListeners() {

    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initJsBridge() {
        // Page scripts reach these overrides as ybginterface.praise(...) and so on. Each override
        // repeats @JavascriptInterface because the WebView exposes only methods annotated on the
        // registered object's class. Bridge calls arrive on a thread other than the UI thread, so
        // each one wraps its work in a WebViewTask for JSUtil.processJSRunnable.
        webView.addJavascriptInterface(new BreakfastReportJsInteraction(webView) {

            @Override
            @JavascriptInterface
            public void praise(final String broder,final String phb) {
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        presenter.praise(broder,phb);
                    }
                });
            }

            @Override
            @JavascriptInterface
            public void cancelPraise(final String broder,final String phb) {

                Log.i("test","onClick");
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        presenter.cancelPraise(broder,phb);
                    }
                });
            }

            @Override
            @JavascriptInterface
            public void JumpToMyActivity() {

                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        // Opens the personal page with the same appInfo; onActivityResult checks
                        // for request code 1874 from this launch, and 1875 from the total-rank
                        // launch below.
                        Intent intent = new Intent(context,PersonalActivity.class);
                        intent.putExtra("appInfo", appInfo);
                        openActivityForResult(intent, 1874);
                    }
                });
            }

            @Override
            @JavascriptInterface
            public void JumpToTotalRank() {

                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        Intent intent = new Intent(context,TotalRankActivity.class);
                        intent.putExtra("appInfo", appInfo);
                        openActivityForResult(intent, 1875);
                    }
                });
            }

        }, "ybginterface");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child returns RESULT_OK only from its close button, so closing there finishes this
        // screen as well. Leaving the child with back gives the default RESULT_CANCELED, and this
        // screen stays open.
        if (resultCode == RESULT_OK){
            if (requestCode == 1874){
                finish();
            } else if (requestCode == 1875) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!leaveOnBack){
            // Back first steps through the pages visited inside the WebView and leaves the
            // activity only once no history remains.
            if (webView.canGoBack()){
                webView.goBack();
            }else{
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    /**
     * Of the three breakfast screens, only this one returns a page name; the other two return
     * null.
     */
    @Override
    public String getPageName() {
        return "breakfast_rank";
    }


}
