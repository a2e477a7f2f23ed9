package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.TodoMainItemAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoListBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.TodoRequests;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router.RouterPaths;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能描述：待办事项内容项列表的Fragment
 */
public class TodoFragment extends BaseFragment {

    private MultiStateView stateView;
    private ListView listView;
    private TodoMainItemAdapter adapter;
    private PullToRefreshLayout refreshLayout;
    private TodoRequests dataService;

    private String rule;
    private String type;
    /**
     * The number of the next page to request, starting at 1. It grows only after a page of at
     * least 10 rows, and pull-to-refresh and the detail result set it back to 1.
     */
    private int pageIndex = 1;

    /**
     * The arguments travel in the fragment's bundle, so rule and type can be read back in onCreate
     * after the system recreates the fragment.
     */
    public static TodoFragment newInstance(String type, String rule) {
        TodoFragment todoFragment = new TodoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rule", rule);
        bundle.putString("type", type);
        todoFragment.setArguments(bundle);
        return todoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rule = getArguments().getString("rule");
            type = getArguments().getString("type");
        }
        dataService = new TodoRequests();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_fragment_todo;
    }


    @Override
    public void initViews() {
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);

        // Pull-up starts out enabled, so the list can ask for page 2 if page 1 comes back full.
        refreshLayout.setPullUpToLoadEnable(true);
        listView.setDivider(null);
        adapter = new TodoMainItemAdapter();
        listView.setAdapter(adapter);

        loadData(false);
    }


    /**
     * loadMore only decides whether the loading page covers the list. Which page is fetched comes
     * from pageIndex, read at the moment the request is made.
     */
    private void loadData(final boolean loadMore) {
        dataService
                .setListCallback(new NetCallback<TodoListBean>(TodoListBean.class) {
                    @Override
                    public void onSuccess(String responseId, String infoId, String message, TodoListBean data, Object extra) {
                        // An empty or missing page ends paging. On page 1 it clears the list;
                        // later pages leave the adapter's current rows untouched.
                        if (data.rows == null || data.rows.isEmpty()) {
                            if (pageIndex == 1) {
                                adapter.setDatas(new ArrayList<>());
                            }
                            refreshLayout.setPullUpToLoadEnable(false);
                        } else {
                            if (pageIndex == 1) {
                                adapter.setDatas(data.rows);
                            } else {
                                adapter.addDatas(data.rows);
                            }
                            // A page shorter than 10 rows is taken as the last one. For example,
                            // page 1 returns 10 rows, so pageIndex becomes 2 and pull-up stays on.
                            // Page 2 then returns 4 rows, which are appended; pull-up turns off
                            // and pageIndex stays at 2.
                            if (data.rows.size() < 10) {
                                refreshLayout.setPullUpToLoadEnable(false);
                            } else {
                                pageIndex++;
                                refreshLayout.setPullUpToLoadEnable(true);
                            }
                        }

                        // The state page follows the adapter's total, so a later empty page still
                        // shows the rows already loaded.
                        if (adapter.getCount() > 0) {
                            showContent(stateView);
                        } else {
                            showEmpty(stateView);
                        }
                    }

                    @Override
                    public void onStart(Object extra) {
                        super.onStart(extra);
                        // The loading page is shown only for a first, reloaded or refreshed load,
                        // so paging never covers the rows already on screen.
                        if (!loadMore) showLoading(stateView);
                    }

                    @Override
                    public void onFailure(String flag, String error, String message, Object extra) {
                        super.onFailure(flag, error, message, extra);
                        showToast(error);
                        // When rows are already present, a failed page shows only the toast; the
                        // error page, carrying its flag, replaces only an empty list.
                        if (adapter.getCount() > 0) {
                            showContent(stateView);
                        } else {
                            showPage(stateView, Page.ERROR.extra(flag));
                        }
                    }

                    @Override
                    public void onFinish(Object extra) {
                        super.onFinish(extra);
                        // Both the refresh and the load-more indicators are stopped, because this
                        // callback does not know which gesture started the request.
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setLoading(false);
                    }
                }).loadTodoList(rule, String.valueOf(pageIndex));
    }


    @Override
    public void onReload() {
        super.onReload();
        loadData(false);
    }

    @Override
    public void initListeners() {
        // 下拉刷新监听事件
        refreshLayout.setOnPullToRefreshListener(
                new PullToRefreshLayout.OnPullToRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting to page 1 before loading makes the success branch replace the
                        // rows instead of appending them. Re-enabling pull-up lets paging resume
                        // after a list that had ended.
                        pageIndex = 1;
                        refreshLayout.setPullUpToLoadEnable(true);
                        loadData(false);
                    }

                    @Override
                    public void onLoadMore() {
                        // pageIndex is left where the last successful load put it, so this request
                        // asks for the following page.
                        loadData(true);
                    }
                }
        );

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only "db" rows open the detail for a result, under request code 1568, which
                // onActivityResult checks before reloading; other types open it without expecting
                // an answer. In both cases the row goes into the bundle as a Serializable under
                // "bean", together with the type.
                if (type.equals("db")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putSerializable("bean", (Serializable) listView.getItemAtPosition(position));
                    openActivityForResult(getActivity(), RouterPaths.ROUTE_DETAIL, bundle, 1568);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putSerializable("bean", (Serializable) listView.getItemAtPosition(position));
                    openActivity(getActivity(), RouterPaths.ROUTE_DETAIL, bundle);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The hosting activity passes every result on to its fragments, so this check keeps other
        // results from reloading the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 1568) {
            // a reload starts again from the first page, as a refresh does
            pageIndex = 1;
            loadData(false);
        }
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

    @Override
    public void onDestroy() {
        // Pending request callbacks are cleared before the base teardown runs.
        if (dataService != null) dataService.clearCallbacks();
        super.onDestroy();
    }

}
