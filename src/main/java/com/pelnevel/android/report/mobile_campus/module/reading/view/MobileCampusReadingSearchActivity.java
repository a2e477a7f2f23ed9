/*
 * Runs the library search screen. It first lists the user's saved books and switches the list to
 * search results once a search returns rows. initViews shows the saved list through
 * collectingAdapter and loads it. The keyboard's search action resets pageIndex to 1 and calls
 * searchBooks. The first non-empty page installs searchAdapter, and load-more appends later pages
 * using the shared keyword and pageIndex fields. Whichever adapter the ListView holds decides what
 * an item tap opens and what is refreshed when the detail screen returns OK with code 110. In
 * results, a row's collect button adds or cancels the saved state, keeping the returned id in
 * COLLECTXLH. The request's callbacks are cleared in onDestroy.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.module.reading.adapter.MobileCampusReadingCollectingAdapter;
import com.pelnevel.android.report.mobile_campus.module.reading.adapter.MobileCampusReadingSearchAdapter;
import com.pelnevel.android.report.mobile_campus.module.reading.request.ReadingRequest;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.Search;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.SearchMyCollect;

import java.util.ArrayList;

public class MobileCampusReadingSearchActivity extends BaseActivity {
    private PullToRefreshLayout refreshLayout;
    private ListView listView;
    private EditText searchInput;
    private MultiStateView stateView;
    private MobileCampusReadingSearchAdapter searchAdapter;
    private MobileCampusReadingCollectingAdapter collectingAdapter;

    private ReadingRequest request;

    /**
     * Next search page to ask for. A new search sets it to 1, and it goes up only after a page
     * that returned rows.
     */
    private int pageIndex = 1;
    private long lastClickTime;
    /**
     * Trimmed text of the last search-key press; load-more reuses it. A blank submission sets it
     * to an empty string, which also stops load-more.
     */
    private String keyword;

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("图书馆");
    }

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_activity_reading_search;
    }

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(MobileCampusResources.IdRes.common_multi_state_view);
        refreshLayout = (PullToRefreshLayout) findView(MobileCampusResources.IdRes.common_refresh_layout);
        searchInput = (EditText) findView(MobileCampusResources.IdRes.navigation_bar_search_et_input_search_key);
        listView = (ListView) findView(MobileCampusResources.IdRes.common_refresh_lv);
        listView.setDivider(null);
        refreshLayout.setEnabled(false);
        // Load-more stays off until a first search page returns rows.
        refreshLayout.setPullUpToLoadEnable(false);

        request = new ReadingRequest();
        collectingAdapter = new MobileCampusReadingCollectingAdapter();
        searchAdapter = new MobileCampusReadingSearchAdapter();
        // The saved-books adapter is shown first; searchBooks swaps in searchAdapter on its first
        // non-empty page.
        listView.setAdapter(collectingAdapter);
        loadCollections();
    }

    /**
     * Sets the saved-books callback and fetches the list. Failure shows the network-error page
     * with the return code plus a toast. A null or empty list shows the EMPTY_READING page;
     * otherwise the rows replace the collecting adapter's data. It never sets the ListView
     * adapter, so callers run it only while that adapter is showing.
     */
    private void loadCollections() {
        request.setMyCollectCallback(new RequestCallback<SearchMyCollect>(SearchMyCollect.class) {
            @Override
            public void onStart(Object subFlag) {
                super.onStart(subFlag);
                showLoading(stateView);
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String displayMsg, Object subFlag) {
                super.onFailure(returnCode, returnMsg, displayMsg, subFlag);
                showPage(stateView, Page.NETWORK_ERROR.extra(returnCode));
                showToast(returnMsg);
            }

            @Override
            public void onSuccess(String returnCode, String returnMsg, String displayMsg, ArrayList<SearchMyCollect> items, Object subFlag) {
                if (items == null || items.isEmpty()) {
                    showPage(stateView, CampusPage.EMPTY_READING);
                } else {
                    showContent(stateView);
                    collectingAdapter.setData(items);
                }
            }
        }).requestMyCollect();
    }

    @Override
    public void initListeners() {
        // A row with an empty or null COLLECTXLH is not saved yet, so the tap adds it; otherwise
        // that id is sent to cancel the save.
        searchAdapter.setOnClickCollectListener(new MobileCampusReadingSearchAdapter.OnCollectClickListener() {
            @Override
            public void onCollectClick(View v, final int position) {
                Search item = searchAdapter.getItem(position);
                if (TextUtils.isEmpty(item.COLLECTXLH)) {
                    collectSearchItem(position, item.SJMC, item.TP, item.CBS, item.ZZ, item.GCD, item.SQH, item.CBRQ);
                } else {
                    cancelCollect(position, item.COLLECTXLH);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                long clickTime = System.currentTimeMillis();
                // 500ms 内的重复点击不处理
                if (clickTime - lastClickTime > 500) {
                    // The adapter now on the list decides the item type: a SearchMyCollect from
                    // the saved list or a Search from results. Both open the detail with the row
                    // position and request code 110.
                    if (listView.getAdapter() instanceof MobileCampusReadingCollectingAdapter) {
                        SearchMyCollect item = (SearchMyCollect) listView.getItemAtPosition(position);
                        Bundle extras = new Bundle();
                        extras.putParcelable("data", item);
                        extras.putInt("position", position);
                        RouterUtil.jumpForResult((Activity) context, ActivityRoutes.READING_BOOK_DETAIL, extras,
                                MobileCampusResources.AnimRes.mobile_campus_enter_anim, MobileCampusResources.AnimRes.mobile_campus_exit_anim, 110);
                    } else if (listView.getAdapter() instanceof MobileCampusReadingSearchAdapter) {
                        Search item = (Search) listView.getItemAtPosition(position);
                        Bundle extras = new Bundle();
                        extras.putParcelable("data", item);
                        extras.putInt("position", position);
                        RouterUtil.jumpForResult((Activity) context, ActivityRoutes.READING_BOOK_DETAIL, extras,
                                MobileCampusResources.AnimRes.mobile_campus_enter_anim, MobileCampusResources.AnimRes.mobile_campus_exit_anim, 110);
                    }
                }
                // As in the history list, every tap updates this time, so taps under 500 ms apart
                // keep being skipped.
                lastClickTime = clickTime;
            }
        });
        // Returns true for every editor action, consuming non-search actions as well. Input of
        // only spaces trims to empty and starts no search.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        pageIndex = 1;
                        searchBooks(keyword);
                    }
                }
                return true;
            }
        });
        // onRefresh does nothing here; load-more continues the current keyword from the current
        // pageIndex.
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                if (!TextUtils.isEmpty(keyword)) {
                    searchBooks(keyword);
                }
            }
        });
    }

    /**
     * Sends the saved id to be cancelled. Only a reply of exactly "1" clears the row's COLLECTXLH;
     * any other reply leaves the row marked as saved.
     */
    private void cancelCollect(final int position, String collectId) {
        request.setStringCallback(new CommonCallback<String>(String.class) {
            @Override
            public void onSuccess(String returnCode, String returnMsg, String displayMsg, String returnData, Object subFlag) {
                if (returnData.equals("1")) {
                    searchAdapter.getItem(position).COLLECTXLH = null;
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String displayMsg, Object subFlag) {
                super.onFailure(returnCode, returnMsg, displayMsg, subFlag);
                showToast(returnMsg);
            }

            @Override
            public void onFinish(Object subFlag) {
                super.onFinish(subFlag);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object subFlag) {
                super.onStart(subFlag);
                // The loading dialog opened here is closed in onFinish.
                ClipboardUtil.showLoading(context, false);
            }
        }).requestStringData(collectId);
    }

    /**
     * Sends the row's book fields to be saved. The reply is taken as the new saved id for the row
     * at that captured position.
     */
    private void collectSearchItem(final int position, String SJMC, String TP, String CBS, String ZZ, String GCD, String SQH, String CBRQ) {
        request.setStringCallback(new CommonCallback<String>(String.class) {
            @Override
            public void onSuccess(String returnCode, String returnMsg, String displayMsg, String returnData, Object subFlag) {
                // All double quotes are stripped from the reply, so a reply text of "\"A1\"" is
                // stored as A1.
                searchAdapter.getItem(position).COLLECTXLH = returnData.replaceAll("\"", "");
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String displayMsg, Object subFlag) {
                super.onFailure(returnCode, returnMsg, displayMsg, subFlag);
                showToast(returnMsg);
            }

            @Override
            public void onFinish(Object subFlag) {
                super.onFinish(subFlag);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object subFlag) {
                super.onStart(subFlag);
                ClipboardUtil.showLoading(context, false);
            }
        }).requestAddCollect(SJMC, TP, CBS, ZZ, GCD, SQH, CBRQ);
    }

    /**
     * The keyword parameter hides the field of the same name. pageIndex is read when the request
     * is sent, with a page size of "10".
     */
    private void searchBooks(String keyword) {
        request.setSearchCallback(new RequestCallback<Search>(Search.class) {
            @Override
            public void onStart(Object subFlag) {
                super.onStart(subFlag);
                // Only a first page shows the loading state, so load-more keeps the current rows
                // visible.
                if (pageIndex == 1) {
                    showLoading(stateView);
                }
            }

            @Override
            public void onFinish(Object subFlag) {
                super.onFinish(subFlag);
                // The count comes from searchAdapter even while the saved list is still on screen.
                // A first search with no rows therefore shows the empty state.
                if (searchAdapter.getCount() != 0) {
                    showContent(stateView);
                } else {
                    showEmpty(stateView);
                }
                refreshLayout.setLoading(false);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String displayMsg, Object subFlag) {
                super.onFailure(returnCode, returnMsg, displayMsg, subFlag);
                showPage(stateView, Page.NETWORK_ERROR.extra(returnCode));
                showToast(returnMsg);
            }

            @Override
            public void onSuccess(String returnCode, String returnMsg, String displayMsg, ArrayList<Search> items, Object subFlag) {
                // A null or empty page turns load-more off and leaves pageIndex unchanged; as a
                // first page it also clears the earlier search's rows.
                if (items == null || items.isEmpty()) {
                    refreshLayout.setPullUpToLoadEnable(false);
                    if (pageIndex == 1) {
                        searchAdapter.setData(items);
                    }
                } else {
                    // The first page with rows turns load-more on, puts searchAdapter on the list
                    // and replaces its data. Later pages append.
                    if (pageIndex == 1) {
                        refreshLayout.setPullUpToLoadEnable(true);
                        listView.setAdapter(searchAdapter);
                        searchAdapter.setData(items);
                    } else {
                        searchAdapter.addData(items);
                    }
                    // For example, a new search sends "1", gets rows and moves to 2, so the next
                    // load-more sends "2".
                    pageIndex++;
                }
            }
        }).searchBooks(String.valueOf(pageIndex), "10", keyword);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for an OK result from the detail screen opened with 110. It passes RESULT_OK
        // on to this activity's caller and refreshes whichever list is showing.
        if (resultCode == Activity.RESULT_OK && requestCode == 110) {
            setResult(Activity.RESULT_OK);
            if (listView.getAdapter() instanceof MobileCampusReadingCollectingAdapter) {
                loadCollections();
            } else if (listView.getAdapter() instanceof MobileCampusReadingSearchAdapter) {
                // The search is redone from the input box's current text, not from keyword, and
                // starts again at page 1.
                String trim = searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    pageIndex = 1;
                    searchBooks(trim);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the callbacks registered on the request, because they touch this activity's
        // views.
        request.clearCallbacks();
    }

    @Override
    public boolean parseIntent(Intent savedInstanceState) {
        return true;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
