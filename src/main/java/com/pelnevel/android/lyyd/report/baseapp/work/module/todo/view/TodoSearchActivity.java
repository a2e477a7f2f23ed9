/*
 * Searches to-do items by keyword and keeps a history of past keywords. initViews loads the stored
 * history into a ListView that has a header and a clear-all footer, and places it with an
 * ExpandableListView of result groups inside a ViewSwitcher. initListeners starts searches from
 * the keyboard's search action or from a tapped history entry. search() records the keyword, sends
 * the request and, in its callback, picks what to show: result groups, the history list, or an
 * empty or error page. Paging depends on pageIndex and lastKeyword, which search() and the pull-up
 * handler share.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactSearchFooter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactSearchHeader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.cache.TodoHistoryStore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.TodoSearchCacheAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.TodoSearchExpandableAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router.RouterPaths;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RowsBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoSearch;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.TodoRequests;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;

public class TodoSearchActivity extends BaseActivity {
    /**
     * Child 0 is shown whenever the history list is listed, and child 1 is shown for results or a
     * state page.
     */
    private ViewSwitcher viewSwitcher;
    private EditText searchEditText;
    private ExpandableListView expandableListView;
    private ListView listView;
    private PullToRefreshLayout refreshLayout;
    private ContactSearchHeader headerView;
    private ContactSearchFooter footerView;
    private TodoSearchExpandableAdapter expandableAdapter;
    private TodoSearchCacheAdapter cacheAdapter;
    private MultiStateView stateView;
    private TodoRequests searchModel;
    /**
     * Keyword of the last search that reported more pages; onLoadMore reuses it, and it is set
     * only once a reply has more than 20 groups.
     */
    private String lastKeyword;
    /**
     * Next page to request, counted from 1; it is reset to 1 before every new search and raised by
     * one only after a reply with more than 20 groups.
     */
    private int pageIndex = 1;
    private TodoHistoryStore cacheStore;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_activity_todo_search;
    }

    @Override
    public void initViews() {
        searchModel = new TodoRequests();
        cacheStore = new TodoHistoryStore();
        viewSwitcher = (ViewSwitcher) findView(AppResources.IdRes.viewSwitcher);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        searchEditText = (EditText) findView(AppResources.IdRes.navigation_bar_search_et_input_search_key);
        expandableListView = (ExpandableListView) findView(AppResources.IdRes.exListView);
        listView = (ListView) findView(AppResources.IdRes.common_lv);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.pullToRefreshLayout);
        // Pull-to-refresh stays off; search results switch only pull-up loading on and off.
        refreshLayout.setEnabled(false);
        expandableAdapter = new TodoSearchExpandableAdapter();
        cacheAdapter = new TodoSearchCacheAdapter();
        headerView = new ContactSearchHeader(context, listView);
        footerView = new ContactSearchFooter(context, listView);
        // Header and footer are added as non-selectable and before setAdapter, as older ListView
        // versions require.
        listView.addHeaderView(headerView.getView(), null, false);
        listView.addFooterView(footerView.getView(), null, false);
        listView.setAdapter(cacheAdapter);
        // History is loaded before the first layout choice below, so the switcher opens on the
        // history list whenever at least one stored keyword exists.
        cacheAdapter.setData(cacheStore.loadHistory());
        expandableListView.setAdapter(expandableAdapter);
        if (cacheAdapter.getCount() > 0) {
            viewSwitcher.setDisplayedChild(0);
            showContent(stateView);
        } else {
            // With no history, child 1 is shown with the result list hidden until a search returns
            // groups.
            viewSwitcher.setDisplayedChild(1);
            expandableListView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs one paged search. An empty or null keyword only shows a toast: nothing is added to
     * history and no request goes out. Otherwise every call records the keyword, load-more pages
     * included, installs a fresh callback and requests page, which is the decimal string of
     * pageIndex.
     */
    private void search(final String keyword, String page) {
        if (TextUtils.isEmpty(keyword)) {
            YBGToastUtil.showToast(context, getString(AppResources.StringRes.input_can_not_be_empty));
            return;
        }
        // History entries are RowsBean objects that hold only the keyword in author_cn; the
        // history click handler reads the keyword back from the same field.
        RowsBean bean = new RowsBean();
        bean.author_cn = keyword;
        cacheStore.addHistory(bean);
        searchModel.setSearchCallback(new ListCallback<TodoSearch>(TodoSearch.class) {
            @Override
            public void onSuccess(String type, String url, String action, ArrayList<TodoSearch> data, Object userState) {
                // Page 1 replaces the groups and later pages append to them, so each new search
                // starts from its own results.
                if (pageIndex == 1) {
                    expandableAdapter.setGroups(data);
                } else {
                    expandableAdapter.appendGroups(data);
                }
                // more than one page of results: enable loading the next page
                if (data != null && data.size() > 20) {
                    pageIndex++;
                    lastKeyword = keyword;
                    refreshLayout.setPullUpToLoadEnable(true);
                } else {
                    refreshLayout.setPullUpToLoadEnable(false);
                }
                // Any groups, including ones kept from earlier pages, take priority over history;
                // with neither groups nor history, child 1 shows the empty-result page.
                if (expandableAdapter.getGroupCount() > 0) {
                    viewSwitcher.setDisplayedChild(1);
                    listView.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                    showContent(stateView);
                } else if (cacheAdapter.getCount() > 0) {
                    viewSwitcher.setDisplayedChild(0);
                } else {
                    viewSwitcher.setDisplayedChild(1);
                    showPage(stateView, Page.EMPTY_SEARCH_RESULT.extra(""));
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object userState) {
                // On failure, groups already shown stay visible; otherwise the history list is
                // shown, and child 1 shows the error page only when there is no history.
                showToast(errorMessage);
                if (expandableAdapter.getGroupCount() > 0) {
                    viewSwitcher.setDisplayedChild(1);
                    listView.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                    showContent(stateView);
                } else if (cacheAdapter.getCount() > 0) {
                    viewSwitcher.setDisplayedChild(0);
                } else {
                    viewSwitcher.setDisplayedChild(1);
                    showError(stateView);
                }
            }

            @Override
            public void onFinish(Object userState) {
                // Runs after both success and failure, closing the loading dialog opened in
                // onStart and stopping the pull-up loading state.
                ClipboardUtil.dismissLoading();
                refreshLayout.setLoading(false);
                refreshLayout.invalidate();
            }

            @Override
            public void onStart(Object userState) {
                super.onStart(userState);
                ClipboardUtil.showLoading(context, false);
            }
        }).loadSearchResults(keyword, page);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position counts the header row, and getItemAtPosition accounts for that
                // offset; the header and footer are non-selectable, so clicks on them do not reach
                // this handler.
                RowsBean bean = (RowsBean) listView.getItemAtPosition(position);
                // Tapping a history entry starts a fresh search from page 1 and adds that keyword
                // to the history store again.
                pageIndex = 1;
                search(bean.author_cn, String.valueOf(pageIndex));
                // Errors from hiding the keyboard are printed and ignored, so they do not affect
                // the search that was already sent.
                try {
                    ClipboardUtil.hideKeyboard(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        cacheAdapter.setOnClickRemoveListener(new TodoSearchCacheAdapter.OnClickRemoveListener() {
            @Override
            public void onRemove(RowsBean item) {
                // Removes one entry and then writes the whole remaining list back to the store; if
                // the history becomes empty, child 1 shows the empty page.
                cacheAdapter.remove(item);
                cacheStore.saveHistory(cacheAdapter.getData());
                if (cacheAdapter.getCount() > 0) {
                    viewSwitcher.setDisplayedChild(0);
                } else {
                    viewSwitcher.setDisplayedChild(1);
                    showEmpty(stateView);
                }
            }
        });
        footerView.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer clears all history, saves the empty list and shows the empty page.
                cacheAdapter.clear();
                cacheStore.saveHistory(cacheAdapter.getData());
                viewSwitcher.setDisplayedChild(1);
                showEmpty(stateView);
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Opens the detail route with the tapped row's type and the whole row as a
                // Serializable; returning false leaves the click unconsumed.
                RowsBean bean = expandableAdapter.getChildItem(groupPosition, childPosition);
                Bundle bundle = new Bundle();
                bundle.putString("type", bean.type);
                bundle.putSerializable("bean", bean);
                openActivity(context, RouterPaths.ROUTE_DETAIL, bundle);
                return false;
            }
        });
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Requests the next page for the stored keyword; pull-up loading is enabled only
                // by replies that also set lastKeyword and raised pageIndex.
                search(lastKeyword, String.valueOf(pageIndex));
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search key and the done key start a new search from page 1 with the
                // trimmed text; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    pageIndex = 1;
                    search(searchEditText.getText().toString().trim(), String.valueOf(pageIndex));
                    try {
                        ClipboardUtil.hideKeyboard(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // Rebinds searchEditText to the edit text found in the title bar's view.
        searchEditText = (EditText) titleBar.getView().findViewById(AppResources.IdRes.navigation_bar_search_et_input_search_key);
        titleBar.showSearchBar();
        // The button with the right-button id closes the screen.
        View backBtn = titleBar.getView().findViewById(AppResources.IdRes.navigation_bar_search_tv_right_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initViews has created the request object;
        // callbacks are cleared before super.onDestroy runs.
        if (searchModel != null) {
            searchModel.clearCallbacks();
        }
        super.onDestroy();
    }
}
