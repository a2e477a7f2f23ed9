/*
 * Shows a paged list of reading items fetched by NewsPresenter, with pull to refresh, pull-up to
 * load more, and a multi-state view for loading, empty and error pages. The presenter answers
 * through showNewInfoList with the items and the page they belong to. pageIndex changes only in
 * that callback, so a failed load leaves the current page number as it was. A header divider sits
 * at list position 0 and a "no more" footer follows the items, which shifts item positions by one
 * in the click handler.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter.ReadAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.NewsPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.NewInfoView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:阅读界面
 */
public class ReadActivity extends BaseActivity implements NewInfoView {

    private ListView listView;
    private List<NewInfo> news = new ArrayList<>();
    private ReadAdapter adapter;
    private PullToRefreshLayout refreshLayout;
    private NewsPresenter presenter;
    /**
     * Last page shown so far, counted from 1; load more asks for the page after it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private View footerView;
    private MultiStateView stateView;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.common_refresh_lv_rl_toolbar;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getTitleText() {
        return "reading";
    }

    @Override
    public void initViews() {
        presenter = new NewsPresenter(this);
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        refreshLayout.setPullUpToLoadEnable(true);
        View inflate = getLayoutInflater().inflate(AppResources.LayoutRes.divider_horizontal_grey_normal, null);
        // The header takes list position 0, so item i of news sits at position i + 1.
        listView.addHeaderView(inflate);
        listView.setDivider(null);
        footerView = createNoMoreView();
        // The footer is added once here; showNewInfoList only changes its visibility.
        listView.addFooterView(footerView);
        showLoading(stateView);
        presenter.loadNews(pageIndex, pageSize, stateView);

    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for page 1; the old items are cleared only when that page arrives.
                pageIndex = 1;
                presenter.loadNews(pageIndex, pageSize,stateView);
            }

            @Override
            public void onLoadMore() {
                presenter.loadNews(pageIndex + 1, pageSize,stateView);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, and positions past the last item belong to the footer;
                // both are ignored.
                if (position == 0) {//点击的是头部
                    return;
                }
                if (position - 1 >= news.size()) {//点击的是底栏
                    return;
                }
                EventLogFile.onEvent(context, "reading_click_article");
                EventLogFile.appendEventLog("reading_click_article");

                NewInfo news1 = news.get(position - 1);
                // Raises the shown view count by one locally, parsing the stored string as an int.
                // The notifyDataSetChanged below redraws the row with the new count.
                news1.setVIEWNUM((Integer.parseInt(news1.getVIEWNUM()) + 1) + "");
                Intent intent = new Intent(context, ReadDetailActivity.class);
                intent.putExtra("url", news1.getURL());
                intent.putExtra("id", news1.getXLH());
                openActivity(intent);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showNewInfoList(List<NewInfo> list, int pageIndex1) {
        // A null list takes the error branch below. An empty list is a valid result and can lead
        // to the empty page.
        if(list!=null) {
            pageIndex = pageIndex1;
            if (pageIndex == 1) {//刷新
                news.clear();
            }
            //控制底栏是否显示及能否上拉加载
            if (pageIndex1 == 1 && list.size() < pageSize) {//只有一页时隐藏底栏
                footerView.setVisibility(View.GONE);
                refreshLayout.setPullUpToLoadEnable(false);
            } else if (pageIndex1 != 1 && list.size() < pageSize) {//没有更多数据时显示底栏
                footerView.setVisibility(View.VISIBLE);
                refreshLayout.setPullUpToLoadEnable(false);
            } else {
                footerView.setVisibility(View.GONE);
                refreshLayout.setPullUpToLoadEnable(true);
            }
            news.addAll(list);
            if (news.size() > 0) {
                if(adapter == null){
                    adapter = new ReadAdapter(context, news);
                    listView.setAdapter(adapter);
                }else{
                    adapter.notifyDataSetChanged();
                }
                showContent(stateView);
            } else {
                showEmpty(stateView);
            }
        }else{//结果为空
            // The error page replaces the list only when nothing is shown yet; otherwise the
            // loaded items stay visible.
            if(adapter == null || adapter.getCount() <= 0) {
                showPage(stateView, Page.NETWORK_ERROR);
            }
        }
        // Both indicators stop on every outcome, since the callback may answer either a refresh or
        // a load more.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        // Same rule as for a null list: the error page appears only when the list is empty.
        if(adapter == null || adapter.getCount() <= 0){
            showPage(stateView, Page.NETWORK_ERROR);
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(AppResources.StringRes.scoial_read));
    }

    @Override
    public void onReload() {
        showLoading(stateView);
        // Reload always starts from page 1; the callback then updates pageIndex.
        presenter.loadNews(1, pageSize,stateView);
    }

    /**
     * 创建没有更多了
     */
    private View createNoMoreView(){
        // Built in code as centered text with 8 dp of padding on each side.
        TextView textView = new TextView(context);
        textView.setText("没有更多了哦");
        textView.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(context, 8f);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

}
