/*
 * Shows the term study report for the term returned by the recent-term request. initViews sets up
 * the WebView and asks TermInfoPresenter for the term info. showTermInfo then turns XN and XQ into
 * the "xn" and "xq" parameters and loads the grade index page, or shows an empty-score state when
 * no info came back. StudyReportActivity opens this screen for a result, and the RESULT_OK from
 * the close button is how that caller closes too.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.ReportWebHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.presenter.TermInfoPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.view.term.TermReportView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.HashMap;
import java.util.Map;

/**
 * @actName：DetailActivity
 * @describe：详情页，由学期学习报告页跳转进入
 */
public class DetailActivity extends BaseActivity implements TermReportView {

    /**
     * 页面上下文
     */
    private Context context;

    /**
     * Presenter
     */
    private TermInfoPresenter presenter;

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

    @Override
    protected int getLayoutId() {
        return R.layout.report_layout_main;
    }

    @Override
    public void onReload() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initViews() {
        context = this;
        presenter = new TermInfoPresenter(this);
        stateView = (MultiStateView) findView(R.id.apppage_light_app_state);
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        webView = (WebView) findView(R.id.report_web);
        reportLoader.initWebView(context, webView);
        // The page is not loaded here. Loading waits until the term info returns in showTermInfo,
        // so the WebView stays empty until then.
        presenter.loadTermInfo();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // The title is YYMC from appInfo when the extra is present, otherwise a fixed label.
        titleBar.setTitle((appInfo == null) ? "学期学习报告" : appInfo.getYYMC());
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
            titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RESULT_OK must be set before finish. StudyReportActivity finishes itself
                    // when request 1872 returns RESULT_OK, so closing here closes both screens.
                    // Leaving by back sets no result, so the caller stays open.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // While exitOnBack is false, back steps through the WebView history and only leaves the
        // screen when there is no earlier page.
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

    /**
     * 学年学期信息返回后加载报告页
     * @param entity 实体类
     */
    @Override
    public void showTermInfo(TermInfo entity) {
        // A null entity, which the presenter passes on failure, skips the load entirely and shows
        // the empty-score state with its message string.
        if (entity != null) {
            // Null fields become empty strings, so both keys always hold a string. For example,
            // with XN "A" and XQ null, params becomes {xn="A", xq=""}.
            params.put("xn", ((entity.getXN() == null) ? "" : entity.getXN()));
            params.put("xq", ((entity.getXQ() == null) ? "" : entity.getXQ()));
            // The network is checked only at this point, after the term request has already
            // returned. This check alone decides between the error state and the page load.
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
                showPage(stateView, Page.NETWORK_ERROR);
            } else {
                // Unlike the other two report screens, this one calls showContent before loading
                // the page.
                showContent(stateView);
                // Loads the same grade index URL as StudyReportActivity, but with the filled term
                // parameters where StudyReportActivity passes nulls.
                reportLoader.loadSecureUrl(reportHelper.schoolUrl(ReportUrls.gradeIndexUrl), webView, params);
            }
        } else {
            showPage(stateView, Page.EMPTY_SCORE.extra(getString(R.string.empty_score_report)));
        }
    }
}
