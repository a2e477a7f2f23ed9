/*
 * Screen that shows the comments of one course in a paged, pull-to-refresh list. The year, term
 * and course code come from the Intent and are reused for every CommentPresenter.loadComments
 * call. Pages of 10 are requested, and the presenter answers through showComments, which sets
 * pageNum, fills or clears the shared comments list and stops the refresh indicators. Swiping a
 * row reveals a delete item that sends the row's serial to the presenter; showResult then removes
 * the matching entry. A post button opens ScoreCommentPostActivity and reloads page 1 on success.
 * finish reports whether anything changed and how many comments are loaded.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.adapter.ScoreCommentListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter.CommentPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenu;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuCreator;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuItem;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程评论列表
 */

public class ScoreCommentListActivity extends BaseActivity implements ScoreCommentView {
    private PullToRefreshLayout refreshLayout;
    private SwipeMenuListView listView;
    private TextView detailButton;
    private MultiStateView stateView;
    private ScoreCommentListAdapter adapter;
    private CommentPresenter presenter;
    /**
     * Set after a successful post or delete, and returned to the caller in finish so that screen
     * can decide to refresh.
     */
    private boolean changed = false;
    /**
     * One list instance shared by the whole screen. Pages are appended to it, page 1 clears it,
     * and deletes remove from it; the adapter is built from this same list.
     */
    private List<CommentInfo> comments = new ArrayList<>();
    private String year;
    private String term;
    private String courseCode;
    /**
     * Last page actually received. Only showComments advances it, so a failed load-more leaves it
     * unchanged and the next attempt asks for the same page again.
     */
    private int pageNum = 1;


    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.score3_comment_list;
    }

    @Override
    public void initViews() {
        // Extras are read with getSerializableExtra and cast to String. This works because the
        // opening screen and detailButton both store them with putExtra(String); a non-String
        // value under these keys would throw ClassCastException.
        year = (String) getIntent().getSerializableExtra("xn");
        term = (String) getIntent().getSerializableExtra("xq");
        courseCode = (String) getIntent().getSerializableExtra("kcdm");
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        listView = (SwipeMenuListView) findView(AppResources.IdRes.common_refresh_lv);
        detailButton = (TextView) findView(AppResources.IdRes.score3_detail_button);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        SwipeMenuCreator menuCreator = createMenuCreator(this);
        listView.setMenuCreator(menuCreator);
        listView.setOnMenuItemClickListener(new SwipeMenuItemClickListener());

        // Pull-to-refresh is disabled while a row is being swiped so the gesture does not also
        // start a refresh. It is enabled again when the swipe ends.
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
                refreshLayout.setEnabled(false);
            }

            @Override
            public void onSwiping(int position) {
                refreshLayout.setEnabled(false);
            }

            @Override
            public void onSwipeEnd(int position) {
                refreshLayout.setEnabled(true);
            }
        });
        refreshLayout.setPullUpToLoadEnable(true);
        // The refresh indicator and the loading state are both shown before the first request.
        // showComments clears the indicator whatever the outcome.
        refreshLayout.setRefreshing(true);
        presenter = new CommentPresenter(this);
        showLoading(stateView);
        presenter.loadComments(year, term, courseCode, pageNum, 10);
    }

    /**
     * 更新数据
     */
    private void refreshList() {
        // The adapter is created only when the first data arrives. Later calls hand it the same
        // list and notify it, which avoids resetting the ListView adapter on every page.
        if (adapter == null) {
            adapter = new ScoreCommentListAdapter(context, comments);
            listView.setAdapter(adapter);
        } else {
            adapter.setDate(comments);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {//刷新
                // A refresh starts over at page 1. showComments then sees page 1, clears the old
                // entries and re-enables load-more.
                pageNum = 1;
                presenter.loadComments(year, term, courseCode, pageNum, 10);
            }

            @Override
            public void onLoadMore() {//上拉加载
                // Asks for the next page without changing pageNum. For example, with pageNum 2
                // this requests page 3, and pageNum becomes 3 only when showComments receives it.
                presenter.loadComments(year, term, courseCode, pageNum + 1, 10);
            }
        });
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ScoreCommentPostActivity.class);
                intent.putExtra("xn", year);
                intent.putExtra("xq", term);
                intent.putExtra("kcdm", courseCode);
                // 8914 is the request code that onActivityResult checks. Both places must use the
                // same value or the reload after posting never runs.
                openActivityForResult(intent, 8914);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the post screen reloads page 1 and marks the list as
        // changed. Cancelling leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 8914) {
                pageNum = 1;
                presenter.loadComments(year, term, courseCode, pageNum, 10);
                changed = true;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReload() {
        // Reload from the error or empty state always goes back to page 1 and shows the loading
        // view again.
        pageNum = 1;
        presenter.loadComments(year, term, courseCode, pageNum, 10);
        showLoading(stateView);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("\u7559\u8a00\u680f");
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("change", changed);
        // The count is the number of entries loaded so far across all pages, not a server total,
        // and it is sent as a string. For example, two full pages give "20".
        intent.putExtra("comment_num", "" + comments.size());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * 展示评论列表
     */
    @Override
    public void showComments(List<CommentInfo> dates, int page, int pageSum) {
        if (dates != null) {
            // pageNum follows the page the presenter reports, which keeps load-more in step even
            // if responses arrive for an earlier request.
            pageNum = page;
            // Page 1 replaces the list: old entries are cleared and the no-more-data flag is
            // reset, so load-more works again after a refresh.
            if (pageNum == 1) {
                comments.clear();
                refreshLayout.setHasNoMoreData(false);
            }
            comments.addAll(dates);
            refreshList();
            showContent(stateView);
        } else {
            // A null result with entries already loaded is treated as the end of the list:
            // load-more is turned off and a toast is shown. With nothing loaded, the empty state
            // is shown instead.
            if (comments.size() > 0) {
                refreshLayout.setHasNoMoreData(true);
                YBGToastUtil.showToast(context, getString(AppResources.StringRes.no_more_data));
            } else {
                showEmpty(stateView);
            }
            showContent(stateView);
        }

        // Both indicators are stopped on every response, because the same callback serves initial
        // load, refresh and load-more.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void showResult(String result, String XLH) {
        // The result is compared as the text "true"; any other value, including null, leaves the
        // list untouched.
        if ("true".equals(result)) {
            for (CommentInfo info : comments) {
                if (info.getXLH().equals(XLH)) {
                    comments.remove(info);
                    adapter.notifyDataSetChanged();
                    changed = true;
                    // The loop stops right after remove. Continuing a for-each over a list that
                    // has just been changed would throw ConcurrentModificationException, and only
                    // the first entry with a matching serial is removed.
                    break;
                }
            }
        }
    }

    public SwipeMenuCreator createMenuCreator(final Context context) {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Only rows of view type 0 get a delete item; menus for other view types stay
                // empty and cannot be swiped to delete.
                if (menu.getViewType() == 0) { // create "delete" item
                    SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                    deleteItem.setBackground(AppResources.ColorRes.ybg_red);
                    // The width is given in dp and converted to pixels, so the button keeps the
                    // same physical size on every screen density.
                    deleteItem.setWidth(DensityUtil.dp2px(context, 90.0F));
                    deleteItem.setTitle(context.getString(AppResources.StringRes.delete));// set item title
                    deleteItem.setTitleSize(18);// set item title fontsize
                    deleteItem.setTitleColor(Color.WHITE);// set item title font color
                    menu.addMenuItem(deleteItem); // add to menu
                }

            }
        };
        return creator;
    }

    @Override
    public String getPageName() {
        // Returns null as the page name for this screen.
        return null;
    }

    /**
     * swipe item点击回调
     */
    public class SwipeMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
        @Override
        public void onMenuItemClick(int position, SwipeMenu menu, int index) {
            // The position indexes the shared comments list directly, so it relies on the list
            // view showing exactly that list in that order. The entry is not removed here;
            // showResult removes it.
            presenter.submitComment(comments.get(position).getXLH());
        }
    }
}
