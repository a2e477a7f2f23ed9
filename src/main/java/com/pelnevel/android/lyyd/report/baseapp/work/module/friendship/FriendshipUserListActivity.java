/*
 * Shows one paged list of users, either the people followed or the followers, chosen by the
 * UserListType intent extra. initViews creates a FollowListPresenter and loads page 1.
 * Pull-to-refresh resets page to 1, and load-more increments it; both go through loadUsers, which
 * asks the presenter for follows or fans. The presenter answers through onFollowingLoaded or
 * onFollowerLoaded, which merge the page into friends, build the adapter once and switch between
 * the content and empty pages. Tapping a row opens UserDetailActivity for a result, and
 * onActivityResult then updates or removes that row according to the follow code returned.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.adapter.FriendshipUserListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog.DialogActionListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.presenter.FollowListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：展示用户列表的通用Activity，包括关注列表，粉丝列表
 */

public class FriendshipUserListActivity extends BaseActivity implements UserListView {

    MultiStateView stateView;
    PullToRefreshLayout refreshLayout;
    ListView lv;

    private FollowListPresenter presenter;
    private FriendshipUserListAdapter adapter;
    /**
     * Rows for the list, added to across pages and cleared when page 1 loads.
     */
    private List<UserInfo> friends = new ArrayList<>();
    /**
     * Overwritten from the intent in initViews.
     */
    private UserListType userListType = UserListType.FOLLOWING;
    /**
     * 1-based page to request; shared by refresh, load-more and the load callbacks.
     */
    private int page = 1;

    public enum UserListType{
        FOLLOWING,FOLLOWER
    }


    /**
     * FOLLOWING maps to my_follow; any other value, null included, maps to follow_me.
     */
    @Override
    public String getPageName() {
        if (userListType == UserListType.FOLLOWING) {
            return "my_follow";
        } else {
            return "follow_me";
        }
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.common_refresh_lv_rl_toolbar;
    }

    @Override
    public void initTitleBar(TitleBar toolbar) {
        switch (userListType) {
            case FOLLOWING:
                toolbar.setTitle(getString(AppResources.StringRes.my_follow));
                break;

            case FOLLOWER:
                toolbar.setTitle(getString(AppResources.StringRes.follow_me));
                break;
            default:
                toolbar.setTitle(getString(AppResources.StringRes.detail));
                break;
        }
    }

