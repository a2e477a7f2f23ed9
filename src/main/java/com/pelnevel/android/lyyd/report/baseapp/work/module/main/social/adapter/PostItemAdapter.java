/*
 * Renders a list of social posts in a ListView, or a single empty-state row, depending on a mode
 * the caller sets. getView inflates one of two layouts, keeps its views in a holder stored as the
 * row's tag, then binds the author, time, counts, badges, avatar, text and a photo grid. Click
 * handlers open other screens or send requests through a PostListPresenter tied to the fragment.
 * Like state, like count and the text's expand state are written back into the PostListEntity
 * objects, so they survive row recycling. Click handlers cast the context to BaseActivity or
 * Activity, so the adapter must be built with an activity context.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.PostListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.PostListFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.PostPublishActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.ReportActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.SocialDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TouchDarkImageView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows are either post rows (mode 0) or one placeholder row (any other mode); the caller switches
 * modes with setViewType.
 */
public class PostItemAdapter extends BaseAdapter {
    /**
     * Holds the caller's list by reference, so the entity changes made by the click handlers are
     * seen by whoever else holds the list.
     */
    private List<PostListEntity> mDateList;
    private Context mContext;
    private PostListPresenter mPresenter;
    /**
     * Adapter-wide mode: 0 lists posts, 1 shows the hot-post empty view with a publish button, and
     * any other value shows the followed-users empty view; it must stay below getViewTypeCount.
     */
    private int mViewType = 0;
    private int mType = 0;
    private PostListFragment mFragment;
    /**
     * May stay null, in which case tapping the comment count does nothing.
     */
    private OnCommentClickListener onClickCommentListener;
    private LayoutInflater inflater;

    public PostItemAdapter(Context context, PostListFragment fragment, List<PostListEntity> list, int type) {
        mDateList = list;
        mContext = context;
        mType = type;
        inflater = LayoutInflater.from(context);
        mFragment = fragment;
        // Every request the rows make (like, hide, pin, reclassify) goes through this presenter,
        // which is bound to the same fragment whose refreshing indicator the handlers toggle.
        mPresenter = new PostListPresenter(fragment);
    }

    @Override
    public int getCount() {
        // In list mode the count is the list size; in any empty mode exactly one row is reported,
        // even if the list still holds posts.
        if (mViewType == 0) {
            return mDateList.size();
        }
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return mDateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every value from getItemViewType to be below this count, so the modes
        // 0, 1 and 2 fit and a larger mode would not.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the adapter-wide mode, not from the position, so all rows share one
        // type at a time.
        return mViewType;
    }

