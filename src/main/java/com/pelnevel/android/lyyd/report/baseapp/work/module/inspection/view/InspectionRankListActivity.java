/*
 * Lists the dormitories already scored for one record and building, which arrive as the XLH and
 * ldmc extras. The list loads once when listeners are set up, then again on pull-to-refresh or on
 * reload from the state view. Each load shows the loading state first, then either content with
 * the data or the error state. Load-more is disabled, and onFinish marks that there is no more
 * data, so only full reloads happen.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.view;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.adapter.InspectionRankAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.api.InspectionService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.HadScore;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;

/**
 * 排名列表
 */

public class InspectionRankListActivity extends BaseActivity {
    private ListView listView;
    private PullToRefreshLayout refreshLayout;
    private MultiStateView multiStateView;
    private InspectionRankAdapter adapter;
    private InspectionService presenter;

    private String recordXlh;
    private String buildingName;

    @Override
    public void initViews() {
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        listView.setDivider(null);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        // Only pull-down refresh is used; one request returns the whole list.
        refreshLayout.setPullUpToLoadEnable(false);
        listView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        adapter = new InspectionRankAdapter();
        listView.setAdapter(adapter);
        presenter = new InspectionService();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("寝室评分列表");
    }

    @Override
    public void initListeners() {
        // The first load runs here, after parseIntent has filled recordXlh and buildingName.
        loadRankList(recordXlh, buildingName);
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadRankList(recordXlh, buildingName);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Each success replaces the adapter data; onFinish stops both refresh indicators and flags
     * that there is no more data.
     */
    private void loadRankList(String recordXlh, String buildingName) {
        presenter.queryHadScore(recordXlh, buildingName, new ListCallback2<HadScore>(HadScore.class) {
            @Override
            public void onSuccess(String errorCode, String message, String status, ArrayList<HadScore> result, Object extra) {
                showContent(multiStateView);
                adapter.setData(result);
            }

            @Override
            public void onStart(Object data) {
                super.onStart(data);
                showLoading(multiStateView);
            }

            @Override
            public void onFailure(String errorCode, String errorInfo, String hint, Object data) {
                super.onFailure(errorCode, errorInfo, hint, data);
                showError(multiStateView);
            }

            @Override
            public void onFinish(Object data) {
                super.onFinish(data);
                refreshLayout.setRefreshing(false);
                refreshLayout.setLoading(false);
                refreshLayout.setHasNoMoreData(true);
            }
        });
    }

    /**
     * Shows the network error page only when no rows are listed yet, so a failed refresh keeps the
     * old rows visible; both indicators stop either way.
     */
    public void onLoadFailed() {
        if (adapter == null || adapter.getCount() <= 0) {
            showPage(multiStateView, Page.NETWORK_ERROR);
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public boolean parseIntent(Intent data) {
        // These are the keys that InspectionActivity puts in the intent when it opens this screen.
        recordXlh = data.getStringExtra("XLH");
        buildingName = data.getStringExtra("ldmc");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.inspection_activity_recordlist;
    }

    @Override
    public void onReload() {
        // A retry from the state view repeats the same load.
        loadRankList(recordXlh, buildingName);
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
