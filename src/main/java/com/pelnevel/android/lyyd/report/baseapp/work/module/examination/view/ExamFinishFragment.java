/*
 * Shows the finished exams in a plain list with pull-down refresh, loading them through
 * FinishExamPresenter, which calls back showFinishedExams with the results. The list loads when
 * listeners are set up and again on every resume. needRefresh lets ExamListActivity ask for a full
 * reload with the loading page, carried out the next time the fragment's view is created.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter.FinishExamListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.FinishExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.presenter.FinishExamPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 已结束的考试
 */
public class ExamFinishFragment extends BaseFragment implements FinishExamView {

    ListView listView;
    PullToRefreshLayout refreshLayout;
    MultiStateView multiStateView;
    private FinishExamPresenter presenter;

    private List<FinishExamEntity> examList = new ArrayList<>();
    private FinishExamListAdapter adapter;

    /**
     * Set by ExamListActivity when an opened screen reports changed data; read and cleared in
     * onViewCreated.
     */
    private boolean needRefresh = false;

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reloads with the loading page once, then clears the flag so later view recreations do
        // not repeat it.
        if (needRefresh) {
            onReload();
            needRefresh = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_refresh_lv_rl_exam;
    }

    @Override
    public void initViews() {
        initPresenter();
        bindViews();
    }

    private void initPresenter() {
        presenter = new FinishExamPresenter(this);
    }

    private void bindViews() {
        listView = (ListView) findView(R.id.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        multiStateView = (MultiStateView) findView(R.id.common_multi_state_view);
        refreshLayout.setPullUpToLoadEnable(false);

        adapter = new FinishExamListAdapter(context, examList, R.layout.examination_list_item);
        listView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Shows the refresh spinner for the first load; hideLoading turns it off.
        refreshLayout.setRefreshing(true);
        loadData();
    }

    @Override
    public void onReload() {
        showLoading(multiStateView);
        loadData();
    }

    private void loadData() {
        presenter.loadFinishExams(multiStateView);
    }

    /**
     * Refills the shared list in place. Unlike the upcoming tab, no empty page is chosen here.
     */
    @Override
    public void showFinishedExams(ArrayList<FinishExamEntity> finishExamEntity) {
        examList.clear();
        examList.addAll(finishExamEntity);

        adapter.notifyDataSetChanged();
    }

    /**
     * Also stops the pull-to-refresh spinner.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }


}