    /**
     * Takes effect the next time the ListView asks for the count and views, for example after
     * notifyDataSetChanged.
     */
    public void setViewType(int i) {
        mViewType = i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Both holders are created on every call, but only the one matching the type is filled or
        // replaced from the tag; the other is discarded.
        ItemViewHolder holder = new ItemViewHolder();
        EmptyViewHolder emptyHolder = new EmptyViewHolder();
        int type = getItemViewType(position);
        // A fresh row inflates the layout for its type and stores its holder in the tag; a
        // recycled row reuses that holder instead of looking the views up again.
        if (convertView == null) {
            if (type == 0) {
                convertView = inflater.inflate(AppResources.LayoutRes.social_fragment_post_item, parent, false);
                holder.avatar = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_iv_avatar);
                holder.badge = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_postItem_iv_biaozhi);
                holder.nameText = (EmojiconTextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_name);
                holder.schoolText = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_school);
                holder.topText = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_top);
                holder.timeText = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_time);
                holder.contentText = (EmojiconTextView) convertView.findViewById(AppResources.IdRes.post_list_item_tv_substance);
                holder.photoContainer = (LinearLayout) convertView.findViewById(AppResources.IdRes.post_list_item_ll_photo_container);
                holder.commentText = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_comment);
                holder.likeText = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_like);
                holder.shareText = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_share);
                holder.moreImage = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_more);
                holder.upText = (TextView) convertView.findViewById(AppResources.IdRes.social_post_item_up);
                holder.upContainer = (LinearLayout) convertView.findViewById(AppResources.IdRes.social_post_item_up1);
                convertView.setTag(holder);
            } else {
                convertView = inflater.inflate(AppResources.LayoutRes.social_list_empty, parent, false);
                emptyHolder.actionButton = (TextView) convertView.findViewById(AppResources.IdRes.empty_view_tv_but);
                emptyHolder.tipsText = (TextView) convertView.findViewById(AppResources.IdRes.empty_view_tv_text_tips);
                emptyHolder.emptyImage = (ImageView) convertView.findViewById(AppResources.IdRes.empty_view_iv_empty_photo);
                convertView.setTag(emptyHolder);
            }
        } else {
            // The cast holds because ListView only hands back a convertView that was created for
            // the same view type.
            if (type != 0) {
                emptyHolder = (EmptyViewHolder) convertView.getTag();
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
        }
        if (type != 0) {
            if (type == 1) {
                // Mode 1 is the hot-list placeholder, with a button that opens the publish screen.
                emptyHolder.emptyImage.setImageResource(AppResources.DrawableRes2.social_no_page);
                emptyHolder.tipsText.setText("居然还没有热门的帖子，快发个帖子抢头条吧");
                emptyHolder.actionButton.setVisibility(View.VISIBLE);
                emptyHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mIntent = new Intent(mContext, PostPublishActivity.class);
                        // The publish screen is opened with post_type "2".
                        mIntent.putExtra("post_type", "2");
                        ((BaseActivity) mContext).openActivity(mIntent);
                    }
                });
            } else {
                // Every other nonzero mode hides the button and shows the followed-users tips.
                emptyHolder.actionButton.setVisibility(View.GONE);
                emptyHolder.emptyImage.setImageResource(AppResources.DrawableRes2.social_other);
                emptyHolder.tipsText.setText("居然还没有关注的人，快去找找你的小伙伴吧");
            }
        } else {
            // Post rows bind from the entity at this position; every view is set again each time,
            // so a recycled row keeps nothing from its previous post.
            final PostListEntity post = mDateList.get(position);
            holder.schoolText.setText(post.getUnit());
            // The publish time is formatted against the server time carried by the same post.
            holder.timeText.setText(TimeUtil.formatTime(post.getPublishTime(), post.getServersTime(), ""));
            setStyle(holder.commentText, post.getCommentNum(), "评论");
            //配置评论按钮的点击事件
            holder.commentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback receives the exact post bound to this row, captured when the
                    // row was bound.
                    if (onClickCommentListener != null) {
                        onClickCommentListener.onCommentClick(post);
                    }
                }
            });
            //配置是否置顶
            if (!post.getHotTop().equals("0")) {
                // Any hotTop value other than "0" shows the pinned label; INVISIBLE keeps the
                // label's space so the header does not shift.
                holder.topText.setVisibility(View.VISIBLE);
            } else {
                holder.topText.setVisibility(View.INVISIBLE);
            }

            //配置点赞图标
            if (post.getIsLike().equals("1")) {
                // isLike "1" gets social_like and other values get social_like_select; the like
                // handler below swaps the same two drawables when it flips the flag, so the
                // pairing must stay the same in both places.
                holder.likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like, 0, 0, 0);
            } else {
                holder.likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select, 0, 0, 0);
            }
            //配置是老师还是社团
            if ("2".equals(post.getUserType())) {
                // User type "2" gets the teacher badge and "3" the organization badge; other types
                // clear the image, so a recycled row drops an earlier badge.
                holder.badge.setImageResource(AppResources.DrawableRes2.logo_techer);
            } else if ("3".equals(post.getUserType())) {
                holder.badge.setImageResource(AppResources.DrawableRes2.logo_organization);
            } else {
                holder.badge.setImageResource(0);
            }
            //配置头像
            if (!TextUtils.isEmpty(CircleConfig.accessToken)) {
                // With a non-empty CircleConfig.accessToken, the avatar loads with built options
                // that use the default avatar drawable as placeholder and error image; otherwise
                // the helper's default display options are used.
                ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(post.getAvatar()), holder.avatar, ImageUrlHelper.buildImageOptions(1000, AppResources.DrawableRes2.ybg_tx_default_man, AppResources.DrawableRes2.ybg_tx_default_man, AppResources.DrawableRes2.ybg_tx_default_man, true));
            } else {
                ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(post.getAvatar()), holder.avatar, ImageUrlHelper.getDisplayOptions(true));
            }
            //头像点击事件
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                // Opens the author's detail page with the author's id and user type, but with the
                // school id of the current signed-in user.
                @Override
                public void onClick(View view) {
                    EventLogFile.onEvent(mContext, "circle_click_photo");
                    Intent intent = new Intent(mContext, UserDetailActivity.class);
                    intent.putExtra("targetId", post.getUserId());
                    intent.putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId());
                    intent.putExtra("targetUserType", post.getUserType());
                    ((BaseActivity) mContext).openActivity(intent);
                }
            });
            //是否有正文
            if (TextUtils.isEmpty(post.getContent())) {
                // An empty body hides the text view entirely instead of leaving a blank line.
                holder.contentText.setVisibility(View.GONE);
            } else {
                holder.contentText.setVisibility(View.VISIBLE);
            }
            holder.contentText.setText(post.getContent());
            //名字
            holder.nameText.setText(post.getNickName());
            holder.contentText.setText(post.getContent());

            // The line limit is reset to 100 before setContextNum, so a recycled row that was
            // collapsed to four lines is laid out at full length when its line count is measured.
            holder.contentText.setMaxLines(100);
            setContextNum(holder.contentText, holder.upText, holder.upContainer, post);
            // Posts with pictures build a grid; when isOldData is "1" the viewer gets
            // originalPictures, otherwise the picture list also serves as the originals.
            if (!TextUtils.isEmpty(post.getPictures())) {
                holder.photoContainer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(post.getIsOldData())) {
                    if (post.getIsOldData().equals("1")) {
                        setPhotoViews(holder.photoContainer, post.getPictures(), post.getOriginalPictures(), post.getIsOldData());
                    } else {
                        setPhotoViews(holder.photoContainer, post.getPictures(), post.getPictures(), post.getIsOldData());
                    }
                } else {
                    setPhotoViews(holder.photoContainer, post.getPictures(), post.getPictures(), post.getIsOldData());
                }
            } else {
                // Without pictures the grid is hidden, so a recycled row does not show the
                // previous post's images.
                holder.photoContainer.setVisibility(View.GONE);
            }
            setLikeAndMore(holder, post);
        }
        return convertView;
    }

    /**
     * Binds the like count and like toggle, and the more menu whose actions depend on the post's
     * operation list.
     */
    private void setLikeAndMore(final ItemViewHolder holder, final PostListEntity post) {
        setStyle(holder.likeText, post.getLikeNum(), "点赞");
        holder.likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count that can't be parsed leaves likeNum at 0, so a tap turns it into 1 or
                // -1.
                int likeNum = 0;
                try {
                    likeNum = Integer.parseInt(post.getLikeNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The list's refreshing indicator is turned off before the like is sent.
                mFragment.setRefreshing(false);
                // The update is optimistic: the request is sent and the entity and icon change at
                // once. For example, likeNum "5" with isLike "1" sends reportPost(id, "0") and
                // leaves likeNum "6" and isLike "0".
                if ("1".equals(post.getIsLike())) {
                    EventLogFile.onEvent(mContext, "circle_click_nice");
                    mPresenter.reportPost(post.getId(), "0");
                    likeNum++;
                    post.setLikeNum(likeNum + "");
                    post.setIsLike("0");
                    holder.likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select, 0, 0, 0);
                } else {
                    mPresenter.reportPost(post.getId(), "1");
                    likeNum--;
                    post.setLikeNum(likeNum + "");
                    post.setIsLike("1");
                    holder.likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like, 0, 0, 0);
                }
                // The count is redrawn through setStyle, so falling to 0 or below shows the word
                // instead of a number.
                setStyle(holder.likeText, post.getLikeNum(), "点赞");
            }
        });
