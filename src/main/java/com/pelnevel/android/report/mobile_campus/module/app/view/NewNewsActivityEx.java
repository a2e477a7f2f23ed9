/*
 * Shows a feed screen: a header row with one news item sits above a pull-to-refresh list of posts
 * loaded a page at a time. initViews adds the header and asks SocialPresenter for the first page
 * of posts and for one news item. The presenter answers through the SocialFeedView callbacks,
 * mainly showPosts and showNewInfos. postList2 holds the posts, and refreshing2 decides whether
 * the next page replaces the list or extends it. Taps open detail or publish screens for a result,
 * and onActivityResult folds any changes back into the header's view count or into postList2
 * before the adapter is notified.
 */
package com.pelnevel.android.report.mobile_campus.module.app.view;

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

import com.pelnevel.android.lyyd.base.base.statecontroller.DefaultStateController;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter.NewsAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.SocialPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.NewNewsActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.PostDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.PostPublishActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.ReadActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.ReadDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.SocialFeedView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.StateViewProvider;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewNewsActivityEx extends NewNewsActivity implements SocialFeedView {

    private ListView listView;
    /**
     * Issues all loads and reports back through this activity's SocialFeedView methods, so every
     * load ends in showPosts, showNewInfos or showNetworkError.
     */
    private SocialPresenter presenter2;
    private PullToRefreshLayout refreshLayout2;
    private MultiStateView stateView2;
    /**
     * When true, the next non-null showPosts clears postList2 before adding the page and then
     * resets this flag to false.
     */
    private boolean refreshing2 = false;
    /**
     * The list handed to NewsAdapter; the methods below edit it in place and then call
     * notifyDataSetChanged.
     */
    private List<PostListEntity> postList2 = new ArrayList<>();
    private View headView2;
    private LinearLayout readContainer;
    private LinearLayout moreLayout;
    private ImageView headImage;
    private TextView headTitle;
    private TextView headTime;
    private TextView headReadNum;
    /**
     * The first news item shown in the header; it stays null until showNewInfos gets a non-empty
     * list, and until then a tap on row 0 opens nothing.
     */
    private NewInfo newsInfo;
    /**
     * Created on the first non-null showPosts, so callbacks that reach it before posts arrive find
     * it null.
     */
    private NewsAdapter newsAdapter;
    /**
     * Assigned in initTitleBar, so initListeners relies on the title bar having been set up first.
     */
    private ImageView publishButton;
    private ImageView topButton;


    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.common_refresh_lv_rl_toolbar;
    }

    @Override
    protected StateViewProvider getStateViewProvider() {
        return new DefaultStateController(null);
    }

    @Override
    public void initViews() {
        presenter2 = new SocialPresenter(this);
        listView = findView(AppResources.IdRes.common_refresh_lv);
        listView.setDivider(null);
        refreshLayout2 = findView(AppResources.IdRes.common_refresh_layout);
        stateView2 = findView(AppResources.IdRes.common_multi_state_view);
        topButton = findView(AppResources.IdRes.topBtn);
        refreshLayout2.setPullUpToLoadEnable(true);

        // The header is added before any adapter is set, since setAdapter only happens in
        // showPosts. It always occupies list position 0, and openDetail relies on that offset.
        headView2 = LayoutInflater.from(context).inflate(AppResources.LayoutRes.social_news_head, null);
        readContainer = headView2.findViewById(AppResources.IdRes.read_container);
        moreLayout = headView2.findViewById(AppResources.IdRes.social_news_head_more);
        headImage = headView2.findViewById(AppResources.IdRes.social_news_head_iv);
        headTitle = headView2.findViewById(AppResources.IdRes.social_news_head_title);
        headTime = headView2.findViewById(AppResources.IdRes.social_news_head_time);
        headReadNum = headView2.findViewById(AppResources.IdRes.social_news_head_read_num);
        listView.addHeaderView(headView2);
        showLoading(stateView2);
        // A post id of -1 asks for the first page, the same value getLastPostId falls back to.
        presenter2.loadPosts(-1, stateView2);
        presenter2.loadNews(1, 1, stateView2);
    }

    /**
     * Returns the numeric id of the last loaded post, used as the cursor for the next page; for
     * example, a last id of "57" gives 57. An empty list or an id that is not an integer gives -1,
     * which then requests the first page again.
     */
    private int getLastPostId(){
        int postId = -1;
        if (postList2 == null || postList2.size() == 0){
            return postId;
        }
        String id = postList2.get(postList2.size() - 1).getId();
        try {
            postId = Integer.parseInt(id);
        }catch (Exception e){
            return postId;
        }
        return postId;
    }

    @Override
    public void initListeners() {

        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the adapter again puts the list back at its top; the adapter's data is
                // unchanged.
                listView.setAdapter(newsAdapter);
                topButton.setVisibility(View.GONE);
            }
        });

        refreshLayout2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Only a touch-driven scroll updates the button, so a fling or an idle state
                // leaves it as it is.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL){
                    // Once a header is added, the list's adapter also counts the header row, so 10
                    // posts plus the header give 11, which is above 10 and shows the button.
                    if (absListView.getAdapter() != null && absListView.getAdapter().getCount() > 10){ //10 is default page size
                        topButton.setVisibility(View.VISIBLE);
                    }else {
                        topButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        refreshLayout2.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set here so that the next showPosts clears the old posts before
                // adding the new first page, instead of appending to them.
                presenter2.loadNews(1, 1, stateView2);
                presenter2.loadPosts(-1, stateView2);
                refreshing2 = true;
            }

            @Override
            public void onLoadMore() {
                // Load-more continues after the last post already shown, so its page is appended.
                refreshing2 = false;
                presenter2.loadPosts(getLastPostId(), stateView2);
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Event names share the "freshthings" prefix that getPageName returns.
                EventLogFile.onEvent(context, "freshthings_click_more");
                openActivity(ReadActivity.class);
            }
        });

        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.onEvent(context, "freshthings_click_publish");
                EventLogFile.appendEventLog("freshthings_click_publish");
                Intent intent = new Intent(context, PostPublishActivity.class);
                // The 555 request code makes onActivityResult reload the first page after a
                // publish.
                intent.putExtra("post_type", "1");
                openActivityForResult(intent, 555);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                openDetail(i, false);
            }
        });
    }

    /**
     * Picks a target from a list position that includes the header row. With newsInfo set,
     * position 0 opens the article. Any other position, less one, is an index into postList2:
     * position 3 opens postList2.get(2). With newsInfo null, position 0 becomes -1 and nothing
     * opens.
     */
    private void openDetail(int position, boolean isComment){
        if (newsInfo != null && position == 0){

            EventLogFile.onEvent(context, "freshthings_click_article");
            EventLogFile.appendEventLog("freshthings_click_article");

            Intent intent = new Intent(context, ReadDetailActivity.class);
            intent.putExtra("url", newsInfo.getURL());
            intent.putExtra("id", newsInfo.getXLH());
            intent.putExtra("is_commetn", isComment);
            // Request code 101 makes onActivityResult raise the header's view count.
            openActivityForResult(intent, 101);

        }else {

            // Guards the header tap made before any news item has loaded, as well as taps on an
            // empty feed.
            if (postList2.size() == 0)
                return;

            // the first row is the news header
            position = position - 1;
            if (position < 0){
                return;
            }

            EventLogFile.onEvent(context, "freshthings_click_detail");

            PostListEntity e = postList2.get(position);
            Intent intent = new Intent(context, PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("id", e.getId());
            bundle.putSerializable("targetUserId", e.getUserId());
            intent.putExtras(bundle);
            intent.putExtra("is_commetn", isComment);
            intent.putExtra("type", 2);
            // Request code 666 makes onActivityResult apply the delete, top or update flags that
            // the detail screen sends back.
            openActivityForResult(intent, 666);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 100 carries changes, and any other code leaves the screen as it
        // is.
        if (resultCode != 100)
            return;
        switch (requestCode) {
            case 101:
                if (newsInfo == null || TextUtils.isEmpty(newsInfo.getVIEWNUM()))
                    return;
                try {
                    // A count of "41" becomes "42"; if the count is not an integer, it is left
                    // unchanged and shown again as it was.
                    int num = Integer.parseInt(newsInfo.getVIEWNUM()) + 1;
                    newsInfo.setVIEWNUM(num + "");
                } catch (Exception e){
                    e.printStackTrace();
                }
                headReadNum.setText(newsInfo.getVIEWNUM() + "   阅读");
                break;
            case 555:
                // A fresh first page replaces the list so the new post appears.
                refreshing2 = true;
                presenter2.loadPosts(-1, stateView2);
                break;
            case 666:

                PostListEntity postEntity = (PostListEntity) data.getSerializableExtra("post_entity");
                String isDelete = data.getStringExtra("is_delete");
                String isTop = data.getStringExtra("is_zhiding");
                String isOff = data.getStringExtra("is_classify");

                // The flags are checked in this order, and only the first one set to "1" applies.
                // Delete and move-out-of-category both remove the post, top reloads the first
                // page, and with no flag set the returned entity replaces the listed one.
                if (!TextUtils.isEmpty(isDelete) && "1".equals(isDelete)){
                    removePost(postEntity.getId());
                }else if (!TextUtils.isEmpty(isTop) && "1".equals(isTop)) {
                    refreshing2 = true;
                    presenter2.loadPosts(-1, stateView2);
                }else if (!TextUtils.isEmpty(isOff) && "1".equals(isOff)) {
                    removePost(postEntity.getId());
                }else {
                    updatePost(postEntity);
                }

                newsAdapter.notifyDataSetChanged();

                break;

        }

    }

    /**
     * Replaces the post with the same id at the same index. The new entity takes over the old
     * one's operation list, since the returned copy is used in its place. A null entity or an
     * unknown id changes nothing.
     */
    private void updatePost(PostListEntity postEntity){
        if (postEntity == null)
            return;
        for (PostListEntity p : postList2){
            if (postEntity.getId().equals(p.getId())){
                int index = postList2.indexOf(p);
                postList2.remove(index);
                postEntity.setOperationList(p.getOperationList());
                postList2.add(index, postEntity);
                // The list was changed inside its own for-each loop, so the loop must stop here or
                // the next iteration would throw ConcurrentModificationException.
                break;
            }
        }
    }

    @Override
    public void showPosts(List<PostListEntity> postList) {
        if (postList != null) {
            if (refreshing2) {
                postList2.clear();
                refreshing2 = false;
            }
            // After a refresh this adds the first page; after a load-more it appends the page that
            // follows the last post.
            postList2.addAll(postList);
            if (newsAdapter == null) {
                newsAdapter = new NewsAdapter(context, postList2);
                listView.setAdapter(newsAdapter);
            } else {
                newsAdapter.notifyDataSetChanged();
            }

            // A page shorter than the page size of 10 marks the end; for example, 7 posts turn
            // load-more off, while 10 leave it on.
            if (postList.size() < 10){
                refreshLayout2.setHasNoMoreData(true);
            }else {
                refreshLayout2.setHasNoMoreData(false);
            }

            // The listener is set again on every page. The adapter position plus the header count
            // gives a list position, which openDetail turns back into the same index: with one
            // header, adapter position 2 becomes 3 and then postList2 index 2.
            newsAdapter.setOnClickCommentListener(new NewsAdapter.OnCommentClickListener() {
                @Override
                public void onCommentClick(PostListEntity entity, int position) {
                    openDetail(position + listView.getHeaderViewsCount(), true);
                }
            });

            showContent(stateView2);
        } else {
            // A failed load only shows the empty page when nothing is on screen, so loaded posts
            // stay visible.
            if (newsAdapter == null || newsAdapter.getCount() <= 0)
                showEmpty(stateView2);
        }
        // The pull and load-more indicators are stopped on both branches.
        refreshLayout2.setRefreshing(false);
        refreshLayout2.setLoading(false);
    }

    @Override
    public void showNewInfos(List<NewInfo> newInfoList, int totalPage) {

        if (newInfoList != null && newInfoList.size() > 0) {
            // A non-empty entrance flag keeps the header hidden even when news exists.
            if (!TextUtils.isEmpty(CircleConfig.entranceFlag)){
                readContainer.setVisibility(View.GONE);
            }else {
                readContainer.setVisibility(View.VISIBLE);
            }
            // Only the first item is shown. An empty or null list hides the header but keeps any
            // newsInfo loaded before.
            newsInfo = newInfoList.get(0);
            headTitle.setText(newsInfo.getTITLE());
            headTime.setText(TimeUtil.formatTime(newsInfo.getPUBLISHTIME(),newsInfo.getSERVERSTIMES(),""));
            headReadNum.setText(newsInfo.getVIEWNUM() + "   阅读");
            ImageOptions options = ImageUrlHelper.buildImageOptions(
                    0,
                    AppResources.ColorRes.divider_grey,
                    AppResources.ColorRes.divider_grey,
                    AppResources.ColorRes.divider_grey,
                    true);
            ImageUrlHelper.displayImage(0, ImageUrlHelper.getImageUrlFromBase(newsInfo.getCOVER()), headImage, options);
        } else {
            readContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(AppResources.StringRes.scoial_new_news));
        // The right-side title bar image becomes the publish button that initListeners wires up.
        publishButton = titleBar.setRightImage(AppResources.MipmapRes.nav_plus_btn);
    }

    @Override
    public void showWarning(String postId) {
        if (postId != null) {
            removePost(postId);
            newsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the first post whose id equals postId; an unknown id changes nothing. As in
     * updatePost, the loop stops right after the removal.
     */
    private void removePost(String postId){
        for (PostListEntity entity : postList2){
            if (postId.equals(entity.getId())){
                postList2.remove(entity);
                break;
            }
        }
    }

    @Override
    public void showFeedError(String postId) {
        if (postId != null) {
            removePost(postId);
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showInfo(String postId) {
        // Marks the next page as a replacement, so the reloaded first page does not pile onto the
        // current posts.
        refreshing2 = true;
        hideLoading();
        presenter2.loadPosts(-1, stateView2);

    }

    @Override
    public void showNotice(String postId) {
        // Unlike showWarning and showFeedError, this also ignores an empty id.
        if (!TextUtils.isEmpty(postId)) {
            removePost(postId);
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNetworkError() {

        // The full-screen error only replaces an empty list, and either way the pull and load-more
        // indicators stop.
        if (newsAdapter == null || newsAdapter.getCount() <= 0){
            showPage(stateView2, Page.NETWORK_ERROR);
        }
        refreshLayout2.setRefreshing(false);
        refreshLayout2.setLoading(false);

    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts any intent, since the screen needs no extras.
        return true;
    }

    @Override
    public String getPageName() {
        return "freshthings";
    }

    @Override
    public void onReload() {
        // Repeats the first load from initViews. refreshing2 is not set here, so posts already in
        // postList2 would stay in front of the new page.
        showLoading(stateView2);
        presenter2.loadPosts(-1, stateView2);
        presenter2.loadNews(1,1,stateView2);
    }
}
