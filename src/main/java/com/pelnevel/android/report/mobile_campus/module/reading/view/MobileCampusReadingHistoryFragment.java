/*
 * Shows the library's borrowing records as a list that loads ten at a time. initViews finds the
 * views, adds a footer note under the list, creates the request and asks for page 1. Each load,
 * from start-up, load-more or the footer, registers a fresh callback on the one ReadingRequest and
 * asks for the current pageIndex. A non-empty reply appends rows and advances the page; an empty
 * reply turns load-more off. Coming back from the detail screen resets everything through reload,
 * and onDestroyView clears the callbacks.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.module.reading.adapter.MobileCampusReadingHistoryAdapter;
import com.pelnevel.android.report.mobile_campus.module.reading.request.ReadingRequest;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.BaseReadingData;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.ReturnData;

/**
 * 图书馆<br>
 * 借阅情况
 */
public class MobileCampusReadingHistoryFragment extends BaseFragment {
    private PullToRefreshLayout refreshLayout;
    private ListView listView;
    private MultiStateView stateView;
    private TextView footerView;
    private MobileCampusReadingHistoryAdapter adapter;

    private ReadingRequest request;

    /**
     * Next page to ask for. It starts at 1 and goes up by one only after a page that returned
     * rows.
     */
    private int pageIndex = 1;
    /**
     * Time of the last list tap, in milliseconds, used to skip taps that come too close together.
     */
    private long lastClickTime;

    /**
     * Attaches an empty arguments Bundle, so getArguments() returns a non-null Bundle.
     */
    public static MobileCampusReadingHistoryFragment newInstance() {
        MobileCampusReadingHistoryFragment fragment = new MobileCampusReadingHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_fragment_reading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void initViews() {
        listView = (ListView) findView(MobileCampusResources.IdRes.common_single_lv_sub);
        refreshLayout = (PullToRefreshLayout) findView(MobileCampusResources.IdRes.id_stickynavlayout_innerscrollview);
        stateView = (MultiStateView) findView(MobileCampusResources.IdRes.common_multi_state_view);
        refreshLayout.setEnabled(false);
        // Load-more is on from the start; an empty page or reload switches it off or back on.
        refreshLayout.setPullUpToLoadEnable(true);
        adapter = new MobileCampusReadingHistoryAdapter();

        // Footer note telling the user that only recent data is listed. It has 8dp padding and
        // full-width, wrap-height layout params (-1, -2).
        footerView = new TextView(context);
        footerView.setText("仅显示最近一个月的数据");
        int padding = DensityUtil.dp2px(context, 8f);
        footerView.setPadding(padding, padding, padding, padding);
        footerView.setGravity(Gravity.CENTER);
        footerView.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        // Added as not selectable, so tapping it never reaches the item click listener and its
        // cast to BaseReadingData. It is added before setAdapter, which older platform versions
        // require for footers.
        listView.addFooterView(footerView, null, false);
        listView.setAdapter(adapter);

        request = new ReadingRequest();
        // The first page loads as soon as the views exist; listeners are attached separately in
        // initListeners.
        loadHistory();
    }

    /**
     * Starts over from page 1 with an empty list. It turns load-more back on because an earlier
     * empty page may have switched it off.
     */
    public void reload() {
        pageIndex = 1;
        adapter.clear();
        refreshLayout.setPullUpToLoadEnable(true);
        loadHistory();
    }

    /**
     * Each call replaces the request's return callback with a new one and sends the current
     * pageIndex with a page size of "10".
     */
    private void loadHistory() {
        request.setReturnCallback(new CommonCallback<ReturnData>(ReturnData.class) {

            @Override
            public void onStart(Object subFlag) {
                super.onStart(subFlag);
            }

            @Override
            public void onFinish(Object subFlag) {
                super.onFinish(subFlag);
                ClipboardUtil.dismissLoading();
                // The state is chosen from the total rows held, not from this reply. If page 1
                // comes back empty the count is 0 and the empty state shows; an empty later page
                // keeps the content shown.
                if (adapter.getCount() > 0) {
                    showContent(stateView);
                } else {
                    showEmpty(stateView);
                }
                refreshLayout.setLoading(false);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String returnCode, String returnMsg, String displayMsg, ReturnData returnData, Object subFlag) {
                // An empty or null reply leaves pageIndex as it was, so the same page would be
                // asked for again.
                if (returnData == null || returnData.returnData.isEmpty()) {
                    refreshLayout.setPullUpToLoadEnable(false);
                } else {
                    adapter.addData(returnData.returnData);
                    // For example, page 1 with rows moves pageIndex to 2, so the next load asks
                    // for "2".
                    pageIndex++;
                }
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String displayMsg, Object subFlag) {
                super.onFailure(returnCode, returnMsg, displayMsg, subFlag);
                showToast(returnMsg);
            }
        }).requestReturnData(String.valueOf(pageIndex), "10");
    }

    @Override
    public void initListeners() {
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer is taken off before the next page loads. Nothing in this class adds
                // it back, so once removed it stays off the list.
                listView.removeFooterView(footerView);
                loadHistory();
            }
        });
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                loadHistory();
            }

            @Override
            public void onLoadMore() {
                listView.removeFooterView(footerView);
                loadHistory();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // lastClickTime is updated on every tap, including skipped ones, so a burst keeps
                // being skipped. Taps at 0, 300 and 700 ms open the detail once: 300 and 400 ms
                // gaps are under 500.
                long clickTime = System.currentTimeMillis();
                // 500ms 内的重复点击不处理
                if (clickTime - lastClickTime > 500) {
                    BaseReadingData item = (BaseReadingData) listView.getItemAtPosition(position);
                    Bundle extras = new Bundle();
                    extras.putParcelable("data", item);
                    // Opens the book detail for a result, using request code 111.
                    RouterUtil.jumpForResult(getActivity(), ActivityRoutes.READING_BOOK_DETAIL, extras,
                            MobileCampusResources.AnimRes.mobile_campus_enter_anim, MobileCampusResources.AnimRes.mobile_campus_exit_anim, 111);
                }
                lastClickTime = clickTime;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 whatever the request or result code.
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the callbacks registered on the request, because they touch this fragment's
        // views.
        request.clearCallbacks();
    }

    @Override
    public boolean parseArguments(Bundle savedInstanceState) {
        return true;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
