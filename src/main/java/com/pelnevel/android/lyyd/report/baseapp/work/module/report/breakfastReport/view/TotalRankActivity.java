/*
 * Shows the whole-school breakfast ranking in a WebView and accepts praise and cancel-praise calls
 * from the page. initViews creates the presenter, shows the content state, configures the WebView,
 * registers the ybginterface bridge and loads totalRankUrl with the session headers, in that
 * order. Bridge calls reach BreakfastPresenter, while the page's jump calls fall through to the
 * empty base methods.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportWebHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.js.BreakfastReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.presenter.BreakfastPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.view.contract.BreakfastReportView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

public class TotalRankActivity extends BaseActivity implements BreakfastReportView{
    private Context context;
    private MultiStateView stateView;
    private WebView webView;
    private ReportWebHelper webHelper = new ReportWebHelper();
    private AppInfo appInfo;
    private boolean leaveOnBack = false;
    private BreakfastPresenter presenter;
    private ReportUrls urls = new ReportUrls();


    @Override
    protected int getLayoutId() {
        return LayoutRes.report_layout_main;
    }

    /**
     * The presenter calls this after each praise result with null, and nothing is shown.
     */
    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void initViews() {
        context = this;
        // Created before initJsBridge so the bridge tasks below always find a presenter.
        presenter = new BreakfastPresenter(this);
        stateView = (MultiStateView)findView(IdRes.apppage_light_app_state);
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");

        webView = (WebView) findView(IdRes.report_web);
        // Of the three report pages, only this one shows its stateView.
        showContent(stateView);
        webHelper.initWebView(context, webView);

        // Registering before loadSecureUrl lets the first loaded page already see ybginterface; no
        // network check comes before the load.
        initJsBridge();
        webHelper.loadSecureUrl(urls.schoolUrl(ReportUrls.totalRankUrl),webView,null);

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Uses the app name from appInfo when the intent carried one, and a fixed title otherwise.
        titleBar.setTitle(appInfo==null?"全校排行":appInfo.getYYMC());
        // As in the other two screens, the close button is added only when OPENAPPLICATION equals
        // "1".
        if (appInfo!=null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
            titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting RESULT_OK before finish makes BreakfastReportActvity finish on
                    // request code 1875; plain back returns RESULT_CANCELED and keeps it open.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    @Override
    public void initListeners() {

    }



    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void initJsBridge() {
        // Only praise and cancelPraise are overridden, so JumpToMyActivity and JumpToTotalRank
        // from this page run the empty base bodies. The overrides repeat @JavascriptInterface
        // because the WebView exposes only methods annotated on the registered object's class.
        webView.addJavascriptInterface(new BreakfastReportJsInteraction(webView) {

            @Override
            @JavascriptInterface
            public void praise(final String broder,final String phb) {
                // The call arrives on the bridge thread, so the presenter call is handed to
                // JSUtil.processJSRunnable instead of being made directly.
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
        // leaveOnBack is never set to true here, so back always tries the WebView history first.
        if (!leaveOnBack){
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

    @Override
    public String getPageName() {
        return null;
    }

}
