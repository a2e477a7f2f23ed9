/*
 * Lists the announcements of one category inside the pager built by MainActivity, with
 * pull-to-refresh and pull-up paging. initViews reads the category code and a position tag from
 * the arguments that newInstance sets, binds the adapter, and asks an AnnouncementPresenter for
 * page 1. Refresh goes back to page 1, and load-more asks for the next page. Results come back
 * through showAnnouncements, which replaces the list on page 1, appends on later pages and stops
 * both loading indicators. Tapping a row opens DetailActivity with the row's XLH value as the
 * "xlh" extra.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.adapter.AnnouncementAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AnnouncementInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.presenter.AnnouncementPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback.AnnouncementListView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：每个分类展示的具体公告列表
 */
public class MainFragment extends BaseFragment implements AnnouncementListView {

    //UI控件
    private ListView listView;
    private MultiStateView multiStateView;
    private PullToRefreshLayout refreshLayout;

    //数据参数
    private List<AnnouncementInfo> announcements = new ArrayList<AnnouncementInfo>();
    /**
     * The adapter is built over the announcements list itself, so changes to that list appear
     * after notifyDataSetChanged.
     */
    private AnnouncementAdapter adapter;
    /**
     * pageNumber starts at 1 and is shared by refresh, load-more and showAnnouncements; pageSize
     * stays at 10.
     */
    private int pageNumber = 1, pageSize = 10;
    /**
     * positionTag holds the "2333"-prefixed tag from newInstance; it is sent with each request and
     * compared with each response.
     */
    private String type, positionTag = "";
    /**
     * Numeric form of the tag: position 2 gives the tag "23332" and the index 23332.
     */
    private int positionIndex = 0;

    //F层
    private AnnouncementPresenter presenter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.common_refresh_lv_rl;
    }

    @Override
    public void initViews() {
        this.presenter = new AnnouncementPresenter(this);

        this.listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        this.refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        this.multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        // The arguments must already be set, which newInstance does.
        this.type = getArguments().getSerializable("type") + "";
        this.positionTag = getArguments().getSerializable("position") + "";
        // The tag is digits only, because newInstance builds it from "2333" and an int, so parsing
        // succeeds.
        this.positionIndex = Integer.valueOf(positionTag);

        adapter = new AnnouncementAdapter(context, announcements, AppResources.LayoutRes.announcement_item_announment);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // The click position indexes announcements directly, because that list backs the
                // adapter.
                AnnouncementInfo model = announcements.get(position);

                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("xlh", model.getXLH() == null ? "" : model.getXLH() + "");
                ((BaseActivity) context).openActivityForResult(intent, 2333);
            }
        });

        // Shows the spinner for the first load; showAnnouncements turns it off.
        refreshLayout.setRefreshing(true);
        refreshLayout.setPullUpToLoadEnable(true);

        presenter.loadAnnouncements(type, pageNumber, pageSize, positionTag);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes showAnnouncements replace the list instead of appending to it.
                pageNumber = 1;
                presenter.loadAnnouncements(type, pageNumber, pageSize, positionTag);
            }

            @Override
            public void onLoadMore() {
                // The page goes up before the request; showAnnouncements steps it back if this
                // page fails.
                pageNumber += 1;
                presenter.loadAnnouncements(type, pageNumber, pageSize, positionTag);
            }
        });
    }

    /**
     * Public shortcut that shows the empty state on this fragment's own state view.
     */
    public void showEmpty() {
        showEmpty(multiStateView);
    }

    @Override
    public void showAnnouncements(List<AnnouncementInfo> models, String position) {
        // A null list, or a response tagged for a different fragment, shows the error view, except
        // that a failed later page of this fragment steps the page back and keeps loaded items.
        // Because the tag has to match, responses meant for sibling pages never change this list.
        if ((models != null)&& position.equalsIgnoreCase(positionTag)) {
            // An empty page keeps the items already loaded and shows the empty state only when
            // none are loaded.
            if (models.size() > 0) {
                // A first-page result replaces the list, so a refresh drops old items.
                if (pageNumber == 1) {
                    announcements.clear();
                }
                announcements.addAll(models);
                adapter.notifyDataSetChanged();
                showContent(multiStateView);
            } else {
                if (announcements == null || announcements.size() <= 0) {
                    showEmpty(multiStateView);
                }
            }
        } else if (models == null && pageNumber > 1 && positionTag.equalsIgnoreCase(position)) {
            pageNumber -= 1;
            if (announcements.size() <= 0) {
                showError(multiStateView);
            }
        } else {
            showError(multiStateView);
        }
        // Both indicators are reset in every branch, whether the load was a refresh or a
        // load-more.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public boolean parseArguments(Bundle savedInstanceState) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * 功能阐述：创建指定分类的Fragment实例
     */
    public static MainFragment newInstance(String type, String position) {
        // Tags each fragment by its index so that a response reaches only the fragment that asked:
        // position "0" becomes "23330".
        MainFragment newFragment = new MainFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putSerializable("position", "2333" + position);//区分多个Fragment同步刷新的加载
        newFragment.setArguments(bundle);

        return newFragment;
    }


}
