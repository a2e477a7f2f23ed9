/*
 * Shows one market post with its header, like bar and paged comment list, and lets the viewer
 * like, comment, reply, and run owner or admin actions on the post and its comments. Startup reads
 * the extras in parseIntent, then initViews calls loadDetail, which on success fetches comments
 * and likers; each comment page load in turn calls loadDetail without reloading comments, so the
 * header counts follow the list. Every server action goes through the one MarketPresenter, which
 * gets a fresh callback just before each request call. Actions that change the post set one of
 * five "0"/"1" flags and close the screen, and finish hands those flags and the current item back
 * to the caller as the result.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.ReportActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.SocialDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.adapter.MarketCommentAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.MarketItemEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.operation.MarketPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.CommentDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.MarketConfirmDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.MarketFloatButton;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.MarketPostHeadHolder;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.PromptDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.ScoreDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CenterListDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CommentConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarkDetailActivity extends BaseActivity implements BaseView {

    private MultiStateView stateView;
    private TextView emptyText;

    /**
     * Footer under the comment list. Its text child is shown only when the adapter holds no
     * comments.
     */
    private FrameLayout emptyView;

    /**
     * The "More" button in the title bar, assigned in initTitleBar. initListeners, showEmpty and
     * showContent all dereference it, so the title bar must be set up before they run.
     */
    private TextView moreText;

    private ListView listView;
    private PullToRefreshLayout refreshLayout;
    private TextView commentText;

    private TextView likeText;

    /**
     * One dialog serves both top-level comments and replies. It is created on first use and later
     * retargeted with updateCommentInfo, so it keeps the submit listener of whichever path created
     * it.
     */
    private CommentDialog commentDialog;

    /**
     * The post as last returned by loadDetail. It is null until the first detail response, which
     * is why many handlers check it before acting.
     */
    private MarketItemEntity item;

    /**
     * Read from the "type" extra, default 0. Value 0 selects the hot_top pin field and 2 selects
     * fresh_top; with any other value the pin action does nothing.
     */
    private int type=0;

    private boolean isComment=false;

    private String itemId;
    /**
     * Next comment page to request, starting at 1. It is raised only when a full page of 10
     * arrives and is reset to 1 before every full reload.
     */
    private int page=1;

    private MarketPostHeadHolder headerView;

    /**
     * Labels offered by the More dialog. initViews fills a first list, but each successful detail
     * response replaces it with the item's own operation list.
     */
    private List<String> operations=new ArrayList<>();

    private MarketFloatButton floatButton;

    private String targetUserId;

    private MarketPresenter marketPresenter;

    private MarketCommentAdapter commentAdapter;

    /**
     * deletedFlag, topFlag, reopenFlag, soldFlag and classifyFlag stay "0" until the matching
     * server action succeeds. They are then set to "1" and returned to the caller by finish.
     */
    private String deletedFlag="0";

    private String topFlag="0";

    private String reopenFlag="0";

    private String soldFlag="0";

    private String classifyFlag="0";

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_mark_detail;
    }

    @Override
    public void initViews() {
        emptyView = (FrameLayout) LayoutInflater.from(context).inflate(AppResources.LayoutRes.social_comment_empty_view,null,false);
        emptyText=(TextView) emptyView.findViewById(AppResources.IdRes.social_empty_tv);
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        // The empty view is added as a list footer, so it scrolls with the comments instead of
        // replacing them.
        listView.addFooterView(emptyView);
        refreshLayout=(PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        commentText=(TextView) findView(AppResources.IdRes.social_fragment_post_item_tv_commient);
        likeText=(TextView) findView(AppResources.IdRes.social_fragment_post_item_tv_like);
        floatButton= (MarketFloatButton) findView(AppResources.IdRes.marketFloatButton);
        emptyText=(TextView)emptyView.findViewById(AppResources.IdRes.social_empty_tv);
        refreshLayout.setPullUpToLoadEnable(true);
        headerView=new MarketPostHeadHolder(context,listView);
        // The header becomes list position 0, which the item click handler skips, mapping later
        // positions to adapter rows by subtracting one.
        listView.addHeaderView(headerView.getView());
        marketPresenter=new MarketPresenter();
        commentAdapter=new MarketCommentAdapter(context,this);
        listView.setAdapter(commentAdapter);
        operations.add(context.getResources().getString(AppResources.StringRes.scoial_copy));
        operations.add(context.getResources().getString(AppResources.StringRes.scoial_report));
        // targetUserId is set in parseIntent, so that must run first. The delete label is added
        // only when it equals the current user's id.
        if (UserSession.getCurrentUser().getUserId().equals(targetUserId)){
            operations.add(context.getResources().getString(AppResources.StringRes.scoial_delete));
        }
        // Admin status is the string "true", not a boolean. Only then are the hide and classify
        // labels added.
        if("true".equals(UserSession.getCurrentUser().getIsAdmin())){
            if(type==1) {
            }else{
            }
            operations.add(context.getResources().getString(AppResources.StringRes.scoial_hide));
            operations.add("分类");
        }
        // The state view stays in loading until loadDetail's callback switches it to content or
        // error.
        showLoading(stateView);
        loadDetail(itemId,true);
    }

    /**
     * Picks the like-bar icon from isLike: "1" gives social_like and any other value gives
     * social_like_select. isLike must not be null, because equals is called on it.
     */
    private void refreshLikeState(MarketItemEntity entity) {
        if(entity.getIsLike().equals("1")){
            likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like,0,0,0);
        }
        else{
            likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select,0,0,0);
        }
    }

    /**
     * Registers the detail callback and then requests the post. With isNeedLoadCommnet true the
     * header is bound and comments from page "1" plus likers are fetched. With false only the
     * header counts are updated, which lets loadComments refresh counts without starting another
     * comment load.
     */
    private void loadDetail(final String itemId, final boolean isNeedLoadCommnet) {
        marketPresenter.setDetailCallback(new ListCallback2<MarketItemEntity>(MarketItemEntity.class){
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, ArrayList<MarketItemEntity> resultList, Object obj) {
                // The response must hold at least one post; only the first is used, and it
                // replaces item and the operation list.
                item=resultList.get(0);
                operations = item.getOperationList();
                // The float button and like icon are refreshed on every detail response, including
                // the count-only refreshes.
                floatButton.setData(item);
                refreshLikeState(item);
                showContent(stateView);
                if (isNeedLoadCommnet){
                   headerView.bindEntity(item);
                   loadComments(item.getId(),"1");
                   loadLikes(item.getId());
                }else {
                    headerView.updateCounts(item);
                }
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);
                // The error page carries the server code, and onReload retries from it.
                showPage(stateView, Page.ERROR.extra(code));
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
            }
        }).requestDetail(itemId);
    }

    /**
     * The page argument is the value sent to the server, while the callback reads and updates the
     * field page. Page 1 replaces the adapter data; later pages append only non-empty results.
     */
    private void loadComments(final String id, String page){
        marketPresenter.setCommentListCallback(new ListCallback2<CommentInfo>(CommentInfo.class) {

            @Override
            public void onSuccess(String code, String serialNumber, String message, ArrayList<CommentInfo> resultList, Object obj) {
                // The adapter is told which post these comments belong to before the data is set.
                commentAdapter.setCircelId(id);
               if(MarkDetailActivity.this.page ==1){
                   commentAdapter.setData(resultList);
               }else{
                   if(resultList!=null&&!resultList.isEmpty()){
                       commentAdapter.addData(resultList);
                   }
               }

                // 返回满一页（10条）时才允许继续加载
                if(resultList!=null&&resultList.size()>=10){
                    // Example: with page at 2, a result of 10 comments moves it to 3 for the next
                    // pull-up. A result of 4, or a null list, disables pull-up until a refresh
                    // enables it again.
                    MarkDetailActivity.this.page++;
                }else{
                    refreshLayout.setPullUpToLoadEnable(false);
                }
                // Empty text visibility depends on the adapter's total count, not on this page
                // alone.
                if(commentAdapter.getCount()>0){
                    emptyText.setVisibility(View.GONE);
                }else{
                    emptyText.setVisibility(View.VISIBLE);
                }

                // Reloads the detail with false so the header's comment and like counts follow the
                // new list.
                loadDetail(id,false);
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);

            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                // Hides the loading shown in onStart and stops any pull-to-refresh spinner started
                // by the user's pull.
                ClipboardUtil.dismissLoading();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                ClipboardUtil.showLoading(context,false);
            }
        }).requestComments(id,page,"10");
    }

    @Override
    public void initListeners() {
        floatButton.setOnClickBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float button does nothing until the detail has loaded, since every branch
                // reads item.
                if(item==null) {
                    return;
                }
                int id = v.getId();
                if(id == AppResources.IdRes.imgSold) {
                    MarketConfirmDialog confirmDialog = new MarketConfirmDialog(context, "确认为已成交？");
                    confirmDialog.setOnConfirmListener(new MarketConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Does the same work as markSold but shows loading through
                            // ClipboardUtil instead of the activity's loading view.
                            marketPresenter.setSoldCallback(new NetCallback<String>(String.class) {
                                @Override
                                public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                                    if ("true".equals(resultString)) {
                                        soldFlag = "1";
                                        item.setMarketStatus("1");
                                        // On "true" the sold flag and local status are set, and
                                        // the screen closes so finish reports both to the caller.
                                        finish();
                                    } else {
                                        showToast("请求失败，请重试");
                                    }

                                }

                                @Override
                                public void onStart(Object obj) {
                                    super.onStart(obj);
                                    ClipboardUtil.showLoading(context,false);
                                }
                                @Override
                                public void onFailure(String code, String message, String detail, Object obj) {
                                    super.onFailure(code, message, detail, obj);
                                    showToast(message);
                                }

                                @Override
                                public void onFinish(Object obj) {
                                    super.onFinish(obj);
                                    ClipboardUtil.dismissLoading();
                                }
                            }).requestSold(item.getId());
                        }
                    });
                    confirmDialog.show();
                }else if(id == AppResources.IdRes.imgPost){
                    // Posting a new item opens MarketPostActivity without closing this screen.
                    openActivity(MarketPostActivity.class);
                }else if(id == AppResources.IdRes.imgReSell){
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否设置状态为重新上架"
                            , new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            ((MarkDetailActivity) context).showLoading();
                            markOnShelf();
                        }
                    });
                    confirmDialog.show();
                }else if(id == AppResources.IdRes.imgTop){
                    // Pinning from the float button goes through the bid flow, which first fetches
                    // the user's score.
                    showBidDialog(item.getId());
                }

            }
        });

        /** 操作列表 **/
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item!=null){
                    // Builds a SocialDialog over the current operations list and matches the
                    // chosen label against resource strings or fixed labels. Only labels present
                    // in that list can be chosen, and a label matching none of the branches does
                    // nothing.
                    SocialDialog socialDialog=new SocialDialog(context, new SocialDialog.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(String resultKey) {
                            if(context.getResources().getString(AppResources.StringRes.scoial_copy).equals(resultKey)){
                                ClipboardUtil.copyText(context,item.getContent());
                                YBGToastUtil.showToast(context,"已复制");
                            }else if(context.getResources().getString(AppResources.StringRes.scoial_delete).equals(resultKey)){
                                ConfirmDialog confirmDialog=new ConfirmDialog(context, "是否删除帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        showLoading();
                                        deletePost();
                                    }
                                });
                                confirmDialog.show();
                            }else if(context.getResources().getString(AppResources.StringRes.scoial_top).equals(resultKey)){
                               // The pin field depends on type: 0 uses hot_top and 2 uses
                               // fresh_top. A current value of "0" leads to pinning ("up"); any
                               // other value leads to unpinning ("down").
                               if(type == 0) {
                                   if ("0".equals(item.getHotTop())){
                                       ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否置顶帖子",
                                               new ConfirmCallback() {
                                                   @Override
                                                   public void onConfirm() {
                                                       showLoading();
                                                       setTop(item.getId(),"hot_top","up");
                                                   }
                                               });
                                       confirmDialog.show();
                                   } else {
                                       ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否取消置顶帖子",
                                               new ConfirmCallback() {
                                                   @Override
                                                   public void onConfirm() {
                                                       showLoading();
                                                       setTop(item.getId(),"hot_top","down");
                                                   }
                                               });
                                       confirmDialog.show();
                                   }
                               } else {
                                   if(type == 2) {
                                       if ("0".equals(item.getFreshTop())){
                                           ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否置顶帖子",
                                                   new ConfirmCallback() {
                                                       @Override
                                                       public void onConfirm() {
                                                           showLoading();
                                                           setTop(item.getId(),"fresh_top","up");
                                                       }
                                                   });
                                           confirmDialog.show();
                                       } else {
                                           ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否取消置顶帖子",
                                                   new ConfirmCallback() {
                                                       @Override
                                                       public void onConfirm() {
                                                           showLoading();
                                                           setTop(item.getId(),"fresh_top","down");
                                                       }
                                                   });
                                           confirmDialog.show();
                                       }
                                   }
                               }
                            }else if(context.getResources().getString(AppResources.StringRes.scoial_report).equals(resultKey)){
                                Intent intent=new Intent(context, ReportActivity.class);
                                // ReportActivity gets the "fromMarket" flag and the post id as
                                // extras.
                                intent.putExtra("fromMarket",true);
                                intent.putExtra("id",item.getId());
                                openActivity(intent);
                            }
                            else if(context.getResources().getString(AppResources.StringRes.scoial_hide).equals(resultKey)){
                                ConfirmDialog confirmDialog=new ConfirmDialog(context, "是否屏蔽帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // Hiding runs without the activity's showLoading; hidePost
                                        // shows its own ClipboardUtil loading instead.
                                        hidePost();
                                    }
                                });
                                confirmDialog.show();
                            }
                            else if("重新上架".equals(resultKey)){
                                ConfirmDialog confirmDialog=new ConfirmDialog(context, "是否设置状态为重新上架", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ((MarkDetailActivity) context).showLoading();
                                        markOnShelf();
                                    }
                                });
                                confirmDialog.show();
                           }
                            else if("已成交".equals(resultKey)){
                                CommentConfirmDialog confirmDialog=new CommentConfirmDialog(context, "是否设置状态为已成交", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ((MarkDetailActivity) context).showLoading();
                                        markSold();
                                    }
                                });
                                confirmDialog.show();
                            }
                            else if("参与竞价".equals(resultKey)){
                                // Bidding from the menu uses the same score-fetching flow as the
                                // float button's pin action.
                                showBidDialog(item.getId());
                            }
                            else if (context.getResources().getString(AppResources.StringRes.social_classify).equals(resultKey)) {
                                // Classification toggles between "1" and "2": a post of type "1"
                                // moves to "2", and any other type moves to "1". getType must not
                                // be null.
                                if (item.getType().equals("1")) {
                                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否把帖子切换为集市", new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            changeCategory(item.getId(), "2");
                                        }
                                    });
                                    confirmDialog.show();
                                } else {
                                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否把帖子切换为校圈", new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            changeCategory(item.getId(), "1");
                                        }
                                    });
                                    confirmDialog.show();
                                }

                            }
                        }
                    },operations);
                    socialDialog.show();

                }else{
                    // Without a loaded post, the menu shows a warning toast instead of the dialog.
                    YBGToastUtil.showWarning(context,getString(AppResources.StringRes.has_no_data));
                }
            }
        });
        /** 评论 **/
        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showCommentDialog();
            }
        });
        /** 喜欢 **/
        likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed before the null check. If item is null, the
                // NullPointerException is caught by the same catch, count stays 0, and the later
                // check skips the rest. A non-numeric like count also leaves 0.
                int count=0;
                try {
                    count=Integer.parseInt(item.getLikeNum());
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(item!=null){
                    // The toggle is applied locally before the server answers, and likePost's
                    // success only reloads the likers. Example: isLike "1" with count "5" sends
                    // "0", stores "6", sets isLike to "0" and switches to the social_like_select
                    // icon.
                    if("1".equals(item.getIsLike())){
                        likePost(item.getId(),"0");
                        item.setLikeNum(count+1+"");
                        likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select,0,0,0);
                        item.setIsLike("0");
                        headerView.updateLikeIcon(item,"0");
                    }else{
                        likePost(item.getId(),"1");
                        item.setLikeNum((count-1)+"");
                        item.setIsLike("1");
                        likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like,0,0,0);
                        headerView.updateLikeIcon(item,"1");
                    }
                }
            }
        });

        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener(){

            @Override
            public void onRefresh() {
                // Refresh resets to page 1 and re-enables pull-up before reloading. Load-more
                // requests the current page, which loadComments advanced after the last full page.
                page=1;
                refreshLayout.setPullUpToLoadEnable(true);
                loadComments(itemId,page+"");
            }

            @Override
            public void onLoadMore() {
                loadComments(itemId,page+"");
            }
        });

        // Delete and hide requests raised inside the adapter call the server directly, without the
        // confirm dialogs used by list item clicks.
        commentAdapter.setOnClickDeleteListener(new MarketCommentAdapter.OnClickDeleteListener() {
            @Override
            public void onDeleteComment(String itemId, String commentId) {
                deleteComment(itemId,commentId);
            }
        });

        commentAdapter.setOnGetCommentListener(new MarketCommentAdapter.OnGetCommentListener() {
            @Override
            public void onGetComment(String targetId) {
                // An adapter request for comments reloads the list from page 1, the same way a
                // pull-to-refresh does.
                page=1;
                refreshLayout.setPullUpToLoadEnable(true);
                loadComments(itemId,page+"");
            }
        });

        commentAdapter.setOnHideCommentListener(new MarketCommentAdapter.OnHideCommentListener() {
            @Override
            public void onHideComment(String targetId, String commentUserId) {
                hideComment(commentUserId);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so clicks on it, or on an empty list, are ignored.
                // Adapter rows are read with position - 1.
                if (position == 0 || commentAdapter == null || commentAdapter.isEmpty()) {
                    return;
                }
                CommentInfo comment = commentAdapter.getItem(position - 1);
                // Non-admins can only delete their own comments or reply to others. Admins also
                // get menus whose contents depend on whether the comment's status is "2".
                if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                    if (comment.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                        // 管理员自己的评论：显示删除选项
                        if ("2".equals(comment.getStatus())) {
                            confirmDeleteComment(comment);
                        } else {
                            showCommentMenu(comment, Arrays.asList("屏蔽", "删除评论"));
                        }
                    } else {
                        // 他人的评论：状态为2时显示屏蔽/回复菜单，否则直接回复
                        if ("2".equals(comment.getStatus())) {
                            showCommentMenu(comment, Arrays.asList("屏蔽", "回复评论"));
                        } else {
                            showReplyDialog(comment);
                        }
                    }
                } else {
                    if (comment.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                        confirmDeleteComment(comment);
                    } else {
                        showReplyDialog(comment);
                    }
                }
            }
        });
    }

    /**
     * Each option is matched by its exact label; a label not listed in the switch does nothing.
     */
    private void showCommentMenu(final CommentInfo comment, List<String> options) {
        CenterListDialog dialog = new CenterListDialog(this, new CenterListDialog.OnCenterItemListener() {
            @Override
            public void onItemClick(String text) {
                switch (text) {
                    case "屏蔽":
                        confirmHideComment(comment);
                        break;
                    case "删除评论":
                        confirmDeleteComment(comment);
                        break;
                    case "回复评论":
                        showReplyDialog(comment);
                        break;
                }
            }
        }, options);
        dialog.show();
    }

    private void confirmHideComment(final CommentInfo comment) {

        // Shows loading before hiding, and passes the comment's own id to hideComment.
        CommentConfirmDialog confirmDialog = new CommentConfirmDialog(context, "是否屏蔽评论", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                showLoading();
                hideComment(comment.getId());
            }
        });
        confirmDialog.show();
    }

    private void confirmDeleteComment(final CommentInfo comment) {
        // Deletion uses item.getId(), so the post detail must already be loaded.
        CommentConfirmDialog confirmDialog = new CommentConfirmDialog(context, "是否删除评论"
                , new ConfirmCallback(){
            @Override
            public void onConfirm() {
                showLoading();
            deleteComment(item.getId(),comment.getId());
                            }
                });
        confirmDialog.show();
    }


    private void showReplyDialog(CommentInfo comment) {
        // A first reply creates the dialog with a listener that reloads page 1 of item's comments.
        // Later calls only retarget it at the tapped comment's author, id and circle.
        if (commentDialog == null) {
            commentDialog = new CommentDialog(context, comment.getUserId(), comment.getUserType(), comment.getUserSchool(),
                    comment.getId(), comment.getCircleId(), comment.getNickName(), new CommentDialog.OnCommentListener() {
                @Override
                public void onCommentSubmitted(String content) {
                    ClipboardUtil.hideKeyboard(context);
                    page = 1;
                    refreshLayout.setPullUpToLoadEnable(true);
                    loadComments(item.getId(), page + "");
                }
            });
        } else {
            commentDialog.updateCommentInfo(comment.getUserId(), comment.getUserType(), comment.getUserSchool(),
                    comment.getId(), comment.getCircleId(), comment.getNickName());
        }
        commentDialog.show();
    }

    /**
     * 标记为已成交
     */
    private void markSold() {
        // Returns without a request if the post or its id is missing. Unlike the float-button
        // path, loading here goes through the activity's showLoading and hideLoading.
        if(item == null || TextUtils.isEmpty(item.getId())) {
            return;
        }
        marketPresenter.setSoldCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                if ("true".equals(resultString)) {
                    // The sold flag and status "1" reach the caller through finish, which runs
                    // right after.
                    soldFlag = "1";
                    item.setMarketStatus("1");
                    finish();
                } else {
                    showToast("请求失败，请重试");
                }
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);
            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                showLoading();
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                hideLoading();
            }
        }).requestSold(item.getId());

    }

    private void markOnShelf(){
        // Same guard as markSold. On success the status becomes "0", reopenFlag is set, and the
        // screen closes.
        if(item == null || TextUtils.isEmpty(item.getId())) {
            return;
        }
        marketPresenter.setReopenCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                if ("true".equals(resultString)) {
                    reopenFlag = "1";
                    item.setMarketStatus("0");
                    finish();
                } else {
                    showToast("操作失败，请重试");
                }
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                hideLoading();
            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                showLoading();
            }
        }).requestReopen(item.getId());
    }
    /**
     * 更改帖子分类
     */
    private void changeCategory(String id, final String type) {

        // Success is decided by the id argument being non-null, not by the server's reply. On
        // success the local item takes the new type, classifyFlag is set, and the screen closes.
        marketPresenter.setClassifyCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                if (id != null) {
                    classifyFlag = "1";
                    item.setType(type);
                    finish();
                }
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);
            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                showLoading();
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                hideLoading();
            }
        }).requestClassify(id, type);
    }

    /**
     * 展示竞价分数设置的页面
     */
    private void showBidDialog(final String itemId) {
        // Fetches the user's score before any bid dialog; a null score shows nothing.
        marketPresenter.setScoreCallback(new NetCallback<UserScore>(UserScore.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, final UserScore score, Object obj) {
                if (score != null) {
                    // When existTop is "true", a prompt must be confirmed before the ScoreDialog
                    // opens. Otherwise the ScoreDialog opens directly, and both paths submit the
                    // chosen time, score and total.
                    if ("true".equals(score.existTop)) {
                        // 已有置顶时先提示
                        PromptDialog dialog = new PromptDialog(context, getString(AppResources.StringRes.market_existtop_tips),
                                new PromptDialog.OnPromptSureListener() {
                                    @Override
                                    public void onSure() {
                                        ScoreDialog scoreDialog = new ScoreDialog(context, score, new ScoreDialog.OnScoreSureListener() {
                                            @Override
                                            public void onScoreSure(int time, int score, int total) {
                                                submitBid(time, score, total, itemId);
                                            }
                                        });
                                        scoreDialog.show();
                                    }
                                });
                        dialog.show();
                    } else {
                        ScoreDialog scoreDialog = new ScoreDialog(context, score, new ScoreDialog.OnScoreSureListener() {
                            @Override
                            public void onScoreSure(int time, int score, int total) {
                                submitBid(time, score, total, itemId);
                            }
                        });
                        scoreDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);
            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                showLoading();
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                hideLoading();
            }
        }).requestScore();
    }

    /**
     * 提交竞价信息
     */
    private void submitBid(int time, int scoreNum, int totalScore, String itemId) {
        // The three numbers are sent as decimal strings. A success reply other than "true" shows a
        // retry toast; on success the screen stays open and no flag is set.
        marketPresenter.setBidCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                if (!"true".equals(resultString)) {
                    showToast("竞价失败，请重试");
                }
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                showToast(message);
            }

            @Override
            public void onFinish(Object obj) {
                hideLoading();
            }
        }).requestBid(time + "", scoreNum + "", totalScore + "", itemId);
    }



    /**
     * A hidden post sets deletedFlag, the same flag as deletion, so the caller cannot tell hiding
     * from deleting.
     */
    private void hidePost(){
        marketPresenter.setHidePostCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                if("true".equals(resultString)){
                    deletedFlag="1";
                    finish();
                }else{
                    showToast("操作失败，请重试");
                }
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);
            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                ClipboardUtil.showLoading(context,false);
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                ClipboardUtil.dismissLoading();
            }
        }).requestHidePost(item.getId());
    }


    /**
     * The type parameter here is the pin field name sent to the server, while the branch below
     * reads the activity's int type through MarkDetailActivity.this.
     */
    private void setTop(String itemId,String type,String operType){
        marketPresenter.setTopCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                if("true".equals(resultString)){
                    topFlag="1";
                    if(MarkDetailActivity.this.type == 0) {
                        if ("0".equals(item.getHotTop())){
                            // The checks in this class treat any value other than "0" as pinned,
                            // so this marker only needs to differ from "0". The header's top badge
                            // is refreshed from it right after.
                            item.setHotTop("11111");
                        } else {
                            item.setHotTop("0");
                        }

                    } else {
                        if(MarkDetailActivity.this.type == 2) {
                            if ("0".equals(item.getFreshTop())){
                                item.setFreshTop("11111");
                            } else {
                                item.setFreshTop("0");
                            }
                        }
                    }
                    headerView.updateTopVisibility(item);
                }
            }
            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                ClipboardUtil.showLoading(context,false);
            }
        }).requestTop(itemId,type,operType);
    }


    /**
     * Any non-null reply counts as success here, unlike the "true" checks in the other post
     * actions; it sets deletedFlag and closes.
     */
    private void deletePost(){
        marketPresenter.setDeletePostCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString,Object obj) {
                if(resultString!=null){
                    deletedFlag="1";
                    finish();
                }
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                ClipboardUtil.showLoading(context,false);
            }
        }).requestDeletePost(item.getId());
    }



    /**
     * Does nothing while the post is unloaded. Otherwise it targets the post's author, with an
     * empty comment id and nickname, so the comment goes on the post itself.
     */
    private void showCommentDialog(){
        if(item==null){

        }else{
            if(commentDialog==null){

                commentDialog=new CommentDialog(context,item.getUserId(),item.getUserType(),item.getUserSchool(),"", item.getId(), "", new CommentDialog.OnCommentListener() {
                    @Override
                    public void onCommentSubmitted(String result) {
                        ClipboardUtil.hideKeyboard(context);
                        page = 1;
                        refreshLayout.setPullUpToLoadEnable(true);
                        loadComments(itemId,page+"");
                    }
                });
            }else{
                commentDialog.updateCommentInfo(item.getUserId(),item.getUserType(),item.getUserSchool(),"", item.getId(), "");
            }
            commentDialog.show();
        }
    }

    /**
     * The type sent is the new like state, "1" or "0". A "true" reply reloads the liker list for
     * the header; the local count and icon were already updated by the caller.
     */
    private void likePost(String itemId, final String type){
        marketPresenter.setLikeCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                if("true".equals(resultString)){
                    loadLikes(item.getId());
                }
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                ClipboardUtil.showLoading(context,false);
            }
        }).requestLike(itemId, type);
    }

    /**
     * Only success is handled; on failure the header keeps its previous liker list.
     */
    private void loadLikes(String itemId) {
        marketPresenter.setLikeListCallback(new ListCallback2<LikeInfo>(LikeInfo.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, ArrayList<LikeInfo> resultList, Object obj) {
                headerView.showLikers(resultList);
            }
        }).requestLikeList(itemId);
    }


    /**
     * Whatever id the caller passes is sent as is. On success the comments reload from page 1, and
     * the detail reloads so the counts match.
     */
    private void hideComment(String commentUserId) {
        marketPresenter.setHideCommentCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                page = 1;
                refreshLayout.setPullUpToLoadEnable(true);
                loadComments(itemId,page+"");
                loadDetail(itemId,false);
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);

            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                ClipboardUtil.showLoading(context,false);
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                ClipboardUtil.dismissLoading();
            }
        }).requestHideComment(commentUserId);
    }

    /**
     * The itemId parameter is sent to the server, but the reload after success uses the activity's
     * itemId field.
     */
    private void deleteComment(String itemId, String commentUserId) {
        marketPresenter.setDeleteCommentCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultId, String serialNumber, String value, String resultString, Object obj) {
                page = 1;
                refreshLayout.setPullUpToLoadEnable(true);
                loadComments(MarkDetailActivity.this.itemId,page+"");
                loadDetail(MarkDetailActivity.this.itemId,false);
            }

            @Override
            public void onFailure(String code, String message, String detail, Object obj) {
                super.onFailure(code, message, detail, obj);
                showToast(message);

            }

            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                ClipboardUtil.showLoading(context,false);
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                ClipboardUtil.dismissLoading();
            }
        }).requestDeleteComment(itemId, commentUserId);
    }



    @Override
    public void finish() {
        // Every exit, including back and the action paths, goes through here, so the caller always
        // gets the five flags and the item, which is null if the detail never loaded.
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable("post_entity",item);
        intent.putExtra("is_delete",deletedFlag);
        intent.putExtra("is_zhiding",topFlag);
        intent.putExtra("is_reopen",reopenFlag);
        intent.putExtra("is_finish",soldFlag);
        intent.putExtra("is_classify",classifyFlag);
        intent.putExtras(bundle);
        // -1 is Activity.RESULT_OK.
        setResult(-1,intent);
        super.finish();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Extras are read from getIntent(), not from the argument, and the method always reports
        // success.
        itemId = (String) getIntent().getSerializableExtra("id");
        targetUserId = (String) getIntent().getSerializableExtra("targetUserId");
        type =  getIntent().getIntExtra("type", 0);
        isComment=getIntent().getBooleanExtra("is_commetn",false);
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(AppResources.StringRes.detail));
        // moreText is created here, which is why the title bar has to be set up before the
        // listeners and state views use it.
        moreText=titleBar.setRightText("更多");
        moreText.setEnabled(true);
        moreText.setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_blue));
        moreText.setTextSize(16.0f);
        moreText.setGravity(Gravity.CENTER);
        moreText.getLayoutParams().width=LinearLayout.LayoutParams.WRAP_CONTENT;
        moreText.getLayoutParams().height=LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onReload() {
        // With a loaded post, only comments (from page 1) and likers are reloaded; the comment
        // callback then refreshes the detail, which switches the state view to content. Without
        // one, the full detail load is retried if an id is known.
        if(item!=null){
            showLoading(stateView);
            page=1;
            refreshLayout.setPullUpToLoadEnable(true);
            loadComments(item.getId(), page+"");
            loadLikes(item.getId());
        }else{
            if(!TextUtils.isEmpty(itemId)){
                showLoading(stateView);
                loadDetail(itemId,true);
            }
        }
    }

    @Override
    public void showEmpty(MultiStateView stateView) {
        super.showEmpty(stateView);
        // An empty state hides the More button and the bottom bar; showContent brings both back.
        moreText.setVisibility(View.GONE);
        findView(AppResources.IdRes.layoutBottom).setVisibility(View.GONE);
    }

    @Override
    public void showContent(MultiStateView stateView) {
        super.showContent(stateView);
        moreText.setVisibility(View.VISIBLE);
        findView(AppResources.IdRes.layoutBottom).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        if(commentDialog!=null&&commentDialog.isShowing()){
            commentDialog.dismiss();
        }
        super.onDestroy();
    }
}
