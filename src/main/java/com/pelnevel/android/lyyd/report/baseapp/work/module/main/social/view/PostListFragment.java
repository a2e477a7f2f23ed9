/*
 * Shows a pull-to-refresh list of posts whose data comes from PostListPresenter, which reports
 * back through the ScoreView callbacks implemented here. The owner sets the list type, head
 * spacing and scroll hooks through setters before initData runs, because initData reads those
 * fields to set up the refresh layout and a header spacer row, then requests the first page.
 * Refresh and load-more both go through loadPosts, and the refreshing flag tells showScorePosts
 * whether to replace or extend the posts list. Results from detail screens come back in
 * onActivityResult, which removes, replaces or reloads entries before the adapter is told to
 * redraw.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter.PostItemAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.PostListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.ScoreView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.view.MarkDetailActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PostListFragment extends BaseFragment implements ScoreView {
    private ListView listView;
    private PullToRefreshLayout refreshLayout;
    private MultiStateView stateView;
    private PullToRefreshLayout.ScrollCallBack scrollCallback;
    private AbsListView.OnScrollListener scrollListener;
    private PostListPresenter presenter;
    private PostItemAdapter adapter;
    /**
     * Both spacing values start at 0 and reach the views only through initData or
     * updateHeadSpacing.
     */
    private int headHeight = 0;
    private int headerSpacerHeight = 0;
    private LinearLayout headerSpacer;
    /**
     * True when the next showScorePosts result should replace posts instead of being appended.
     * Pull-to-refresh, login results, pinning and successful scoring set it; load-more clears it.
     */
    private boolean refreshing = false;
    /**
     * Backing data for the adapter, in display order. List index i matches ListView position i + 1
     * because the header spacer takes position 0.
     */
    private List<PostListEntity> posts = new ArrayList<>();
    /**
     * 0 selects loadPostList and empty view type 1; any other value selects loadMorePosts and view
     * type 2. It is also passed to the detail screen as the "type" extra.
     */
    private int listType;
    private OnListLoadedListener loadMoreListener;

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getListType() {
        return listType;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.common_refresh_lv_rl_sub;
    }

    @Override
    public void initData() {
        presenter = new PostListPresenter(this);
        listView = (ListView) findView(AppResources.IdRes.common_single_lv_sub);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.id_stickynavlayout_innerscrollview);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        listView.setDivider(null);
        // These hooks are read only here, so calling setScrollCallback or setScrollListener after
        // initData does not reach the layout.
        refreshLayout.setScrollCallBack(scrollCallback);
        refreshLayout.setOnScrollListener(scrollListener);
        refreshLayout.setHeadHeight(headHeight, headerSpacerHeight);
        refreshLayout.setPullUpToLoadEnable(true);
        // The spacer reserves headerSpacerHeight pixels as list position 0, which is why item
        // clicks and restoreListPosition offset by one. It is added before any adapter is set,
        // which older ListView versions require for header views.
        headerSpacer = new LinearLayout(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerSpacerHeight);
        headerSpacer.setLayoutParams(params);
        listView.addHeaderView(headerSpacer);
        // A postId of -1 requests the first page. refreshing is still false here, so the result is
        // appended to the empty list.
        loadPosts(-1);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * 当前fragment没有数据时，尝试重新加载请求
     */
    public void reloadIfEmpty() {
        // A null presenter means initData has not run yet, so there is nothing to reload with.
        if (posts.size() == 0 && presenter != null) {
            loadPosts(-1);
        }
    }

    /**
     * postId is -1 for the first page, or the id of the last loaded post when paging.
     */
    private void loadPosts(int postId) {
        if (listType == 0) {
            presenter.loadPostList(postId, stateView);
        } else {
            presenter.loadMorePosts(postId, stateView);
        }
    }

    /**
     * Only stores the values; use updateHeadSpacing once the views exist.
     */
    public void setHeadSpacing(int headHeight, int headerSpacerHeight) {
        this.headHeight = headHeight;
        this.headerSpacerHeight = headerSpacerHeight;
    }

    public void setScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * The adapter stays null until the first showScorePosts or refreshAdapter call creates it.
     */
    public void bindAdapter() {
        listView.setAdapter(adapter);
    }

    public void updateHeadSpacing(int headHeight, int headerSpacerHeight) {
        this.headHeight = headHeight;
        this.headerSpacerHeight = headerSpacerHeight;
        // refreshLayout is non-null only after initData, which has also created headerSpacer.
        if (refreshLayout != null) {
            refreshLayout.setHeadHeight(this.headHeight, this.headerSpacerHeight);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.headerSpacerHeight);
            headerSpacer.setLayoutParams(params);
        }
    }

    /**
     * Example: posts ending with an entity whose id is "57" yields 57. An empty list or a
     * non-numeric id yields -1, the same value used for a first-page request.
     */
    private int getLastPostId() {
        if (posts == null || posts.size() == 0) return -1;
        try {
            return Integer.parseInt(posts.get(posts.size() - 1).getId());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadPosts(-1);
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the existing posts, so the next result is appended after the
                // last post id.
                refreshing = false;
                loadPosts(getLastPostId());
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {//头部布局处理
                    return;
                }
                if (posts.size() <= 0) return;
                // Position 0 is the header spacer, so position 3 maps to posts index 2.
                PostListEntity entity = posts.get(position - 1);
                openDetail(entity, false);
            }
        });
    }

    /**
     * Equal to DETAIL_REQUEST, so results from the detail screens are handled by the detail branch
     * of onActivityResult.
     */
    private static final int COMMENT_REQUEST_CODE = 666;

    private void openDetail(PostListEntity entity, boolean withKeyBoard) {
        EventLogFile.onEvent(context, "circle_click_detail");
        Intent intent;
        // Entities of type "2" open MarkDetailActivity. showScoreMessage can change an entity's
        // type, which changes where a click leads.
        if ("2".equals(entity.getType())) {
            intent = new Intent(context, MarkDetailActivity.class);
        } else {
            intent = new Intent(context, PostDetailActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", entity.getId());
        bundle.putSerializable("targetUserId", entity.getUserId());
        intent.putExtras(bundle);
        intent.putExtra("type", listType);
        // withKeyBoard is true only when reached from the adapter's comment click.
        intent.putExtra("is_commetn", withKeyBoard);
        openActivityForResult(intent, COMMENT_REQUEST_CODE);
    }

    private static final int LOGIN_REQUEST = 555;
    private static final int DETAIL_REQUEST = 666;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not examined, so any return under LOGIN_REQUEST reloads from the first
        // page.
        if (requestCode == LOGIN_REQUEST) {
            refreshing = true;
            loadPosts(-1);
        } else if (requestCode == DETAIL_REQUEST) {
            if (data == null) return;
            PostListEntity postEntity = (PostListEntity) data.getSerializableExtra("post_entity");
            if (postEntity == null) return;
            String isDelete = data.getStringExtra("is_delete");
            String isTop = data.getStringExtra("is_zhiding");
            // When both flags are "1", deletion takes precedence over pinning. With neither flag
            // set, the returned entity replaces the old copy.
            if (!TextUtils.isEmpty(isDelete) && "1".equals(isDelete)) {//已经被删除了
                removePostById(postEntity.getId());
            } else if (!TextUtils.isEmpty(isTop) && "1".equals(isTop)) {//已经置顶了，重新请求
                refreshing = true;
                loadPosts(-1);
            } else {
                replacePost(postEntity);
            }
            // In the pin branch this redraws the current data before the reload's result arrives.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Swaps in the entity with the same id at the same index and copies the old entity's operation
     * list onto it. The loop returns right after changing posts, so iteration never continues over
     * the modified list. If no id matches, posts is left unchanged.
     */
    private void replacePost(PostListEntity entity) {
        for (PostListEntity ent : posts) {
            if (entity.getId().equals(ent.getId())) {
                int index = posts.indexOf(ent);
                posts.remove(index);
                entity.setOperationList(ent.getOperationList());
                posts.add(index, entity);
                return;
            }
        }
    }

    public void setScrollCallback(PullToRefreshLayout.ScrollCallBack scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    @Override
    public void showScorePosts(List<PostListEntity> entities, int total, String msg) {
        // An empty result changes the screen only when nothing is shown yet. msg "0" shows the
        // adapter in its empty view type; any other msg shows the empty page.
        if (entities == null || entities.isEmpty()) {
            if (adapter == null || adapter.getCount() <= 0) {
                if (!msg.equals("0")) {
                    showEmpty(stateView);
                } else {
                    refreshAdapter();
                    showContent(stateView);
                }
            }
        } else {
            if (refreshing) {//刷新数据，之前的清空
                posts.clear();
            }
            posts.addAll(entities);
            if (posts.size() > 0) {//有数据
                if (adapter == null) {
                    adapter = new PostItemAdapter(context, this, posts, listType);
                    adapter.setViewType(0);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setViewType(0);
                    adapter.notifyDataSetChanged();
                }
                listView.setVisibility(View.VISIBLE);
                // A batch under 10 marks the end of paging. For example, 7 entities disable
                // further load-more, while exactly 10 leave it enabled.
                if (entities.size() < 10) {
                    refreshLayout.setHasNoMoreData(true);
                } else {
                    refreshLayout.setHasNoMoreData(false);
                }
            } else {//没有数据
                refreshAdapter();
            }

            // The comment listener is set again on every non-empty result and opens the detail
            // screen with the keyboard flag set.
            if(adapter != null){
                adapter.setOnClickCommentListener(new PostItemAdapter.OnCommentClickListener() {
                    @Override
                    public void onCommentClick(PostListEntity entity) {
                        LogUtil.i(PostListFragment.class, "clickComment");
                        openDetail(entity, true);//跳转详情
                    }
                });
            }
            showContent(stateView);
        }
        // Both indicators are stopped whatever the outcome.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);

        // loadMoreListener is notified only once the adapter holds more than 10 rows, for example
        // after a second page arrives.
        if (adapter != null && adapter.getCount() > 10 && loadMoreListener != null) {
            loadMoreListener.onListLoaded();
        }
    }

    /**
     * Puts the adapter in the view type used when there are no posts: 1 for listType 0, 2
     * otherwise. The adapter is created and attached on first use.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new PostItemAdapter(context, this, posts, listType);
            if (getListType() == 0) {
                adapter.setViewType(1);
            } else {
                adapter.setViewType(2);
            }
            listView.setAdapter(adapter);
        } else {
            if (getListType() == 0) {
                adapter.setViewType(1);
            } else {
                adapter.setViewType(2);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showScoreTip(String msg) {

    }

    @Override
    public void showScoreError(String msg) {
        // msg carries a post id here, and the matching post is dropped from the list.
        if (msg != null) {
            removePostById(msg);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first post with a matching id and returns at once, so the for-each never
     * continues over the modified list.
     */
    private void removePostById(String id) {
        for (PostListEntity entity : posts) {
            if (id.equals(entity.getId())) {
                posts.remove(entity);
                return;
            }
        }
    }

    @Override
    public void onScoreFail(String id) {
        if (id != null) {
            removePostById(id);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScoreSuccess(String msg) {
        // Reloads from the first page, replacing the current posts.
        refreshing = true;
        loadPosts(-1);
    }

    @Override
    public void showUserScore(String scoreTag, UserScore userScore) {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseArguments(Bundle savedState) {
        return true;
    }

    @Override
    public void showScoreNotice(String topMessage) {

    }

    @Override
    public void onReload() {
        loadPosts(-1);
    }

    @Override
    public void showScoreMessage(String id, String message) {
        // Stores message as the matching post's type, which the adapter and openDetail read. Only
        // the first post with that id changes.
        if (id != null) {
            for (PostListEntity entity : posts) {
                if (id.equals(entity.getId())) {
                    entity.setType(message);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns {first visible adapter position, pixel top of the first visible child}. The result
     * is {0, 0} before initData or when no child is laid out.
     */
    public int[] getListPosition() {
        int position = 0;
        int top = 0;
        if (listView != null) {
            position = listView.getFirstVisiblePosition();
            View v = listView.getChildAt(0);
            top = (v == null) ? 0 : v.getTop();
        }
        return new int[]{position, top};
    }

    /**
     * A saved position of 0 restores the exact offset; for example, {0, -40} scrolls the header 40
     * pixels up. Any other saved position jumps to the first post at offset 0, but only if the
     * list is currently at the header; an already scrolled list is left as is.
     */
    public void restoreListPosition(int[] position) {
        if (listView != null) {
            if (position[0] == 0) {
                listView.setSelectionFromTop(position[0], position[1]);
            } else {
                Log.i("devtag", "2222");
                if (getListPosition()[0] == 0) {
                    listView.setSelectionFromTop(1, 0);
                }
            }
        }
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        // The network error page replaces the list only when nothing is displayed. Otherwise
        // existing posts stay visible and only the indicators stop.
        if (adapter == null || adapter.getCount() <= 0) {
            showPage(stateView, Page.NETWORK_ERROR);
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    /**
     * Called from showScorePosts once the adapter holds more than 10 rows.
     */
    public interface OnListLoadedListener {
        void onListLoaded();
    }
}
