/*
 * Shows one type's documents as a paged list. newInstance stores the type code in the arguments
 * and initViews requests page 1. Pull-to-refresh resets to page 1, and pull-up asks for the next
 * page. DocumentSearchPresenter answers through showDocumentPage or showNetworkError, which merge
 * pages into documentList, choose the state view and stop both refresh indicators. Tapping a row
 * opens DetailActivity with that document's XLH value.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.adapter.DocumentSendAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DocumentSendInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.presenter.DocumentSearchPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract.DocumentPageView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements DocumentPageView {

    private DocumentSearchPresenter presenter;
    private String type;

    private ListView listView;

    private PullToRefreshLayout refreshLayout;

    private DocumentSendAdapter adapter;
    private MultiStateView stateView;
    /**
     * Backs the adapter directly, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<DocumentSendInfo> documentList = new ArrayList<>();
    /**
     * The page last requested, starting at 1; pageSize is sent with it as the page length.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Never reassigned in this class, so every request and every key check uses the empty string.
     */
    private String searchKey = "";

    public MainFragment() {

    }

    public static MainFragment newInstance(String xzqh) {
        MainFragment mainFragment = new MainFragment();
        Bundle b = new Bundle();
        // The code is stored under the key type, which initViews reads back with getSerializable.
        b.putSerializable("type", xzqh);
        mainFragment.setArguments(b);
        return mainFragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.common_refresh_lv_rl;
    }

    @Override
    public void initViews() {
        presenter = new DocumentSearchPresenter(this);
        listView = (ListView) findView(IdRes.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(IdRes.common_refresh_layout);
        stateView = (MultiStateView) findView(IdRes.common_multi_state_view);
        // Appending an empty string turns the argument into a String; a missing argument becomes
        // the text null.
        type = getArguments().getSerializable("type") + "";

        adapter = new DocumentSendAdapter(activity, documentList, LayoutRes.announcement_item_announment);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes documentList directly, matching the adapter's order. A null XLH
                // is sent as an empty string, which DetailActivity treats as an error.
                DocumentSendInfo info = documentList.get(position);
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("xlh", info.getXLH() == null ? "" : info.getXLH() + "");
                ((BaseActivity) activity).openActivityForResult(intent, 2333);
            }
        });
        // The refreshing indicator shows before the first request, and showDocumentPage or
        // showNetworkError turns it off.
        refreshLayout.setRefreshing(true);
        refreshLayout.setPullUpToLoadEnable(true);
        presenter.searchDocuments(type, pageNo, pageSize, searchKey);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                presenter.searchDocuments(type, pageNo, pageSize, searchKey);
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request. If that page comes back null,
                // showDocumentPage steps it back, so when a load of page 3 fails from page 2,
                // pageNo stays 2 for the next try.
                pageNo++;
                presenter.searchDocuments(type, pageNo, pageSize, searchKey);
            }
        });
    }

    @Override
    public void showNetworkError() {
        showError(stateView);
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void showDocumentPage(List<DocumentSendInfo> documents, String key) {
        // Results are accepted only if the echoed key matches searchKey, ignoring case, so key
        // must be non-null. A null list or a different key shows the error state, except that a
        // failed later page steps the page back and keeps the items already loaded.
        if (null != documents && key.equalsIgnoreCase(searchKey)) {
            if (documents.size() > 0) {
                if (1 == pageNo) {
                    // Page 1 replaces the list, as after a refresh, while any later page is
                    // appended after the items already shown.
                    documentList.clear();
                }
                documentList.addAll(documents);
                adapter.notifyDataSetChanged();
                showContent(stateView);
            } else {
                if ((null == documentList) || (documentList.size() <= 0)) {
                    showEmpty(stateView);
                }
            }
        } else if (null == documents && pageNo > 1 && key.equalsIgnoreCase(searchKey)) {
            pageNo--;
            if (documentList.size() <= 0) {
                showError(stateView);
            }
        } else {
            showError(stateView);
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public boolean parseArguments(Bundle arguments) {
        return true;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
