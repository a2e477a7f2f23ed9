/*
 * Shows a pull-to-refresh list screen titled 可能感兴趣的人, backed by a FindOneInterestingAdapter with
 * its own item layout and a default state view. initViews wires the list to the adapter and puts
 * the state view into loading. A pull-down refresh shows loading again and calls onReload, which
 * here only runs the base behaviour. hideLoading also ends the refresh indicator. The
 * FindOneController created in initViews has its listeners cleared in onDestroy.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.adapter.FindOneInterestingAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.repository.FindOneController;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.DefaultStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.StateViewProvider;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 可能感兴趣的人
 */

public class FindOneInterestingActivity extends BaseActivity {
	private MultiStateView			stateView;
	private ListView				interestingList;
	private PullToRefreshLayout		refreshLayout;
	private FindOneController		model;

	private FindOneInterestingAdapter		adapter;
	private List<ClassmateEntity>	classmates	= new ArrayList<>();

	@Override
	public String getPageName() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return AppResources.LayoutRes.common_refresh_lv_rl_toolbar_fixed;
	}

	@Override
	protected StateViewProvider getStateViewProvider() {
		return createStateView();
	}

	@Override
	public void initViews() {
		// The controller is created before anything else so onDestroy always has a non-null model
		// to clear.
		model = new FindOneController();
		stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);

		interestingList = (ListView) findView(AppResources.IdRes.common_refresh_lv);
		refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
		// Pull-up loading is switched off, so the empty onLoadMore below is never reached by a
		// gesture.
		refreshLayout.setPullUpToLoadEnable(false);
		adapter = new FindOneInterestingAdapter(context, AppResources.LayoutRes.adapter_item_findone_interesting);

		interestingList.setAdapter(adapter);

		// The screen starts in the loading state as soon as the views exist.
		showLoading(stateView);
	}

	@Override
	public void initListeners() {
		refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {

			@Override
			public void onRefresh() {
				// Loading is shown before reloading so the state view changes as soon as the user
				// pulls.
				showLoading(stateView);
				onReload();
			}

			@Override
			public void onLoadMore() {}
		});

		interestingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
		});
	}

	@Override
	public void hideLoading() {
		super.hideLoading();

		// Besides the base behaviour, this stops the pull-to-refresh spinner so the gesture can be
		// used again.
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onReload() {
		super.onReload();
	}

	protected DefaultStateView createStateView() {
		return new DefaultStateView();
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		titleBar.setTitle("可能感兴趣的人");
	}

	@Override
	protected void onDestroy() {
		// Listeners are cleared before the base teardown so no controller callback reaches this
		// screen afterwards.
		model.clearListeners();
		super.onDestroy();
	}

	@Override
	public boolean parseIntent(Intent intent) {
		// Reads nothing from the intent and always returns true.
		return true;
	}

}