//更多
        holder.moreImage.setOnClickListener(new View.OnClickListener() {
            // Opens a SocialDialog built from the post's operation list, and matches the chosen
            // label text against string resources to pick the action.
            @Override
            public void onClick(View view) {
                new SocialDialog(mContext, new SocialDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(String text) {
                        // Matching is done by text, so the dialog's labels must equal these
                        // resource strings exactly; an unmatched label does nothing.
                        if (mContext.getResources().getString(AppResources.StringRes.scoial_copy).equals(text)) {
                            ClipboardUtil.copyText(mContext, post.getContent());
                            YBGToastUtil.showToast(mContext, "已复制");
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_delete).equals(text)) {
                            // Each action that changes the post asks for confirmation first; on
                            // confirm the fragment shows refreshing and the presenter sends the
                            // request.
                            new ConfirmDialog(mContext, "是否删除帖子", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    mFragment.setRefreshing(true);
                                    mPresenter.hidePost(post.getId());
                                }
                            }).show();
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_top).equals(text)) {
                            // hotTop "0" offers pinning and sends "up"; any other value offers
                            // unpinning and sends "down".
                            if ("0".equals(post.getHotTop())) {
                                new ConfirmDialog(mContext, "是否置顶帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        mFragment.setRefreshing(true);
                                        mPresenter.setCategory(post.getId(), "hot_top", "up");
                                    }
                                }).show();
                            } else {
                                new ConfirmDialog(mContext, "是否取消置顶帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        mFragment.setRefreshing(true);
                                        mPresenter.setCategory(post.getId(), "hot_top", "down");

                                    }
                                }).show();
                            }
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_report).equals(text)) {
                            // The report screen gets only the post id and is started with
                            // startActivity rather than openActivity.
                            Intent intent = new Intent(mContext, ReportActivity.class);
                            intent.putExtra("id", post.getId());
                            mContext.startActivity(intent);
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_hide).equals(text)) {
                            // The hide option confirms and then calls mPresenter.setTop with the
                            // post id.
                            new ConfirmDialog(mContext, "是否屏蔽帖子", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    mFragment.setRefreshing(true);
                                    mPresenter.setTop(post.getId());
                                }
                            }).show();
                        } else if (mContext.getResources().getString(AppResources.StringRes.social_classify).equals(text)) {
                            // Type "1" is switched to "2", and every other type is switched to
                            // "1".
                            if (post.getType().equals("1")) {
                                new ConfirmDialog(mContext, "是否把帖子切换为集市", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        mFragment.setRefreshing(true);
                                        mPresenter.saveRate(post.getId(), "2");
                                    }
                                }).show();
                            } else {
                                new ConfirmDialog(mContext, "是否把帖子切换为校圈", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        mFragment.setRefreshing(true);
                                        mPresenter.saveRate(post.getId(), "1");
                                    }
                                }).show();
                            }

                        }
                    }
                }, post.getOperationList()).show();
            }
        });

    }

    /**
     * 点赞数和评论数的样式展示
     */
    private void setStyle(TextView textView, String num, String tip) {
        try {
            // A count of 0 or below shows the label at 14sp, and a positive count shows the number
            // at 15sp. For example, "0" shows the label and "12" shows 12.
            if (Integer.parseInt(num) <= 0) {
                textView.setTextSize(14);
                textView.setText(tip);
            } else {
                textView.setTextSize(15);
                textView.setText(num);
            }
        } catch (Exception e) {
            // Text that is not a number, null included, shows the raw value and leaves the text
            // size unchanged.
            textView.setText(num);
            e.printStackTrace();
        }
    }

    //正文的样式数据
    private void setContextNum(final EmojiconTextView textView, final TextView upText, final LinearLayout upContainer, final PostListEntity post) {
        // contentNum caches the collapse state on the entity: -1 means not measured yet, 1
        // collapsed with the see-all link, 2 expanded with the collapse link, and 3 short text
        // that needs no link.
        if (-1 == post.getContentNum()) {
            // The line count is only known after layout, so an unmeasured post waits for the next
            // pre-draw and decides there.
            textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // More than four lines collapses the text to four and shows the link;
                    // otherwise it is marked short and the link is hidden.
                    if (textView.getLineCount() > 4) {
                        post.setContentNum(1);
                        upContainer.setVisibility(View.VISIBLE);
                        textView.setMaxLines(4);
                        upText.setText("查看全部");
                    } else {
                        post.setContentNum(3);
                        upContainer.setVisibility(View.GONE);
                        textView.setMaxLines(100);
                    }
                    // The listener removes itself so the check runs once; returning false cancels
                    // this draw so the next frame uses the new line limit.
                    textView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        } else {
            // A measured post restores its cached state without measuring again; state 3 keeps the
            // 100-line limit set in getView.
            if (post.getContentNum() == 3) {
                upContainer.setVisibility(View.GONE);
            } else if (post.getContentNum() == 1) {
                upContainer.setVisibility(View.VISIBLE);
                textView.setMaxLines(4);
                upText.setText("查看全部");
            } else if (post.getContentNum() == 2) {
                upContainer.setVisibility(View.VISIBLE);
                upText.setText("收起");
                textView.setMaxLines(100);
            }
        }
        // Each tap reads the line count the view shows now: more than four collapses to four lines
        // (state 1), otherwise it expands to 100 lines (state 2), and the state is stored on the
        // entity for when the row is recycled.
        upText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView.getLineCount() > 4) {
                    post.setContentNum(1);
                    textView.setMaxLines(4);
                    upText.setText("查看全部");
                } else {
                    post.setContentNum(2);
                    textView.setMaxLines(100);
                    upText.setText("收起");
                }

            }
        });
    }

    //   将原图和压缩后的图片都传递过来  判断是否老数据 来进行 处理相关
    private void setPhotoViews(ViewGroup container, String photoPath, String photoPathOrigin, final String isOldData) {
        // A null container or an empty photo path falls to the branch that hides the container.
        if (container != null && !TextUtils.isEmpty(photoPath)) {
            List<String> photoUrlEndList = new ArrayList<>();
            final List<String> photoUrlEndListOrigin = new ArrayList<>();

            // The comma-separated path becomes a list; String.split drops trailing empty parts, so
            // "a,b," yields two entries.
            if (photoPath.contains(",")) {
                Collections.addAll(photoUrlEndList, photoPath.split(","));
            } else {
                photoUrlEndList.add(photoPath);
            }

            // The originals are split the same way, and the viewer pairs them with the thumbnails
            // by index.
            if (photoPathOrigin.contains(",")) {
                Collections.addAll(photoUrlEndListOrigin, photoPathOrigin.split(","));
            } else {
                photoUrlEndListOrigin.add(photoPathOrigin);
            }

            if (photoUrlEndList != null && photoUrlEndList.size() > 0) {
                LinearLayout.LayoutParams imageLayoutParams;
                if (photoUrlEndList.size() == 1) {
                    // A single image gets a fixed 200dp square.
                    imageLayoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(mContext, 200), DensityUtil.dp2px(mContext, 200));
                } else {
                    int defaultImageSize = DensityUtil.dp2px(mContext, 75);
                    int imagePaddingSize = DensityUtil.dp2px(mContext, 5);
                    int screenWidth = ScreenUtil.getScreenWidth(mContext);
                    if (screenWidth != -1) {
                        // Three images and their gaps fill the screen width minus 30dp. For
                        // example, on a 1080px screen where 30dp is 90px and 5dp is 15px, (1080 -
                        // 90 - 30) / 3 = 320px; a width of -1 keeps the 75dp default.
                        defaultImageSize = (screenWidth - DensityUtil.dp2px(mContext, 30) - imagePaddingSize * 2) / 3;
                    }
                    imageLayoutParams = new LinearLayout.LayoutParams(defaultImageSize, defaultImageSize);
                    imageLayoutParams.setMargins(0, 0, imagePaddingSize, imagePaddingSize);
                }
                // Three row layouts are always created and added, even when only the first gets
                // images.
                LinearLayout viewlinear1 = new LinearLayout(mContext);
                viewlinear1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout viewlinear2 = new LinearLayout(mContext);
                viewlinear2.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout viewlinear3 = new LinearLayout(mContext);
                viewlinear3.setOrientation(LinearLayout.HORIZONTAL);
                // At most nine thumbnails are shown, whatever the list length.
                for (int i = 0; i < photoUrlEndList.size() && i < 9; i++) {
                    final TouchDarkImageView imageView = new TouchDarkImageView(mContext);
                    imageView.setLayoutParams(imageLayoutParams);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    ImageOptions imageOptions = ImageUrlHelper.buildImageOptions(0, AppResources.ColorRes.divider_grey,
                            AppResources.ColorRes.divider_grey, AppResources.ColorRes.divider_grey, true);
                    ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(photoUrlEndList.get(i)), imageView, imageOptions);
                    // Up to three images go in one row; 4 or 6 alternate rows by even and odd
                    // index (2+2 or 3+3); 5 gives 3+2; 7 to 9 fill rows of three in order.
                    if (photoUrlEndList.size() <= 3) {
                        viewlinear1.addView(imageView);
                    } else if (photoUrlEndList.size() == 4 || photoUrlEndList.size() == 6) {
                        if (i % 2 == 0) {
                            viewlinear1.addView(imageView);
                        } else {
                            viewlinear2.addView(imageView);
                        }
                    } else if (photoUrlEndList.size() == 5) {
                        if (i < 3) {
                            viewlinear1.addView(imageView);
                        } else {
                            viewlinear2.addView(imageView);
                        }
                    } else if (photoUrlEndList.size() > 6) {
                        if (i < 3) {
                            viewlinear1.addView(imageView);
                        } else if (i < 6) {
                            viewlinear2.addView(imageView);
                        } else {
                            viewlinear3.addView(imageView);
                        }
                    }
                    // The loop index is copied into a final local so the click handler can pass it
                    // as the viewer's start position.
                    final int finalIndex = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventLogFile.onEvent(mContext, "circle_click_picture");
                            Intent i = new Intent(mContext, BrowsePhotosActivity.class);

                            // The viewer gets every original URL, including any past the ninth,
                            // each passed through getPictureUrlOption with true only when
                            // isOldData is "1".
                            ArrayList<String> items = new ArrayList<>();
                            for (String url : photoUrlEndListOrigin) {
                                items.add(ImageUrlHelper.getPictureUrlOption(url, !TextUtils.isEmpty(isOldData) && isOldData.equals("1")));
                            }
                            i.putStringArrayListExtra("photoUrlList", items);
                            i.putExtra("startPosition", finalIndex);
                            i.putExtra("extraOperation", BrowsePhotosActivity.ExtraOperation.NONE);
                            // The context is cast to Activity so the photo viewer can open with
                            // its own enter animation.
                            mContext.startActivity(i);
                            ((Activity) mContext).overridePendingTransition(AppResources.AnimRes.browse_photos_page_show_anim, 0);
                        }
                    });
                }
                // Old images are removed first so a recycled row does not keep the previous post's
                // grid.
                container.removeAllViews();
                container.addView(viewlinear1);
                container.addView(viewlinear2);
                container.addView(viewlinear3);
                container.setVisibility(View.VISIBLE);
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * 设置点击评论按钮的监听回调
     */
    public void setOnClickCommentListener(OnCommentClickListener listener) {
        // Replaces any earlier listener; passing null turns comment taps off.
        this.onClickCommentListener = listener;
    }

    /**
     * 点击评论按钮的回调接口
     */
    public interface OnCommentClickListener {
        /**
         * Called with the post of the row whose comment count was tapped.
         */
        void onCommentClick(PostListEntity item);
    }

    /**
     * item视图holder
     */
    public class ItemViewHolder {
        //头像
        private ImageView avatar;
        //是老师还是社团
        private ImageView badge;
        //名字
        private EmojiconTextView nameText;
        //学校
        private TextView schoolText;
        //置顶
        private TextView topText;
        //时间
        private TextView timeText;
        //正文
        private EmojiconTextView contentText;
        //正文的图片
        private LinearLayout photoContainer;
        //评论
        private TextView commentText;
        //点赞
        private TextView likeText;
        //分享
        private TextView shareText;
        /**
         * Opens the more-actions dialog for the post.
         */
        private ImageView moreImage;
        /**
         * The see-all or collapse link; its text and click behavior are set by setContextNum.
         */
        private TextView upText;
        /**
         * Holds the link; setContextNum shows it for long posts and hides it for short ones.
         */
        private LinearLayout upContainer;
    }

    /**
     * 空布局的视图holder
     */
    public class EmptyViewHolder {
        /**
         * Tips line of the empty view; its text depends on the current mode.
         */
        private TextView tipsText;
        /**
         * Shown with a publish handler only in mode 1, and hidden in the other empty modes.
         */
        private TextView actionButton;
        /**
         * Empty-state picture, chosen by the current mode.
         */
        private ImageView emptyImage;
    }
}
