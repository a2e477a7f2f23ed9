/*
 * Shows a feed screen: a header with the newest news item above a pull-to-refresh list of posts.
 * Start, reload and refresh ask SocialPresenter for posts from id -1 and for one news item, and
 * the presenter answers through the SocialFeedView methods, mainly showPosts and showNewInfos.
 * postList is the list NewsAdapter draws from, so each change to it needs notifyDataSetChanged to
 * show. The refreshing flag makes the next post list replace the old one instead of being
 * appended. Detail, publish and edit screens report back through onActivityResult by request code.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter.NewsAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.SocialPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.SocialFeedView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewNewsActivity extends BaseActivity implements SocialFeedView {
    private SocialPresenter presenter;

    private PullToRefreshLayout refreshLayout;
    private ListView listView;
    private MultiStateView stateView;
    private ImageView publishButton;

    // Head view references
    private View headView;
    private LinearLayout moreContainer;
    private ImageView coverImage;
    private TextView titleView;
    private TextView timeView;
    private TextView readNumView;
    /**
     * Wraps the read count; it is hidden when CircleConfig.serverUrl is set or when no news came
     * back.
     */
    private LinearLayout readContainer;
    /**
     * 置顶按钮
     */
    private ImageView topButton;

    // Data
    private boolean refreshing = false;
    /**
     * Created from the first non-null post list and reused after that; the empty and network-error
     * checks treat null as nothing shown.
     */
    private NewsAdapter adapter;
    /**
     * First item of the last non-empty news list. While it is null, openDetail does not treat
     * position 0 as the news header.
     */
    private NewInfo newInfo;

    /**
     * Shared by reference with the adapter: a refresh clears it, and each further page is appended
     * to it.
     */
    private List<PostListEntity> postList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.common_refresh_lv_rl_toolbar;
    }

    @Override
    public void initViews() {
        // The presenter calls back into this activity as its SocialFeedView.
        presenter = new SocialPresenter(this);

        // View references

        listView = (ListView) findView(R.id.common_refresh_lv);
        // 设置无分割线
        listView.setDivider(null);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        topButton = (ImageView) findView(R.id.topBtn);
        // Turns on pull-up loading, which leads to onLoadMore below.
        refreshLayout.setPullUpToLoadEnable(true);

        // head view
        headView = LayoutInflater.from(context).inflate(
                R.layout.social_news_head, null);
        readContainer = (LinearLayout) headView.findViewById(R.id.read_container);
        // news view
        moreContainer = (LinearLayout) headView
                .findViewById(R.id.social_news_head_more);
        coverImage = (ImageView) headView
                .findViewById(R.id.social_news_head_iv);
        titleView = (TextView) headView
                .findViewById(R.id.social_news_head_title);
        timeView = (TextView) headView.findViewById(R.id.social_news_head_time);
        readNumView = (TextView) headView
                .findViewById(R.id.social_news_head_read_num);
        // The header takes list position 0, so post i sits at position i + 1; openDetail and the
        // comment listener rely on this offset.
        listView.addHeaderView(headView);
        // Setup listview data
        showLoading(stateView);
        // Post id -1 is sent each time the post list starts over: here, on refresh, on reload and
        // after edits.
        presenter.loadPosts(-1, stateView);
        presenter.loadNews(1, 1, stateView);
    }

    /**
     * Gives the paging cursor for onLoadMore: the id of the last loaded post, or -1 when there are
     * no posts or that id does not parse as an int. For example, posts with ids 58, 57 and 52 give
     * 52.
     */
    private int getLastPostId() {
        if (postList == null || postList.size() == 0) {
            return -1;
        }
        try {
            return Integer.parseInt(postList.get(postList.size() - 1).getId());
        } catch (Exception e) {
        }
        return -1;
    }

    @Override
    public void initListeners() {
        topButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting the adapter again rebuilds the list from its first row, then the button
                // hides until the next drag.
                listView.setAdapter(adapter);
                topButton.setVisibility(View.GONE);
            }
        });
        refreshLayout.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a finger drag updates the button. It shows when the scrolled view's adapter
                // counts more than 10 rows and hides otherwise, so 10 rows keep it hidden and 11
                // show it.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    if (view.getAdapter() == null || view.getAdapter().getCount() <= 10) {
                        topButton.setVisibility(View.GONE);
                    } else {
                        topButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads both the news header and the first post page. The refreshing flag makes
                // the next showPosts drop the old posts before adding the new ones.
                presenter.loadNews(1, 1, stateView);
                presenter.loadPosts(-1, stateView);
                refreshing = true;
            }

            @Override
            public void onLoadMore() {
                // Asks for the posts after the last one shown; showPosts appends them because
                // refreshing stays false here.
                presenter.loadPosts(getLastPostId(), stateView);
            }
        });

        // 更多
        moreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "freshthings_click_more");
                openActivity(ReadActivity.class);

            }
        });

        // 发新鲜事
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 日志记录
                EventLogFile.onEvent(context,
                        "freshthings_click_publish");
                EventLogFile.appendEventLog("freshthings_click_publish");
                // publishButton is assigned in initTitleBar, so that must have run before this
                // listener is set. Request 555 with post_type "1": a result of 100 reloads the
                // first page of posts.
                Intent intent = new Intent(context, PostPublishActivity.class);
                intent.putExtra("post_type", "1");
                openActivityForResult(intent, 555);
            }
        });

        // 进入资讯
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position counts the header row, which openDetail maps back.
                openDetail(position, false);
            }
        });

    }

    /**
     * Position 0 opens the news header in ReadDetailActivity (request 101) when a news item is
     * loaded. Any other position opens postList entry position - 1 in PostDetailActivity (request
     * 666), so position 3 opens postList.get(2). isComment goes to both screens as is_commetn.
     */
    private void openDetail(final int position, boolean isComment) {

        if (newInfo != null && position == 0) {
            EventLogFile.onEvent(context, "freshthings_click_article");
            EventLogFile
                    .appendEventLog("freshthings_click_article");
            Intent intent = new Intent(context,
                    ReadDetailActivity.class);
            intent.putExtra("url", newInfo.getURL());
            intent.putExtra("id", newInfo.getXLH());
            intent.putExtra("is_commetn", isComment);
            openActivityForResult(intent, 101);
        } else {
            if (postList.size() == 0) {
                return;
            }
            final int postPosition = position - 1;
            // With no news loaded, a tap on the header arrives here with position 0. Its
            // postPosition of -1 returns without opening anything.
            if (postPosition < 0) {
                return;
            }
            EventLogFile.onEvent(context, "freshthings_click_detail");
            final PostListEntity entity = postList.get(postPosition);
            Intent intent = new Intent(context, PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("id", entity.getId());
            bundle.putSerializable("targetUserId", entity.getUserId());
            intent.putExtras(bundle);
            intent.putExtra("is_commetn", isComment);
            intent.putExtra("type", 2);
            openActivityForResult(intent, 666);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 100 is acted on; every result still reaches the superclass afterwards.
        if (resultCode == 100) {
            switch (requestCode) {
                // 阅读详情
                case 101:
                    if (newInfo != null) {
                        if (!TextUtils.isEmpty(newInfo.getVIEWNUM())) {
                            try {
                                // Adds one to the shown read count after the article was read, so
                                // "41" becomes "42   阅读". A count that does not parse is shown
                                // unchanged.
                                int viewNum = Integer.parseInt(newInfo.getVIEWNUM());
                                viewNum += 1;
                                newInfo.setVIEWNUM(String.valueOf(viewNum));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            readNumView.setText(newInfo.getVIEWNUM() + "   阅读");
                        }
                    }
                    break;
                // 发新鲜事
                case 555:
                    // refreshing makes the reloaded first page replace the list, so the new post
                    // appears.
                    refreshing = true;
                    presenter.loadPosts(-1, stateView);
                    break;
                // 有修改
                case 666:
                    // For request 666, the result carries the post entity and string flags. An
                    // is_delete of "1" removes the post, and an is_zhiding of "1" reloads the
                    // first page. Otherwise, the returned entity replaces the stored one.
                    PostListEntity entity = (PostListEntity) data.getSerializableExtra("post_entity");
                    String isDelete = data.getStringExtra("is_delete");
                    String isTop = data.getStringExtra("is_zhiding");
                    data.getStringExtra("is_classify");
                    if (!TextUtils.isEmpty(isDelete) && "1".equals(isDelete)) {
                        removePost(entity.getId());
                    } else if (!TextUtils.isEmpty(isTop) && "1".equals(isTop)) {
                        refreshing = true;
                        presenter.loadPosts(-1, stateView);
                    } else if (!TextUtils.isEmpty(isTop) && "1".equals(isTop)) {
                        removePost(entity.getId());
                    } else {
                        updatePost(entity);
                    }
                    // Redraws from postList after any removal or replacement above.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Replaces the post that has the same id at the same index and copies over the old entry's
     * operation list. Nothing changes when post is null or no id matches. Leaving the loop right
     * after the change keeps the for-each from going on over a modified list.
     */
    private void updatePost(PostListEntity post) {
        if (post == null) {
            return;
        }
        for (PostListEntity temp : postList) {
            if (post.getId().equals(temp.getId())) {
                int position = postList.indexOf(temp);
                postList.remove(position);
                post.setOperationList(temp.getOperationList());//保留操作信息
                postList.add(position, post);
                break;
            }
        }
    }

    /**
     * A non-null list is appended to postList, or replaces its contents when refreshing was set. A
     * null list only clears refreshing and shows the empty page if no post is shown yet. Both
     * paths stop the refresh and load-more indicators.
     */
    @Override
    public void showPosts(List<PostListEntity> list) {
        // 新鲜事展示
        if (list != null) {
            if (refreshing) {
                postList.clear();
                refreshing = false;
            }

            postList.addAll(list);
            if (adapter == null) {
                adapter = new NewsAdapter(context, postList);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // A page of fewer than 10 posts ends paging: 7 posts set no more data, while exactly
            // 10 leave load-more on.
            if (list.size() < 10) {
                refreshLayout.setHasNoMoreData(true);
            } else {
                refreshLayout.setHasNoMoreData(false);
            }
            adapter.setOnClickCommentListener(new NewsAdapter.OnCommentClickListener() {
                @Override
                public void onCommentClick(PostListEntity entity, int position) {
                    // The adapter's position counts from the first post, so the header count is
                    // added to match list positions. With one header, post 0 becomes position 1,
                    // which openDetail maps back to postList.get(0).
                    position += listView.getHeaderViewsCount();
                    openDetail(position, true);
                }
            });
            showContent(stateView);
        } else {
            refreshing = false;
            if (adapter == null || adapter.getCount() <= 0) {
                showEmpty(stateView);
            }
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    /**
     * Only the first item fills the header. An empty or null list hides the read count but leaves
     * the earlier title, time and cover in place.
     */
    @Override
    public void showNewInfos(List<NewInfo> list, int page) {
        // 资讯展示
        if (list != null && list.size() > 0) {

            // A non-empty CircleConfig.serverUrl hides the read count even when news is present.
            if (!TextUtils.isEmpty(CircleConfig.serverUrl)) {
                readContainer.setVisibility(View.GONE);
            } else {
                readContainer.setVisibility(View.VISIBLE);
            }

            newInfo = list.get(0);
            titleView.setText(newInfo.getTITLE());
            // The publish time is formatted against the server time carried in the same item.
            timeView.setText(TimeUtil.formatTime(newInfo.getPUBLISHTIME(), newInfo.getSERVERSTIMES(), ""));
            readNumView.setText(newInfo.getVIEWNUM() + "   阅读");
            ImageOptions options = ImageUrlHelper.buildImageOptions(
                    0,
                    R.color.divider_grey,
                    R.color.divider_grey,
                    R.color.divider_grey, true);
            // The cover value goes through getImageUrlFromBase to form the address that is loaded
            // into the header image.
            String imageUrl = ImageUrlHelper
                    .getImageUrlFromBase(newInfo.getCOVER());
            ImageUrlHelper.displayImage(0, imageUrl, coverImage, options);
        } else {
            readContainer.setVisibility(View.GONE);

        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(
                R.string.scoial_new_news));
        // The right title-bar image becomes the publish button that initListeners wires up.
        publishButton = titleBar.setRightImage(R.mipmap.nav_plus_btn);

    }

    /**
     * Removes the post with this id and redraws; a null id does nothing.
     */
    @Override
    public void showWarning(String id) {
        if (id != null) {
            removePost(id);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the first post whose id equals the given one; id must not be null. The loop stops
     * right after the removal because the for-each cannot go on over a changed list.
     */
    private void removePost(String id) {
        for (PostListEntity temp : postList) {
            if (id.equals(temp.getId())) {
                postList.remove(temp);
                break;
            }
        }
    }

    /**
     * Same handling as showWarning: removes the post with this id and redraws, and a null id does
     * nothing.
     */
    @Override
    public void showFeedError(String id) {
        if (id != null) {
            removePost(id);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Any answer here leads to a reload in which the first page of posts replaces the current
     * list.
     */
    @Override
    public void showInfo(String res) {
        refreshing = true;
        hideLoading();
        presenter.loadPosts(-1, stateView);
    }

    /**
     * Removes and redraws as in showWarning, but an empty id is skipped as well as a null one.
     */
    @Override
    public void showNotice(String id) {
        if (!TextUtils.isEmpty(id)) {
            removePost(id);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the network-error page only when no post is shown. Otherwise the current list stays,
     * and only the indicators stop.
     */
    @Override
    public void showNetworkError() {
        refreshing = false;
        if (adapter == null || adapter.getCount() <= 0) {
            showPage(stateView, Page.NETWORK_ERROR);
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    /**
     * Repeats the start in initViews: the loading state, then the first post page and the one news
     * item.
     */
    @Override
    public void onReload() {
        showLoading(stateView);
        presenter.loadPosts(-1, stateView);
        presenter.loadNews(1, 1, stateView);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // The screen needs no intent extras, so every intent is accepted.
        return true;
    }

    @Override
    public String getPageName() {
        // Uses the same "freshthings" prefix as the event names logged on this screen.
        return "freshthings";
    }
}
