/*
 * Lists the current user's past feedback and opens the detail screen for a tapped row. Loading
 * starts in initViews through onReload, which pull-to-refresh also calls. Each load registers a
 * fresh record listener on the repository and queries by the session user's id and school id.
 * Success shows either the list or the empty state, failure shows a toast and the error state, and
 * the finish event clears the loading overlay and both refresh indicators.
 */
package com.pelnevel.android.lyyd.feedback.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.feedback.R;
import com.pelnevel.android.lyyd.feedback.adapter.FeedbackRecordAdapter;
import com.pelnevel.android.lyyd.feedback.api.FeedbackRepository;
import com.pelnevel.android.lyyd.feedback.entity.FeedbackRecord;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;

public class FeedbackRecordActivity extends BaseActivity {
    private MultiStateView multiStateView;
    private ListView listView;
    private PullToRefreshLayout refreshLayout;
    private FeedbackRepository repository;
    private FeedbackRecordAdapter adapter;

    @Override
    public void initViews() {
        repository = new FeedbackRepository();
        adapter = new FeedbackRecordAdapter();
        multiStateView = (MultiStateView) findView(R.id.common_multi_state_view);
        listView = (ListView) findView(R.id.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);

        // 不让上拉
        refreshLayout.setPullUpToLoadEnable(false);

        listView.setBackgroundColor(getResources().getColor(R.color.common_color_5));
        listView.setPadding(0, DensityUtil.dp2px(context, 8.0F), 0, 0);
        listView.setAdapter(adapter);

        // Starts the first load as soon as the views exist.
        onReload();
    }

    @Override
    public void onReload() {
        // The overlay shown here is cleared in finishLoading when the request finishes.
        showLoading();
        loadRecords(UserSession.getCurrentUser().getUserId(), UserSession.getCurrentUser().getSchoolId());
    }

    private void loadRecords(String uid, String schoolId) {
        // Replaces any previous listener on every reload.
        repository.setRecordCallback(new NetListCallback<FeedbackRecord>(FeedbackRecord.class) {
            @Override
            public void onSuccess(String code, String message, String data, ArrayList<FeedbackRecord> list, Object tag) {
                adapter.setData(list);
                // A null or empty result shows the empty state instead of the list.
                if (list == null || list.isEmpty()) {
                    showEmpty(multiStateView);
                } else {
                    adapter.setData(list);
                    showContent(multiStateView);
                }
            }

            @Override
            public void onFailure(String code, String message, String data, Object tag) {
                showToast(message);
                showError(multiStateView);
            }

            @Override
            public void onFinish(Object tag) {
                finishLoading();
            }
        }).loadFeedbackRecords(uid, schoolId);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                onReload();
            }

            // Left empty because pull-up loading is turned off in initViews.
            @Override
            public void onLoadMore() {

            }
        });

        // 列表单点事件，进入反馈详情
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle extras = new Bundle();
                // The record travels as a Parcelable under "data", the key FeedbackDetailActivity
                // reads.
                extras.putParcelable("data", adapter.getItem(i));
                openActivity(context, ActivityRoutes.FEEDBACK_DETAIL, extras);
            }
        });
    }

    /**
     * Resets both the refresh and load-more indicators so the pull gesture can run again.
     */
    private void finishLoading() {
        hideLoading();
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("反馈记录");
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_feedback_activity_record;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
