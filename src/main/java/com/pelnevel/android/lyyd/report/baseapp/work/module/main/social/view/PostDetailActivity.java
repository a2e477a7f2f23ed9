/*
 * Shows one social post with its header, photo grid, liker names and paged comments, and lets the
 * user like, comment, reply, report or, depending on role, delete, pin, hide or reclassify it.
 * Control runs through SocialPresenter2. initData asks for the post, showPostDetail builds the
 * header once and asks for comments and likes, and showComments shows them and asks for the post
 * again so the header counts stay current. The loaded post, the comments list and one reused
 * comment dialog are shared by the listeners and the presenter callbacks. On finish the post and
 * three "0"/"1" flags go back to the caller with result code 100.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.AnimRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.ColorRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter.CommentAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.SocialPresenter2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.SocialDetailView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.CommentDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.SocialDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TouchDarkImageView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CenterListDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CommentConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements SocialDetailView, so the presenter's results arrive through the show*, addComment and
 * onReload overrides below rather than as return values.
 */
public class PostDetailActivity extends BaseActivity implements SocialDetailView {

    /**
     * Assigned only in initTitleBar; its visibility then follows showContent and showError.
     */
    private TextView moreButton;
    private TextView commentButton;
    private TextView likeButton;

    private View headerView;
    private PullToRefreshLayout refreshLayout;
    private MultiStateView multiStateView;
    /**
     * Post author id from the intent; it is compared with the current user's id to decide whether
     * the delete item is offered.
     */
    private String targetUserId;
    private String postId;
    /**
     * Each flag stays "0" until its presenter callback sets "1", and finish returns all three to
     * the caller under "is_delete", "is_zhiding" and "is_classify".
     */
    private String deleteFlag = "0";
    private String topFlag = "0";
    private String classifyFlag = "0";
    /**
     * From the "type" extra: 0 selects the hot_top pin field and 2 the fresh_top field; any other
     * value offers no pin action and shows no pin tag.
     */
    private int listType = 0;
    /**
     * pageIndex is the last page that showComments accepted, and load-more asks for one past it;
     * pageSize stays 10 for every request.
     */
    private int pageIndex = 1, pageSize = 10;
    private ListView listView;

    /**
     * Backing list shared with CommentAdapter: it is cleared on page 1 and appended on later
     * pages, and item clicks index into it directly.
     */
    private List<CommentInfo> comments = new ArrayList<>();
    /**
     * Labels shown by the more dialog; the chosen label is matched back by string equality, so
     * each entry must equal the string compared in the more-button handler.
     */
    private List<String> menuItems = new ArrayList<>();
    private TextView emptyText;
    /**
     * Null until showPostDetail receives a result; most handlers and callbacks dereference it.
     */
    private PostListEntity post;
    private SocialPresenter2 presenter;
    private ImageView avatarView;
    private ImageView badgeView;
    private EmojiconTextView nameView;
    private EmojiconTextView contentView;
    private TextView schoolView;
    private TextView timeView;
    private LinearLayout photoContainer;
    private TextView commentCountView;
    private TextView likeCountView;
    private EmojiconTextView likeNameView;
    private CommentAdapter commentAdapter;
    /**
     * Created lazily by whichever of showReplyDialog or showPostCommentDialog runs first, then
     * retargeted with updateDraft on later calls.
     */
    private CommentDialog commentInputDialog;
    private TextView topTag;
    private FrameLayout emptyView;
    /**
     * Read from the "is_commetn" extra and consumed once in showComments, which opens the comment
     * dialog after the first comments arrive.
     */
    private boolean openCommentOnStart = false;

    @Override
    protected int getLayoutId() {
        return LayoutRes.social_news_activity;
    }