    @Override
    public void initViews() {
        // The extra must hold a UserListType: if it is missing this is null, and the switch in
        // loadUsers then throws NullPointerException.
        userListType = (UserListType) getIntent().getSerializableExtra("UserListType");
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        lv = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        refreshLayout.setPullUpToLoadEnable(true);
        presenter = new FollowListPresenter(this);
        // 第一次加载显示转圈
        refreshLayout.setRefreshing(true);
        // page is still 1 here, so this fetches the first page.
        loadUsers();
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onLoadMore() {
                page++;
                // Cleared before each load-more; the callbacks set it again when a page comes back
                // short or empty.
                refreshLayout.setHasNoMoreData(false);
                loadUsers();
            }

            @Override
            public void onRefresh() {
                page = 1;
                loadUsers();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter != null) {
                    UserInfo user = adapter.getItem(position);
                    // A row without a user id shows a toast instead of opening the detail page.
                    if (TextUtils.isEmpty(user.getUserId())) {
                        YBGToastUtil.showToast(context, getString(AppResources.StringRes.no_user));
                        return;
                    }
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("targetId", user.getUserId());
                    intent.putExtra("targetSchoolId",user.getSchoolId());
                    intent.putExtra("targetUserType",user.getUserType());
                    switch (userListType) {
                        case FOLLOWING:
                            // The row position goes with the request so onActivityResult can find
                            // the same row; both list types use request code 10001.
                            intent.putExtra("position", position);
                            openActivityForResult(intent, 10001);
                            break;
                        case FOLLOWER:
                            intent.putExtra("position", position);
                            openActivityForResult(intent, 10001);
                            break;
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to request 10001 are handled; position defaults to -1, which
        // every branch below skips.
        if (resultCode==Activity.RESULT_OK&&requestCode == 10001) {
            int position = data.getIntExtra("position", -1);
            String optType = data.getStringExtra("opertion_follow");
            String optBeiZhu = data.getStringExtra("opertion_beizhu");
            // The code in opertion_follow picks the change, and the size check skips a position
            // past the end, e.g. position 4 once only 4 rows remain.
            switch (userListType) {
                case FOLLOWING:
                    if ("1".equals(optType) && -1 != position) {//变为关注
                        if (friends != null && friends.size() > position) {
                            UserInfo user = adapter.getItem(position);
                            user.setFriendshipStatus(UserInfo.FriendshipStatus.FOLLOWING);
                            user.setNoteName(optBeiZhu);
                            adapter.notifyDataSetChanged();
                        }
                    } else if ("-1".equals(optType) && -1 != position) {//如果是取消关注，将这条数据从我的关注中删除掉
                        if (friends != null && friends.size() > position) {
                            friends.remove(position);
                            adapter.notifyDataSetChanged();
                            // Removing the last row switches to the empty-follow page.
                            if (friends.size() == 0) {
                                showPage(stateView, Page.EMPTY_FOLLOW);
                            }
                        }
                    } else if ("3".equals(optType) && -1 != position) {//变为互相关注
                        if (friends != null && friends.size() > position) {
                            UserInfo come = adapter.getItem(position);
                            come.setNoteName(optBeiZhu);
                            come.setFriendshipStatus(UserInfo.FriendshipStatus.BOTH_FOLLOWING);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case FOLLOWER:
                    // On the follower list, code "2" marks the row FOLLOWED and stores the
                    // returned note name.
                    if ("2".equals(optType) && -1 != position) {
                        if (friends != null && friends.size() > position) {
                            UserInfo come = adapter.getItem(position);
                            come.setNoteName(optBeiZhu);
                            come.setFriendshipStatus(UserInfo.FriendshipStatus.FOLLOWED);
                            adapter.notifyDataSetChanged();
                        }
                    } else if ("3".equals(optType) && -1 != position) {//变为互相关注
                        if (friends != null && friends.size() > position) {
                            UserInfo come = adapter.getItem(position);
                            come.setNoteName(optBeiZhu);
                            come.setFriendshipStatus(UserInfo.FriendshipStatus.BOTH_FOLLOWING);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Requests the current page for whichever list this screen shows; results come back through
     * the UserListView callbacks.
     */
    private void loadUsers() {
        switch (userListType) {
            case FOLLOWING:
                presenter.loadFollows(page);
                break;
            case FOLLOWER:
                presenter.loadFans(page);
                break;
        }
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts any intent; the list type is read later, in initViews.
        return true;
    }

    @Override
    public void onFollowingLoaded(int page, List<UserInfo> users) {
        if (users != null && users.size() > 0) {
            if (this.page == 1) {
                friends.clear();
            }
            friends.addAll(users);
            if (users.size() < 10) {
                refreshLayout.setHasNoMoreData(true);
            }
            if (adapter == null) {
                // Built once around friends; later pages only notify it. The dialog listener stops
                // the refresh spinner on confirm and starts it on cancel.
                adapter = new FriendshipUserListAdapter(context, friends, AppResources.LayoutRes.friendship_user_item, userListType, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCancel() {
                        refreshLayout.setRefreshing(true);
                    }
                });
                lv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            showContent(stateView);
        } else {
            // A null or empty result also ends load-more.
            refreshLayout.setHasNoMoreData(true);
            // An empty later page after earlier data only shows a toast and keeps the rows;
            // otherwise the empty-follow page is shown.
            if (this.page != 1 && friends.size() > 0) {
                YBGToastUtil.showToast(context, getString(AppResources.StringRes.no_more_data));
            } else {
                showPage(stateView, Page.EMPTY_FOLLOW);
            }
        }
        // Both indicators stop whatever the outcome, the same steps stopRefreshing performs.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void onFollowerLoaded(int page, List<UserInfo> users) {
        if (users != null && users.size() > 0) {
            if (this.page == 1) {
                friends.clear();
            }
            friends.addAll(users);
            if (users.size() < 10) {
                refreshLayout.setHasNoMoreData(true);
            }
            if (adapter == null) {
                adapter = new FriendshipUserListAdapter(context, friends, AppResources.LayoutRes.friendship_user_item, userListType, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCancel() {
                        refreshLayout.setRefreshing(true);
                    }
                });
                lv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            showContent(stateView);
        } else {
            refreshLayout.setHasNoMoreData(true);
            if (this.page != 1 && friends.size() > 0) {
                YBGToastUtil.showToast(context, getString(AppResources.StringRes.no_more_data));
            } else {
                showPage(stateView, Page.EMPTY_FAN);
            }
        }
        stopRefreshing();
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators.
     */
    public void stopRefreshing(){
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }
}
