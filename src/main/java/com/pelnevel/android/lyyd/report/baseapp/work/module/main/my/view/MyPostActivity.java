/*
 * Lists the posts of the user whose id arrives in the launching intent, paging them through
 * PostListPresenter into a pull-to-refresh ListView backed by MyPostAdapter. Every request goes
 * through loadPosts, and the presenter answers through the ScoreView callbacks, chiefly
 * showScorePosts. That method replaces or extends postList depending on the refreshing flag, which
 * is set just before each request. postList is the one list the adapter also reads, so every
 * change to it is followed by notifyDataSetChanged. Tapping a post opens a detail screen whose
 * result removes, replaces or reloads entries, and showUserScore and submitBid drive the bid
 * dialogs and request.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.adapter.MyPostAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.PostListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.PostDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.SocialMessageActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.ScoreView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.view.MarkDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.PromptDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.ScoreDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPostActivity extends BaseActivity implements ScoreView {
    private ListView listView;
    private PullToRefreshLayout refreshLayout;
    private MultiStateView stateView;

    private MyPostAdapter adapter;
    /**
     * Created in the constructor, so it is never null, and the same instance is handed to the
     * adapter; it must be changed in place, never reassigned, or the adapter would keep showing
     * the old list.
     */
    private List<PostListEntity> postList;

    /**
     * The four values from the launching intent, passed unchanged to every page request.
     */
    private String userName;
    private String userId;
    private String userType;
    private String schoolId;
    private PostListPresenter presenter;

    /**
     * Chooses what the next showScorePosts does: true clears postList before adding the result
     * (refresh), false appends it (load more).
     */
    private boolean refreshing = false;

    public MyPostActivity() {
        postList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.common_refresh_lv_rl_toolbar;
    }

    @Override
    public void initViews() {
        // initTitleBar calls equals on userId, so the intent must carry user_id.
        userId = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("user_name");
        userType = getIntent().getStringExtra("user_type");
        schoolId = getIntent().getStringExtra("school_id");
        presenter = new PostListPresenter(this);
        listView = (ListView) findView(IdRes.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(IdRes.common_refresh_layout);
        stateView = (MultiStateView) findView(IdRes.common_multi_state_view);
        refreshLayout.setPullUpToLoadEnable(true);
        // -1 is the cursor for the first page, the same value getLastPostId returns for an empty
        // list; refreshing is still false here, but the list is empty, so appending gives the same
        // result as replacing.
        loadPosts(-1);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Own posts get the my_post title and, only when CircleConfig.unreadMessageCount is empty,
        // a right-hand action that opens SocialMessageActivity; anyone else's posts get the
        // my_posted title.
        if (userId.equals(UserSession.getCurrentUser().getUserId())) {
            titleBar.setTitle(context.getResources().getString(StringRes.my_post));
            if (TextUtils.isEmpty(CircleConfig.unreadMessageCount)) {
                titleBar.setRightText("消息").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(SocialMessageActivity.class);
                    }
                });
            }
        } else {
            titleBar.setTitle(context.getResources().getString(StringRes.my_posted));
        }
    }

    private void loadPosts(int lastId) {
        presenter.loadPostList(lastId, userId, userType, schoolId);
    }

    /**
     * Paging cursor: the id of the last loaded post parsed as an int, so after ids "31", "30",
     * "27" the next page is requested with 27.
     */
    private int getLastPostId() {
        if (postList == null || postList.size() == 0) {
            return -1;
        }

        try {
            return Integer.parseInt(postList.get(postList.size() - 1).getId());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page and clears the list; load more keeps the
                // list and asks for the posts after the last one.
                refreshing = true;
                loadPosts(-1);
            }

            @Override
            public void onLoadMore() {
                refreshing = false;
                loadPosts(getLastPostId());
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes postList directly, because the adapter is built over this same
                // list.
                PostListEntity postEntity = postList.get(position);
                Intent intent;
                // Type "2" posts open MarkDetailActivity and all others open PostDetailActivity;
                // both get the post id and author id, and both are started with request code 666
                // so onActivityResult can apply what the detail screen changed.
                if ("2".equals(postEntity.getType())) {
                    intent = new Intent(context, MarkDetailActivity.class);
                } else {
                    intent = new Intent(context, PostDetailActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", postEntity.getId());
                bundle.putSerializable("targetUserId", postEntity.getUserId());
                intent.putExtras(bundle);
                intent.putExtra("type", "3");
                openActivityForResult(intent, 666);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 555 only triggers a full reload; 666 carries the result of a detail screen
        // opened from a tap.
        if (requestCode == 555) {
            refreshing = true;
            loadPosts(-1);
        } else if (requestCode == 666) {

            PostListEntity ple = (PostListEntity) data.getSerializableExtra("post_entity");
            String isDelete = data.getStringExtra("is_delete");
            String isTop = data.getStringExtra("is_zhiding");
            String classifyType = data.getStringExtra("is_classify");
            // The flags are checked in this order, so a result marked as deleted is never also
            // replaced: delete removes the post locally, is_zhiding reloads from the first page,
            // is_classify switches the post's circle type using the returned market status, and
            // anything else swaps in the returned entity.
            if (!TextUtils.isEmpty(isDelete) && "1".equals(isDelete)) {
                removePost(ple.getId());
            } else if (!TextUtils.isEmpty(isTop) && "1".equals(isTop)) {
                refreshing = true;
                loadPosts(-1);
            } else if (!TextUtils.isEmpty(classifyType) && "1".equals(classifyType)) {
                adapter.switchCircleype(ple.getId(), ple.getMarketStatus());
            } else {
                replacePost(ple);
            }
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Swaps the entry whose id matches newEntity at the same index. The old entry's operation list
     * is carried over to the new one. If no id matches, the list is left unchanged.
     */
    private void replacePost(PostListEntity newEntity) {
        for (PostListEntity postEntity : postList) {
            if (newEntity.getId().equals(postEntity.getId())) {
                int pos = postList.indexOf(postEntity);
                newEntity.setOperationList(postEntity.getOperationList());
                postList.remove(pos);
                postList.add(pos, newEntity);
                // Leaving the for-each right after changing the list avoids the
                // ConcurrentModificationException that its next step would throw.
                break;
            }
        }
    }

    /**
     * A null posts means the request failed and shows the error page. An empty combined list shows
     * the empty page with the empty_my_post text. The adapter is created on the first non-empty
     * result and only notified afterwards.
     */
    @Override
    public void showScorePosts(List<PostListEntity> posts, int totalCount, String message) {
        if (posts != null) {
            if (refreshing) {
                postList.clear();
            }
            postList.addAll(posts);
            if (postList.size() > 0) {
                if (adapter == null) {
                    adapter = new MyPostAdapter(context, this, postList);
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                listView.setVisibility(View.VISIBLE);
                showContent(stateView);
                // A batch shorter than 10 marks the end: 7 posts stop load more, while exactly 10
                // leave it enabled for another page.
                if (posts.size() < 10) {
                    refreshLayout.setHasNoMoreData(true);
                } else {
                    refreshLayout.setHasNoMoreData(false);
                }
            } else {
                showPage(stateView, Page.EMPTY.extra(getString(StringRes.empty_my_post)));
            }
        } else {
            showError(stateView);
        }
        // Both indicators are stopped on every path, whichever gesture started the request.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    /** Shows or stops the pull-down indicator; the adapter stops it when a post is liked. */
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * The argument is treated as a post id: that post is removed, and the screen shows the
     * remaining posts or, if none are left, the empty page; a null id does nothing.
     */
    @Override
    public void showScoreError(String id) {
        if (id != null) {
            removePost(id);
            if (postList != null && !postList.isEmpty()) {
                adapter.notifyDataSetChanged();
                showContent(stateView);
            } else {
                showPage(stateView, Page.EMPTY.extra(getString(StringRes.empty_my_post)));
            }
        }
    }

    /**
     * Removes only the first post with a matching id; the break ends the for-each before it can
     * fail on the changed list.
     */
    private void removePost(String id) {
        for (PostListEntity postEntity : postList) {
            if (id.equals(postEntity.getId())) {
                postList.remove(postEntity);
                break;
            }
        }
    }

    /**
     * Same handling as showScoreError: the message string is used as the id of the post to drop.
     */
    @Override
    public void onScoreFail(String message) {
        if (message != null) {
            removePost(message);
            if (postList != null && !postList.isEmpty()) {
                adapter.notifyDataSetChanged();
                showContent(stateView);
            } else {
                showPage(stateView, Page.EMPTY.extra(getString(StringRes.empty_my_post)));
            }
        }
    }

    @Override
    public void onScoreSuccess(String id) {
        // Reloads from the first page and replaces the whole list.
        refreshing = true;
        loadPosts(-1);
    }

    @Override
    public void showScoreMessage(String id, String circleType) {
        // Updates one post's circle type in the adapter; a null or empty id is ignored.
        if (!TextUtils.isEmpty(id)) {
            adapter.switchCircleype(id, circleType);
        }
    }

    @Override
    public void showScoreTip(String id) {
        // Sets the post's market status to "0" in the adapter, while showScoreNotice sets "1"; a
        // null id does nothing in either.
        if (id == null) {
            return;
        }
        adapter.switchMatketStatus(id, "0");
    }

    @Override
    public void showScoreNotice(String id) {
        if (id == null) {
            return;
        }
        adapter.switchMatketStatus(id, "1");
    }

    @Override
    public void showUserScore(final String postId,final UserScore score) {
        // When score.existTop is "true", a PromptDialog with the market_existtop_tips text is
        // shown first, and the ScoreDialog opens only after the user confirms it; otherwise the
        // ScoreDialog opens at once. In both cases the confirmed values go to submitBid for the
        // same postId.
        if(score == null){
            return;
        }
        if("true".equals(score.existTop)){
            new PromptDialog(context,getString(StringRes.market_existtop_tips),new PromptDialog.OnPromptSureListener() {
                @Override
                public void onSure() {
                    ScoreDialog scoreDialog = new ScoreDialog(context, score, new ScoreDialog.OnScoreSureListener() {
                        @Override
                        public void onScoreSure(int mon, int quan, int time) {
                            submitBid(mon,quan,time,postId);
                        }
                    });
                    scoreDialog.show();
                }
            }).show();
        }else{
            ScoreDialog scoreDialog = new ScoreDialog(context, score, new ScoreDialog.OnScoreSureListener() {
                @Override
                public void onScoreSure(int mon, int quan, int time) {
                    submitBid(mon,quan,time,postId);
                }
            });
            scoreDialog.show();
        }
    }

    /**
     * Sets a fresh callback on the presenter and then sends the three values as decimal strings
     * with the post id. A response body of exactly "true" counts as success, and any other body
     * shows the failure toast. On a network failure the server's message is shown, and onFinish
     * hides the loading indicator in every case.
     */
    private void submitBid(int mon, int quan, int time, String postId) {
        presenter.setCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String url, String msg, String debugInfo, String response, Object transData) {
                if("true".equals(response)){
                    showToast("竞价成功");
                }else{
                    showToast("竞价失败，请重试");
                }
            }

            @Override
            public void onFailure(String url, String msg, String debugInfo, Object transData) {
                showToast(msg);
            }

            @Override
            public void onFinish(Object transData) {
                hideLoading();
            }
        }).requestMarketData(String.valueOf(mon),String.valueOf(quan),String.valueOf(time),postId);
    }

    @Override
    public void onReload() {
        // Reload from the state view restarts from the first page and replaces the list.
        refreshing = true;
        loadPosts(-1);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts every intent; the extras are read later in initViews.
        return true;
    }

    @Override
    public String getPageName() {
        return "my_send";
    }
}
