/*
 * Demo screen built on BaseActivity. It finds a pull-to-refresh layout, a multi-state view and a
 * list by resource id, creates a presenter bound to itself, and passes the state view to
 * showContent. The title bar gets a fixed title and a fixed right-hand text.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.presenter.DemoPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 Demo示例，不关注view，只关注整体业务
 */
@SuppressLint("Registered")
public class DemoActivity extends BaseActivity implements DemoView {

    private PullToRefreshLayout refreshLayout;
    private MultiStateView stateView;
    private ListView listView;

    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        // Layout whose ids initViews looks up below.
        return AppResources.LayoutRes.activity_demo;
    }

    private DemoPresenter presenter;

    @Override
    public void initViews() {
        // The casts assume that the views under these ids have these types; a mismatch throws
        // ClassCastException when initViews runs.
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        // Built after the views are found, passing this activity as the DemoView.
        presenter = new DemoPresenter(this);
        List<String> test = new ArrayList<>();
        for(int i = 0; i < 20; i++){
           test.add(i + "");
        }
        showContent(stateView);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("标题");
        titleBar.setRightText("哈哈").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Returns true for any intent without reading it.
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTitleText() {
        return null;
    }
}
