/*
 * Shows the library home page with two tabs. The borrow tab is filled by one home-page request
 * whose callback sets the three counts, fills the list and switches the state view between
 * loading, content, empty and error. The history tab holds a fragment that is created and added
 * only the first time it is opened; after that the tabs only swap visibility. The retry of the
 * state view reloads the home page, and a result from the history detail page is passed on to the
 * history fragment.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.module.reading.adapter.MobileCampusReadingHomeAdapter;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.HomePageData;
import com.pelnevel.android.report.mobile_campus.module.reading.request.ReadingRequest;

/**
 * 图书馆首页 (/reading/main): how many books may still be borrowed, overdue and owed, the books
 * borrowed now, and on the second tab the return history (MobileCampusReadingHistoryFragment).
 * The title bar opens the search and collection page (/reading/search).
 */
public class MobileCampusReadingActivity extends BaseActivity {

    /** Request code of the history fragment's detail page (see MobileCampusReadingHistoryFragment). */
    private static final int REQUEST_HISTORY_DETAIL = 111;

    /**
     * Covers only the borrow tab; it is hidden while the history tab shows.
     */
    private MultiStateView stateView;
    private ListView borrowList;
    private TextView borrowNumText;
    private TextView overdueText;
    private TextView arrearageText;
    private TextView borrowTab;
    private TextView historyTab;
    private View historyContainer;
    /**
     * Filled from each home-page answer and read again when a book is clicked.
     */
    private MobileCampusReadingHomeAdapter adapter;
    /**
     * Null until the history tab is first opened.
     */
    private MobileCampusReadingHistoryFragment historyFragment;
    /**
     * Made in initViews before the first load; its callbacks are cleared in onDestroy.
     */
    private ReadingRequest request;

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_activity_reading;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("图书馆");
        // The right title text opens the search page with no extras.
        titleBar.setRightText("检索").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(context, "/reading/search", null);
            }
        });
    }

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        borrowList = (ListView) findView(R.id.reading_borrow_list);
        borrowNumText = (TextView) findView(R.id.reading_borrow_num);
        overdueText = (TextView) findView(R.id.reading_overdue);
        arrearageText = (TextView) findView(R.id.reading_arrearage);
        borrowTab = (TextView) findView(R.id.reading_tab_borrow);
        historyTab = (TextView) findView(R.id.reading_tab_history);
        historyContainer = findView(R.id.reading_history_container);
        // The adapter must be on the list before loading, since the success callback fills it.
        adapter = new MobileCampusReadingHomeAdapter();
        borrowList.setAdapter(adapter);
        request = new ReadingRequest();
        // Shows the borrow tab before the first load, so the history fragment is not made yet.
        showBorrowTab(true);
        loadHomePage();
    }

    private void loadHomePage() {
        // The callback is set before requestHomePage, so the loading state shows when the request
        // starts.
        request.setHomePageCallback(new CommonCallback<HomePageData>(HomePageData.class) {
            @Override
            public void onStart(Object tag) {
                showLoading(stateView);
            }

            @Override
            public void onSuccess(String returnCode, String returnMsg, String displayMsg, HomePageData data, Object tag) {
                // A null answer leaves the counts and list as they were and shows the empty
                // reading page.
                if (data == null) {
                    showPage(stateView, CampusPage.EMPTY_READING);
                    return;
                }
                // The counts are shown as the server sends them, with no formatting.
                borrowNumText.setText(data.borrowNum);
                overdueText.setText(data.overdue);
                arrearageText.setText(data.arrearage);
                // The list is filled before the empty check, so an empty answer also clears books
                // shown earlier.
                adapter.setData(data.currentBorrow);
                if (data.currentBorrow == null || data.currentBorrow.isEmpty()) {
                    showPage(stateView, CampusPage.EMPTY_READING);
                } else {
                    showContent(stateView);
                }
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String displayMsg, Object tag) {
                // The error page carries the return code, and the message appears as a toast too.
                showPage(stateView, Page.NETWORK_ERROR.extra(returnCode));
                showToast(returnMsg);
            }
        }).requestHomePage();
    }

    /** true: the books borrowed now; false: the return history, added the first time it is shown. */
    private void showBorrowTab(boolean borrow) {
        borrowTab.setSelected(borrow);
        historyTab.setSelected(!borrow);
        // The state view and the history container are swapped, so exactly one tab's content is
        // visible.
        stateView.setVisibility(borrow ? View.VISIBLE : View.GONE);
        historyContainer.setVisibility(borrow ? View.GONE : View.VISIBLE);
        // Only the first switch to history adds the fragment; later switches just change
        // visibility, so its state is kept.
        if (!borrow && historyFragment == null) {
            historyFragment = MobileCampusReadingHistoryFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.reading_history_container, historyFragment)
                    .commit();
        }
    }

    @Override
    public void initListeners() {
        borrowTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBorrowTab(true);
            }
        });
        historyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBorrowTab(false);
            }
        });
        borrowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle extras = new Bundle();
                extras.putParcelable("data", adapter.getItem(position));
                openActivity(context, ActivityRoutes.READING_BOOK_DETAIL, extras);
            }
        });
    }

    @Override
    public void onReload() {
        loadHomePage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The history fragment opens the detail page through this activity; it reloads on any result.
        if (requestCode == REQUEST_HISTORY_DETAIL && historyFragment != null) {
            // Other request codes are left to the base class alone.
            historyFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callbacks are dropped after the base class finishes, so the request no longer holds
        // callbacks that point at this activity's views.
        request.clearCallbacks();
    }
}