    @Override
    public void initData() {
        postId = (String) this.getIntent().getSerializableExtra("id");
        targetUserId = (String) this.getIntent().getSerializableExtra("targetUserId");
        listType = getIntent().getIntExtra("type", 0);
        openCommentOnStart = getIntent().getBooleanExtra("is_commetn", false);

        presenter = new SocialPresenter2(this);

        // Copy and report are offered to every user; delete is added only when the current user's
        // id equals targetUserId, so a null targetUserId never offers it.
        menuItems.add(context.getResources().getString(StringRes.scoial_copy));
        menuItems.add(context.getResources().getString(StringRes.scoial_report));
        if (UserSession.getCurrentUser().getUserId().equals(targetUserId)) {
            menuItems.add(context.getResources().getString(StringRes.scoial_delete));
        }

        // Admin status is the string "true"; admins get pin only for list types 0 and 2, plus hide
        // and the classify label.
        if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
            if (listType == 0 || listType == 2) {
                menuItems.add(context.getResources().getString(StringRes.scoial_top));
            }
            menuItems.add(context.getResources().getString(StringRes.scoial_hide));

            menuItems.add("分类");
        }

        // The empty-comment view is a list footer, not ListView's empty view, so it sits under the
        // post header and showComments toggles only its text.
        emptyView = (FrameLayout) LayoutInflater.from(context).inflate(LayoutRes.social_comment_empty_view, null, false);
        emptyText = emptyView.findViewById(IdRes.social_empty_tv);
        listView = findView(IdRes.common_refresh_lv);
        // The footer is added here, before any adapter is set; the adapter is created later in
        // showComments.
        listView.addFooterView(emptyView);
        refreshLayout = findView(IdRes.common_refresh_layout);
        multiStateView = findView(IdRes.common_multi_state_view);
        commentButton = findView(IdRes.social_fragment_post_item_tv_commient);
        likeButton = findView(IdRes.social_fragment_post_item_tv_like);
        refreshLayout.setPullUpToLoadEnable(true);
        // Only the post is requested here; comments and likes are requested from showPostDetail
        // once the post exists.
        showLoading(multiStateView);
        presenter.loadPosts(multiStateView, postId);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; showComments then stores the page it receives.
                pageIndex = 1;
                presenter.loadComments(postId, pageIndex, pageSize);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page without changing pageIndex; showComments stores
                // it only when a non-null list returns, so a failed request retries the same page.
                presenter.loadComments(postId, pageIndex + 1, pageSize);
            }
        });

        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPostCommentDialog();
            }
        });

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count is parsed from the post's string, and an unparsable value leaves 0.
                // Example: likeNum "4" with isLike "1" sends addComment(id, "0"), sets "5", shows
                // the selected icons and sets isLike "0"; a second click sends "1", sets "4" and
                // restores the plain icons. The screen updates before any presenter reply.
                int likeNum = 0;
                try {
                    likeNum = Integer.parseInt(post.getLikeNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (post != null) {
                    if ("1".equals(post.getIsLike())) {
                        presenter.addComment(post.getId(), "0");
                        post.setLikeNum(likeNum + 1 + "");
                        likeButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.social_like_select, 0, 0, 0);
                        likeCountView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.social_like_select2, 0, 0, 0);
                        post.setIsLike("0");
                    } else {
                        presenter.addComment(post.getId(), "1");
                        post.setLikeNum((likeNum - 1) + "");
                        post.setIsLike("1");
                        likeButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.social_like, 0, 0, 0);
                        likeCountView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.social_like_2, 0, 0, 0);
                    }

                    // The count line hides when the count is empty or exactly "0", so going from 1
                    // to 0 removes it.
                    if (!TextUtils.isEmpty(post.getLikeNum()) && !post.getLikeNum().equals("0")) {
                        likeCountView.setVisibility(View.VISIBLE);
                        likeCountView.setText("已有" + post.getLikeNum() + "人点赞");
                    } else {
                        likeCountView.setVisibility(View.GONE);
                    }

                }
            }
        });

        // Relies on initTitleBar having assigned moreButton before this runs.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (post != null) {
                    // Delete confirms and calls togglePraise, hide calls toggleFavorite, pin calls
                    // toggleFollow and classify calls rateItem; their outcomes come back through
                    // the callbacks further down, which clear or act on the loading state.
                    SocialDialog socialDialog = new SocialDialog(context, new SocialDialog.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(String item) {
                            if (context.getResources().getString(StringRes.scoial_copy).equals(item)) {
                                ClipboardUtil.copyText(context, post.getContent());
                                YBGToastUtil.showToast(context, "已复制");
                            } else if (context.getResources().getString(StringRes.scoial_delete).equals(item)) {
                                new ConfirmDialog(context, "是否删除帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        showLoading();
                                        presenter.togglePraise(post.getId());
                                    }
                                }).show();
                            } else if (context.getResources().getString(StringRes.scoial_top).equals(item)) {
                                // The list type picks which pin field to read and send: 0 uses
                                // hot_top, 2 uses fresh_top. A field of "0" sends "up" and any
                                // other value sends "down"; other list types do nothing.
                                if (listType == 0) {
                                    if ("0".equals(post.getHotTop())) {
                                        new ConfirmDialog(context, "是否置顶帖子", new ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                                showLoading();
                                                presenter.toggleFollow(post.getId(), "hot_top", "up");
                                            }
                                        }).show();
                                    } else {
                                        new ConfirmDialog(context, "是否取消置顶帖子", new ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                                showLoading();
                                                presenter.toggleFollow(post.getId(), "hot_top", "down");
                                            }
                                        }).show();
                                    }

                                } else if (listType == 2) {
                                    if ("0".equals(post.getFreshTop())) {
                                        new ConfirmDialog(context, "是否置顶帖子", new ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                                showLoading();
                                                presenter.toggleFollow(post.getId(), "fresh_top", "up");
                                            }
                                        }).show();
                                    } else {
                                        new ConfirmDialog(context, "是否取消置顶帖子", new ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                                showLoading();
                                                presenter.toggleFollow(post.getId(), "fresh_top", "down");
                                            }
                                        }).show();
                                    }
                                }
                            } else if (context.getResources().getString(StringRes.scoial_report).equals(item)) {
                                // Report needs no confirmation; it passes only the post id to
                                // ReportActivity.
                                Intent intent = new Intent(context, ReportActivity.class);
                                intent.putExtra("id", post.getId());
                                openActivity(intent);
                            } else if (context.getResources().getString(StringRes.scoial_hide).equals(item)) {
                                new ConfirmDialog(context, "是否屏蔽帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        showLoading();
                                        presenter.toggleFavorite(post.getId());
                                    }
                                }).show();
                            } else if (context.getResources().getString(StringRes.social_classify).equals(item)) {
                                // Type "1" is switched to "2" and any other type to "1"; on
                                // success addComment records the new type and closes the screen.
                                if (post.getType().equals("1")) {
                                    new ConfirmDialog(context, "是否把帖子切换为集市", new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            showLoading();
                                            presenter.rateItem(post.getId(), "2");
                                        }
                                    }).show();
                                } else {
                                    new ConfirmDialog(context, "是否把帖子切换为校圈", new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            showLoading();
                                            presenter.rateItem(post.getId(), "1");
                                        }
                                    }).show();
                                }
                            }
                        }
                    }, menuItems);
                    socialDialog.show();
                } else {
                    YBGToastUtil.showToast(context, getString(StringRes.has_no_data));
                }

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the post header added in bindHeaderViews, so a comment sits one
                // position later than its list index; position 3 reads comments.get(2).
                if (position == 0) {
                    return;
                }

                if (comments == null || comments.isEmpty()) {
                    return;
                }

                final CommentInfo info = comments.get(position - 1);
                // Admin on own comment: status "2" goes straight to the delete confirmation,
                // otherwise hide or delete is offered. Admin on another's comment: status "2" goes
                // straight to reply, otherwise hide or reply. Non-admin: own comment opens delete,
                // another's opens reply.
                if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                    if (info.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                        if ("2".equals(info.getStatus())) {
                            confirmDeleteComment(info);
                        } else {
                            showCommentActions(info, Arrays.asList("屏蔽", "删除评论"));
                        }
                    } else {
                        if ("2".equals(info.getStatus())) {
                            showReplyDialog(info);
                        } else {
                            showCommentActions(info, Arrays.asList("屏蔽", "回复评论"));
                        }
                    }
                } else if (info.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                    confirmDeleteComment(info);
                } else {
                    showReplyDialog(info);
                }
            }
        });

    }

    /**
     * Each label in actions must match a switch case exactly; a label with no case does nothing
     * when chosen.
     */
    private void showCommentActions(CommentInfo info, List<String> actions) {


        CenterListDialog dialog = new CenterListDialog(this, new CenterListDialog.OnCenterItemListener() {
            @Override
            public void onItemClick(String message) {
                switch (message) {
                    case "屏蔽":
                        confirmHideComment(info);
                        break;
                    case "删除评论":
                        confirmDeleteComment(info);
                        break;
                    case "回复评论":
                        showReplyDialog(info);
                        break;
                }
            }
        }, actions);
        dialog.show();
    }

    /**
     * Hiding calls presenter.deleteItem with only the comment id; the loading state stays until a
     * callback clears it.
     */
    private void confirmHideComment(CommentInfo info) {
        CommentConfirmDialog dialog = new CommentConfirmDialog(context, "是否屏蔽评论", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                showLoading();
                presenter.deleteItem(info.getId());
            }
        });
        dialog.show();
    }

    /**
     * Deleting calls presenter.toggleTop with both the post id and the comment id.
     */
    private void confirmDeleteComment(CommentInfo info) {
        CommentConfirmDialog dialog = new CommentConfirmDialog(context, "是否删除评论", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                showLoading();
                presenter.toggleTop(post.getId(), info.getId());
            }
        });
        dialog.show();
    }

    /**
     * The first call builds the dialog for this comment's author and id; later calls retarget the
     * same dialog with updateDraft. The shown name is the nickname when
     * CircleConfig.nickNameSwitch is empty and the user name otherwise. A sent reply reloads
     * comments from page 1.
     */
    private void showReplyDialog(final CommentInfo info) {
        if (commentInputDialog == null) {
            commentInputDialog = new CommentDialog(context, info.getUserId(), info.getUserType(), info.getUserSchool(), info.getId(), info.getCircleId(), TextUtils.isEmpty(CircleConfig.nickNameSwitch) ? info.getNickName() : info.getUserName(), new CommentDialog.CommentCallback() {
                @Override
                public void onResult(String s) {
                    hideLoading();
                    presenter.loadComments(post.getId(), 1, pageSize);
                }
            });
        } else {
            commentInputDialog.updateDraft(info.getUserId(), info.getUserType(), info.getUserSchool(), info.getId(), info.getCircleId(), TextUtils.isEmpty(CircleConfig.nickNameSwitch) ? info.getNickName() : info.getUserName());
        }
        commentInputDialog.show();
    }

    /**
     * The click event is logged before the post check, so it is recorded even when the post has
     * not loaded.
     */
    private void showPostCommentDialog() {
        EventLogFile.onEvent(context, "circle_click_comment");
        if (post != null) {
            if (commentInputDialog == null) {
                // Compared with a reply, the comment-id and name slots get empty strings and the
                // post id goes where a reply passes the comment's circle id.
                commentInputDialog = new CommentDialog(context, post.getUserId(), post.getUserType(), post.getUserSchool(), "", post.getId(), "", new CommentDialog.CommentCallback() {
                    @Override
                    public void onResult(String s) {
                        hideLoading();
                        presenter.loadComments(post.getId(), 1, pageSize);
                    }
                });
            } else {
                commentInputDialog.updateDraft(post.getUserId(), post.getUserType(), post.getUserSchool(), "", post.getId(), "");
            }
            commentInputDialog.show();
        }
    }

    /**
     * A null list shows the empty state. Otherwise page 1 replaces the rows and later pages
     * append. The adapter is built on the first call with the post id, so the post must already be
     * loaded. Fewer than 10 rows marks the end: 7 rows stop load-more, while 10 rows allow another
     * request even if that page is empty.
     */
    @Override
    public void showComments(List<CommentInfo> list, int pageIndex) {
        if (list != null) {
            this.pageIndex = pageIndex;
            if (this.pageIndex == 1) {
                comments.clear();
            }
            comments.addAll(list);
            if (commentAdapter == null) {
                commentAdapter = new CommentAdapter(context, comments, this, post.getId());
                listView.setAdapter(commentAdapter);
            } else {
                commentAdapter.notifyDataSetChanged();
            }
            if (list.size() < 10) {
                refreshLayout.setHasNoMoreData(true);
            } else {
                refreshLayout.setHasNoMoreData(false);
            }
            hideLoading();
            if (comments != null && comments.size() > 0) {
                emptyText.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.VISIBLE);
            }
            showContent(multiStateView);
            // The post is fetched again so the header counts reflect new comments; showPostDetail
            // does not reload comments once the header exists, so this does not loop.
            presenter.loadPosts(multiStateView, post.getId());
            // The flag is cleared before posting, so later refreshes do not reopen the dialog; the
            // dialog opens 300 ms later.
            if (openCommentOnStart) {
                openCommentOnStart = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPostCommentDialog();
                    }
                }, 300);
            }
        } else {
            showEmpty(multiStateView);
        }
        // Both the refresh and load-more spinners stop on either path.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void showDetailError(String error) {
        // Only the exact string "true" triggers a reload of the like list; any other value is
        // ignored.
        if ("true".equals(error)) {
            presenter.loadLikes(post.getId());
        }
    }

    @Override
    public void showLikes(List<LikeInfo> list) {
        // LinkMovementMethod is needed for the clickable name spans to receive taps; an empty list
        // hides the line.
        hideLoading();
        likeNameView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder likeText = buildLikeText(list);
        if (!TextUtils.isEmpty(likeText)) {
            likeNameView.setText(likeText);
            likeNameView.setVisibility(View.VISIBLE);
        } else {
            likeNameView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends each liker's name with a clickable span that opens that user, and puts " , " between
     * names. Example: names "ab" and "cde" give "ab , cde", with spans 0 to 2 and 5 to 8.
     */
    private SpannableStringBuilder buildLikeText(List<LikeInfo> list) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (final LikeInfo like : list) {
            final int start = builder.length();
            // The end offset uses the same nickname or user-name choice as the appended text, so
            // each span covers exactly one name.
            final int end = start + (TextUtils.isEmpty(CircleConfig.nickNameSwitch) ? like.getNickName().length() : like.getUserName().length());
            builder.append(TextUtils.isEmpty(CircleConfig.nickNameSwitch) ? like.getNickName() : like.getUserName());
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("targetId", like.getUserId());
                    intent.putExtra("targetSchoolId", like.getUserSchool());
                    intent.putExtra("targetUserType", like.getUserType());
                    ((BaseActivity) context).openActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Setting only the colour, without calling super, leaves the link with no
                    // underline.
                    ds.setColor(Color.parseColor("#507daf"));
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (!list.get(list.size() - 1).equals(like)) {
                builder.append(" , ");
            }
        }
        return builder;
    }


    @Override
    public String getPageName() {
        return null;
    }

    /**
     * This is where moreButton is created and styled; initListeners needs it to exist.
     */
    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(StringRes.detail));
        moreButton = titleBar.setRightText("更多");
        moreButton.setEnabled(true);
        moreButton.setTextColor(context.getResources().getColor(ColorRes.ybg_blue));
        moreButton.setTextSize(16);
        moreButton.setGravity(Gravity.CENTER);
        moreButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        moreButton.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Requires post to be set and likeButton to be found already in initData. It inflates the
     * header, fills it from the post and adds it as the list's header view. It runs once, because
     * showPostDetail calls it only while headerView is null.
     */
    private void bindHeaderViews() {
        headerView = LayoutInflater.from(context).inflate(LayoutRes.social_post_detail_head, null);
        avatarView = headerView.findViewById(IdRes.social_fragment_post_item_iv_avatar);
        badgeView = headerView.findViewById(IdRes.social_fragment_postItem_iv_biaozhi);
        nameView = headerView.findViewById(IdRes.social_fragment_post_item_tv_name);
        likeNameView = headerView.findViewById(IdRes.social_fragment_post_item_tv_pingluan_name);
        schoolView = headerView.findViewById(IdRes.social_fragment_post_item_tv_school);
        timeView = headerView.findViewById(IdRes.social_fragment_post_item_tv_time);
        contentView = headerView.findViewById(IdRes.post_list_item_tv_substance);
        photoContainer = headerView.findViewById(IdRes.post_list_item_ll_photo_container);
        commentCountView = headerView.findViewById(IdRes.social_commnet_head_comment_num);
        likeCountView = headerView.findViewById(IdRes.social_commnet_head_like_num);
        topTag = headerView.findViewById(IdRes.social_fragment_post_item_tv_top);

        if (TextUtils.isEmpty(post.getContent())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
        }

        // Same mapping as the like click handler: "1" shows the plain icons and any other value
        // the selected ones.
        if (post.getIsLike().equals("1")) {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.social_like, 0, 0, 0);
            likeCountView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.social_like_2, 0, 0, 0);
        } else {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.social_like_select, 0, 0, 0);
            likeCountView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.social_like_select2, 0, 0, 0);
        }

        // User type "2" and "3" get their badges; any other type clears the image with resource 0.
        if ("2".equals(post.getUserType())) {
            badgeView.setImageResource(DrawableRes.logo_techer);
        } else if ("3".equals(post.getUserType())) {
            badgeView.setImageResource(DrawableRes.logo_organization);
        } else {
            badgeView.setImageResource(0);
        }

        // The pin tag reads the field for the current list type; INVISIBLE keeps its space in the
        // header.
        if (listType == 2 && !post.getFreshTop().equals("0")) {
            topTag.setVisibility(View.VISIBLE);
        } else if (listType == 0 && !post.getHotTop().equals("0")) {
            topTag.setVisibility(View.VISIBLE);
        } else {
            topTag.setVisibility(View.INVISIBLE);
        }

        // When the nickname switch is set, the avatar uses options built with the default avatar
        // image; otherwise it uses getDisplayOptions.
        if (!TextUtils.isEmpty(CircleConfig.nickNameSwitch)) {
            ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(post.getAvatar()),
                    avatarView, ImageUrlHelper.buildImageOptions(1000, DrawableRes.ybg_tx_default_man, DrawableRes.ybg_tx_default_man, DrawableRes.ybg_tx_default_man, true));
        } else {
            ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(post.getAvatar()),
                    avatarView, ImageUrlHelper.getDisplayOptions(true));
        }


        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserDetailActivity.class);
                intent.putExtra("targetId", post.getUserId());
                // The school id passed is the current user's, not the post author's.
                intent.putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId());
                intent.putExtra("targetUserType", post.getUserType());
                ((BaseActivity) context).openActivity(intent);
            }
        });
        nameView.setText(TextUtils.isEmpty(CircleConfig.nickNameSwitch) ? post.getNickName() : post.getUserName());
        contentView.setText(post.getContent());
        schoolView.setText(post.getUnit());
        timeView.setText(TimeUtil.formatTime(post.getPublishTime(), post.getServersTime(), ""));
        commentCountView.setText("评论   " + post.getCommentNum());
        // Unlike the like click handler, a count of "0" is still shown here; only an empty count
        // hides the line.
        if (!TextUtils.isEmpty(post.getLikeNum())) {
            likeCountView.setVisibility(View.VISIBLE);
            likeCountView.setText("已有" + post.getLikeNum() + "人点赞");
        } else {
            likeCountView.setVisibility(View.GONE);
        }

        // Adding the header makes it list position 0, which the item-click offset depends on.
        listView.addHeaderView(headerView);
        // When isOldData is "1", full-size images come from getOriginalPictures; otherwise the
        // same list serves as both thumbnails and full-size images.
        if (!TextUtils.isEmpty(post.getPictures())) {
            photoContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(post.getIsOldData())) {
                if (post.getIsOldData().equals("1")) {
                    showPhotos(photoContainer, post.getPictures(), post.getOriginalPictures(), post.getIsOldData());
                } else {
                    showPhotos(photoContainer, post.getPictures(), post.getPictures(), post.getIsOldData());
                }
            } else {
                showPhotos(photoContainer, post.getPictures(), post.getPictures(), post.getIsOldData());
            }
        } else {
            photoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the comma-separated lists, sizes square cells, arranges up to nine thumbnails into
     * three horizontal rows and opens the photo browser at the tapped index. "a,b,c" gives three
     * entries, and a string with no comma gives one.
     */
    private void showPhotos(ViewGroup parent, String pictures, String originalPictures, String isOldData) {
        if (parent == null || TextUtils.isEmpty(pictures)) {
            parent.setVisibility(View.GONE);
            return;
        }
        List<String> picList = new ArrayList<>();
        final List<String> originalList = new ArrayList<>();
        if (pictures.contains(",")) {
            Collections.addAll(picList, pictures.split(","));
        } else {
            picList.add(pictures);
        }

        if (originalPictures.contains(",")) {
            Collections.addAll(originalList, originalPictures.split(","));
        } else {
            originalList.add(originalPictures);
        }
        if (picList != null && picList.size() > 0) {
            int screenWidth = ScreenUtil.getScreenWidth(context);
            LinearLayout.LayoutParams params = null;
            // One image fills the width minus 30dp as a square. Several images share the width in
            // threes: if dp2px returns 90 for 30dp and 15 for 5dp on a 1080-pixel screen, each
            // cell is (1080 - 90 - 30) / 3 = 320. A width of -1 keeps the dp fallback size.
            if (picList.size() == 1) {
                int width = DensityUtil.dp2px(context, 200);
                if (screenWidth != -1) {
                    width = screenWidth - DensityUtil.dp2px(context, 30);
                }
                params = new LinearLayout.LayoutParams(width, width);
            } else {
                int width = DensityUtil.dp2px(context, 75);
                int padding = DensityUtil.dp2px(context, 5);
                if (screenWidth != -1) {
                    width = (screenWidth - DensityUtil.dp2px(context, 30) - padding * 2) / 3;
                }
                params = new LinearLayout.LayoutParams(width, width);
                params.setMargins(0, 0, padding, padding);
            }

            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayout3 = new LinearLayout(context);
            linearLayout3.setOrientation(LinearLayout.HORIZONTAL);

            // The loop stops at nine images even when more are listed.
            for (int i = 0; i < picList.size() && i < 9; i++) {
                TouchDarkImageView imageView = new TouchDarkImageView(context);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageOptions options = ImageUrlHelper.buildImageOptions(0, ColorRes.divider_grey, ColorRes.divider_grey, ColorRes.divider_grey, true);
                ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(picList.get(i)), imageView, options);

                // Up to 3 images fill one row. 4 or 6 alternate even and odd indices between two
                // rows, giving 2+2 or 3+3. 5 gives 3+2. More than 6 gives rows of 3, 3 and the
                // rest.
                if (picList.size() <= 3) {
                    linearLayout1.addView(imageView);

                } else if (picList.size() == 4 || picList.size() == 6) {
                    if (i % 2 == 0) {
                        linearLayout1.addView(imageView);
                    } else {
                        linearLayout2.addView(imageView);
                    }
                } else if (picList.size() == 5) {
                    if (i < 3) {
                        linearLayout1.addView(imageView);
                    } else {
                        linearLayout2.addView(imageView);
                    }
                } else if (picList.size() > 6) {
                    if (i < 3) {
                        linearLayout1.addView(imageView);
                    } else if (i < 6) {
                        linearLayout2.addView(imageView);
                    } else {
                        linearLayout3.addView(imageView);
                    }
                }

                // finalI fixes this image's index as the browser's start position. Each tap
                // converts every full-size URL with getPictureUrlOption, marked old only when
                // isOldData is "1".
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, BrowsePhotosActivity.class);
                        ArrayList<String> list = new ArrayList<>();
                        for (String url : originalList) {
                            boolean isOld = !TextUtils.isEmpty(isOldData) && isOldData.equals("1");
                            list.add(ImageUrlHelper.getPictureUrlOption(url, isOld));
                        }
                        intent.putStringArrayListExtra("photoUrlList", list);
                        intent.putExtra("startPosition", finalI);
                        intent.putExtra("extraOperation", BrowsePhotosActivity.ExtraOperation.NONE);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(AnimRes.browse_photos_page_show_anim, 0);
                    }
                });
            }
            // Old rows are removed first so a rebuild does not stack grids; all three rows are
            // added even when some are empty.
            parent.removeAllViews();
            parent.addView(linearLayout1);
            parent.addView(linearLayout2);
            parent.addView(linearLayout3);
            parent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any non-null id marks the post deleted and closes the screen, so the caller receives
     * is_delete "1".
     */
    @Override
    public void showCommentError(String id) {
        if (id != null) {
            deleteFlag = "1";
            finish();
        }
    }

    /**
     * Every close path, including back, returns result 100 with the post, which is null if it
     * never loaded, and the three flags.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("post_entity", post);
        intent.putExtra("is_delete", deleteFlag);
        intent.putExtra("is_zhiding", topFlag);
        intent.putExtra("is_classify", classifyFlag);
        intent.putExtras(bundle);
        setResult(100, intent);
        super.finish();
    }

    /**
     * Same handling as showCommentError: any non-null id sets the delete flag and closes.
     */
    @Override
    public void showLikeError(String id) {
        if (id != null) {
            deleteFlag = "1";
            finish();
        }
    }

    /**
     * Flips the pin field for the current list type: "0" becomes "11111" and anything else becomes
     * "0". The tag then shows when either field is not "0", and topFlag tells the caller a pin
     * changed.
     */
    @Override
    public void showDeleteResult(String id) {
        if (id != null) {
            topFlag = "1";
            if (listType == 0) {
                if ("0".equals(post.getHotTop())) {
                    post.setHotTop("11111");
                } else {
                    post.setHotTop("0");
                }
            } else if (listType == 2) {
                if ("0".equals(post.getFreshTop())) {
                    post.setFreshTop("11111");
                } else {
                    post.setFreshTop("0");
                }
            }

            if (post.getFreshTop().equals("0") && post.getHotTop().equals("0")) {
                topTag.setVisibility(View.INVISIBLE);
            } else {
                topTag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any non-null id reloads page 1 of the comments and the post, as showSuccess does.
     */
    @Override
    public void showFailure(String id) {
        if (id != null) {
            presenter.loadComments(post.getId(), 1, pageSize);
            presenter.loadPosts(multiStateView, post.getId());
        }
    }

    /**
     * Takes only the first element. The header is built, and comments and likes requested, only on
     * the first call; later calls refresh just the counts and content state.
     */
    @Override
    public void showPostDetail(List<PostListEntity> list) {
        if (list != null && list.size() > 0 && list.get(0) != null) {
            post = list.get(0);
            if (headerView == null) {
                bindHeaderViews();
                presenter.loadComments(post.getId(), 1, pageSize);
                presenter.loadLikes(post.getId());
            }
            commentCountView.setText("评论   " + post.getCommentNum());
            if (!TextUtils.isEmpty(post.getLikeNum())) {
                likeCountView.setVisibility(View.VISIBLE);
                likeCountView.setText("已有" + post.getLikeNum() + "人点赞");
            } else {
                likeCountView.setVisibility(View.GONE);
            }
            showContent(multiStateView);

        } else {
            showEmpty(multiStateView);
        }
    }

    /**
     * A non-empty id records the reclassification, stores the new type on the post so finish
     * returns it, and closes the screen.
     */
    @Override
    public void addComment(String id, String classify) {
        if (!TextUtils.isEmpty(id)) {
            classifyFlag = "1";
            post.setType(classify);
            finish();
        }
    }

    /**
     * Reloading both the first comment page and the post keeps the list and the header counts in
     * step after an action.
     */
    @Override
    public void showSuccess(String id) {
        if (id != null) {
            presenter.loadComments(post.getId(), 1, pageSize);
            presenter.loadPosts(multiStateView, post.getId());
        }
    }

    /**
     * With a loaded post, only comments and likes are retried; before that, the post itself is
     * retried when the intent gave an id.
     */
    @Override
    public void onReload() {
        if (post != null) {
            showLoading(multiStateView);
            presenter.loadComments(post.getId(), 1, pageSize);
            presenter.loadLikes(post.getId());
        } else {
            if (!TextUtils.isEmpty(postId)) {
                showLoading(multiStateView);
                presenter.loadPosts(multiStateView, postId);
            }
        }
    }

    /**
     * On error the more button and bottom bar hide, so no action can be taken without a post;
     * showContent shows them again.
     */
    @Override
    public void showError(MultiStateView multiStateView) {
        super.showError(multiStateView);
        moreButton.setVisibility(View.GONE);
        findView(IdRes.layoutBottom).setVisibility(View.GONE);
    }

    @Override
    public void showContent(MultiStateView multiStateView) {
        super.showContent(multiStateView);
        moreButton.setVisibility(View.VISIBLE);
        findView(IdRes.layoutBottom).setVisibility(View.VISIBLE);
    }

    /**
     * An open comment dialog is dismissed first so its window is not left attached to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (commentInputDialog != null && commentInputDialog.isShowing()) {
            commentInputDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Always accepts the intent; the extras are read in initData.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }
}
