/*
 * Shows the signed-in user's breakfast-rank page in a WebView that has no JavaScript bridge.
 * initViews configures the WebView through ReportWebHelper and at once loads personalRankUrl with
 * the session headers. Its close button tells the launching BreakfastReportActvity to close as
 * well.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportWebHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

public class PersonalActivity extends BaseActivity{
    private Context context;
    private MultiStateView stateView;
    private WebView webView;
    private ReportWebHelper webHelper = new ReportWebHelper();
    private AppInfo appInfo;
    private boolean leaveOnBack = false;
    private ReportUrls urls = new ReportUrls();

    @Override
    protected int getLayoutId() {
        return LayoutRes.report_layout_main;
    }

    @Override
    public void initViews() {
        context = this;
        stateView = (MultiStateView)findView(IdRes.apppage_light_app_state);
        // appInfo comes from the launching screen and is null when the extra is absent; the title
        // bar then falls back to a fixed title.
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");

        webView = (WebView) findView(IdRes.report_web);
        webHelper.initWebView(context, webView);
        // Unlike BreakfastReportActvity, this screen makes no network check and sets no state on
        // stateView before loading.
        webHelper.loadSecureUrl(urls.schoolUrl(ReportUrls.personalRankUrl),webView,null);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(appInfo==null?"我的首页":appInfo.getYYMC());
        if (appInfo!=null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
            titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RESULT_OK must be set before finish so the parent's onActivityResult sees it
                    // and closes too; back leaves with the default RESULT_CANCELED.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    @Override
    public void initListeners() {

    }



    @Override
    public void onBackPressed() {
        // leaveOnBack stays false, so back walks the WebView history first and leaves only when
        // none remains.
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
