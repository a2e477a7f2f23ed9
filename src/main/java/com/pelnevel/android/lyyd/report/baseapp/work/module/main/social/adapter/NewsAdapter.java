/*
 * Binds a list of social-feed posts to list rows, and shows a single placeholder row when the list
 * is empty. getView fills a recycled row through its ViewHolder, then hands off to setContextNum
 * for the four-line fold, setPhotoViews for the image grid and setLikeAndMore for the like toggle
 * and the operations menu. Per-post UI state is kept on the PostListEntity objects themselves:
 * fold state in contentNum, and the like flag and count in isLike and likeNum. A row rebuilt after
 * scrolling therefore shows what the user last did. Actions on a post all go through the one
 * SocialPresenter built in the constructor, and comment taps are passed out through
 * OnCommentClickListener.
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.SocialPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.NewNewsActivity;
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
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsAdapter extends BaseAdapter {

    /**
     * Caches the child views of one post row so findViewById runs only when a row is first
     * inflated; it is stored as the row's tag and read back when the list recycles that row.
     */
    public class ViewHolder {
        private ImageView avatarView;//头像
        private ImageView tagView;//标志
        private EmojiconTextView nameView;//姓名
        private TextView schoolView;//学校
        private TextView topView;//置顶
        private TextView timeView;//时间
        private EmojiconTextView contentView;
        private LinearLayout photoContainer;//图片布局
        private TextView commentView;//评论个数
        private TextView likeView;//点赞个数
        private TextView shareView;//分享个数
        private ImageView moreView;
        private TextView upView;//内容展开布局
        private LinearLayout upLayout;//内容展开布局
    }

    //点击评论的侦听器
    private OnCommentClickListener onClickCommentListener;

    private LayoutInflater inflater;
    /**
     * The list passed to the constructor, kept as the same object rather than a copy; getView and
     * the click handlers write fold state, like flag and like count back into its entries.
     */
    private List<PostListEntity> mDateList;
    private Context mContext;
    /**
     * One presenter is shared by every row; the like, delete, pin, hide and classify actions all
     * call it with the post id.
     */
    private SocialPresenter mPresenter;

    public NewsAdapter(Context context, List<PostListEntity> dateList) {
        this.mDateList = dateList;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        // The context must be a NewNewsActivity, or this cast throws. Click handlers below also
        // cast it to NewNewsActivity, BaseActivity and Activity.
        mPresenter = new SocialPresenter((NewNewsActivity) mContext);
    }

    @Override
    public int getViewTypeCount() {
        // Two types: 0 for a real post row and 1 for the empty-list placeholder, so the list does
        // not hand a placeholder view to a post row as convertView, or the other way round.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position: either every row is
        // a post, or the single row is the placeholder.
        if (mDateList.size() > 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getCount() {
        // An empty list still reports one row so the placeholder can be shown; with three posts
        // this returns 3, with none it returns 1.
        return mDateList.size() > 0 ? mDateList.size() : 1;
    }

    @Override
    public Object getItem(int i) {
        return mDateList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0; nothing in this adapter looks rows up by id.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Placeholder row: inflated fresh each time and returned before any post data is read,
        // since mDateList has no entry to read.
        if (getItemViewType(position) == 1) {
            return inflater.inflate(AppResources.LayoutRes.social_no_pager, viewGroup, false);
        }
        ViewHolder viewHolder;
        // New row: inflate the post layout and look up each child once; recycled rows skip this
        // and reuse the holder from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(AppResources.LayoutRes.social_fragment_post_item, viewGroup, false);
            viewHolder.avatarView = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_iv_avatar);
            viewHolder.tagView = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_postItem_iv_biaozhi);
            viewHolder.nameView = (EmojiconTextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_name);
            viewHolder.schoolView = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_school);
            viewHolder.topView = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_top);
            viewHolder.timeView = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_time);
            viewHolder.contentView = (EmojiconTextView) convertView.findViewById(AppResources.IdRes.post_list_item_tv_substance);
            viewHolder.photoContainer = (LinearLayout) convertView.findViewById(AppResources.IdRes.post_list_item_ll_photo_container);
            viewHolder.commentView = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_comment);
            viewHolder.likeView = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_like);
            viewHolder.shareView = (TextView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_share);
            viewHolder.moreView = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_more);
            viewHolder.upView = (TextView) convertView.findViewById(AppResources.IdRes.social_post_item_up);
            viewHolder.upLayout = (LinearLayout) convertView.findViewById(AppResources.IdRes.social_post_item_up1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each view below whose content varies is set on every path, because a recycled row still
        // shows the previous post's values until they are overwritten.
        final PostListEntity item = mDateList.get(position);

        viewHolder.schoolView.setText(item.getUnit());

        viewHolder.timeView.setText(TimeUtil.formatTime(item.getFreshOrder(), item.getServersTime(), ""));

        // Shows the comment count, or the comment label when the count is zero or less.
        setStyle(viewHolder.commentView, item.getCommentNum(), "评论");
        // Listeners are set on every bind so they capture this item and position rather than those
        // of the post the recycled row last showed.
        viewHolder.commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickCommentListener != null) {
                    onClickCommentListener.onCommentClick(item, position);
                }
            }
        });

        // The pinned marker is hidden with INVISIBLE rather than GONE, so it keeps its space in
        // the row whether or not the post is pinned.
        if (item.getFreshTop().equals("0")) {
            viewHolder.topView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.topView.setVisibility(View.VISIBLE);
        }

        // User type "2" gets the teacher badge and "3" the organization badge; any other value
        // sets resource 0, which clears a badge left over from a recycled row.
        if ("2".equals(item.getUserType())) {
            viewHolder.tagView.setImageResource(AppResources.DrawableRes2.logo_techer);
        } else if ("3".equals(item.getUserType())) {
            viewHolder.tagView.setImageResource(AppResources.DrawableRes2.logo_organization);
        } else {
            viewHolder.tagView.setImageResource(0);
        }

        // Avatar loading options depend on whether CircleConfig.serverUrl is set. When it is
        // unset, the helper's default display options are used. When it is set, explicit options
        // use the default man avatar as the placeholder, error and empty image.
        if (TextUtils.isEmpty(CircleConfig.serverUrl)) {
            ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(item.getAvatar()), viewHolder.avatarView, ImageUrlHelper.getDisplayOptions(true));
        } else {
            ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(item.getAvatar()), viewHolder.avatarView, ImageUrlHelper.buildImageOptions(1000, AppResources.DrawableRes2.ybg_tx_default_man,
                    AppResources.DrawableRes2.ybg_tx_default_man, AppResources.DrawableRes2.ybg_tx_default_man, true));
        }
        // Logs the tap, then opens the poster's detail page with the poster's id and user type and
        // the school id of the signed-in user, not of the poster.
        viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.onEvent(mContext, "freshthings_click_photo");

                //用户详情页
                Intent intent = new Intent(mContext, UserDetailActivity.class);
                intent.putExtra("targetId", item.getUserId());
                intent.putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId());
                intent.putExtra("targetUserType", item.getUserType());
                ((BaseActivity) mContext).openActivity(intent);
            }
        });
        // The content view collapses entirely when the post has no text, so an image-only post has
        // no blank text line above its photos.
        if (TextUtils.isEmpty(item.getContent())) {
            viewHolder.contentView.setVisibility(View.GONE);
        } else {
            viewHolder.contentView.setVisibility(View.VISIBLE);
        }
        viewHolder.contentView.setText(item.getContent());
        // Same serverUrl switch as the avatar: user name when it is set, nickname otherwise.
        if (!TextUtils.isEmpty(CircleConfig.serverUrl)) {
            viewHolder.nameView.setText(item.getUserName());
        } else {
            viewHolder.nameView.setText(item.getNickName());
        }

        viewHolder.contentView.setText(item.getContent());
        // isLike "1" shows the social_like drawable and anything else shows social_like_select;
        // the like click handler in setLikeAndMore flips between the same two drawables.
        if (item.getIsLike().equals("1")) {
            viewHolder.likeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like, 0, 0, 0);
        } else {
            viewHolder.likeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select, 0, 0, 0);
        }

        // Resets the line cap before setContextNum, so a recycled row that was folded to four
        // lines does not make the next post measure as four lines or fewer.
        viewHolder.contentView.setMaxLines(100);

        setContextNum(viewHolder.contentView, viewHolder.upView, viewHolder.upLayout, item);

        //做帖子内容图片处理
        if (!TextUtils.isEmpty(item.getPictures())) {
            viewHolder.photoContainer.setVisibility(View.VISIBLE);
            // When isOldData is "1", the viewer gets the separate original-picture list.
            // Otherwise, including when the flag is empty, the thumbnail list is passed as both
            // lists.
            if (!TextUtils.isEmpty(item.getIsOldData())) {
                if (item.getIsOldData().equals("1")) {
                    setPhotoViews(viewHolder.photoContainer, item.getPictures(), item.getOriginalPictures(), item.getIsOldData());
                } else {
                    setPhotoViews(viewHolder.photoContainer, item.getPictures(), item.getPictures(), item.getIsOldData());
                }
            } else {
                setPhotoViews(viewHolder.photoContainer, item.getPictures(), item.getPictures(), item.getIsOldData());
            }

        } else {
            // No pictures: hide the container; its old image views stay inside it until a later
            // setPhotoViews call removes them.
            viewHolder.photoContainer.setVisibility(View.GONE);
        }

        setLikeAndMore(viewHolder, item);

        return convertView;
    }

    /**
     * 内容超过四行时折叠，并设置展开/收起的点击
     */
    private void setContextNum(final EmojiconTextView textView, final TextView upView, final LinearLayout upLayout, final PostListEntity entity) {
        // contentNum is a state code on the entity: -1 not yet measured, 1 folded to four lines, 2
        // expanded by the user, 3 four lines or fewer so no toggle. Only -1 needs a measurement,
        // because the line count is known only after layout.
        if (-1 == entity.getContentNum()) {
            // The pre-draw callback runs after layout, when getLineCount reflects the text at the
            // row's width. It stores the result on the entity, so later binds of this post take
            // the cached branches below.
            textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Example: text that lays out to 6 lines is marked 1 and capped at 4 lines
                    // with the see-all label; text of 3 lines is marked 3 and the toggle is
                    // hidden.
                    if (textView.getLineCount() > 4) {
                        entity.setContentNum(1);
                        upLayout.setVisibility(View.VISIBLE);
                        textView.setMaxLines(4);
                        upView.setText("查看全部");
                    } else {
                        entity.setContentNum(3);
                        upLayout.setVisibility(View.GONE);
                        textView.setMaxLines(100);
                    }
                    // Removed after one run so the measurement happens once per bind and the
                    // listener does not fire again on every frame.
                    textView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Returning false cancels this draw, so the frame is drawn again with the new
                    // line cap instead of first showing the full text.
                    return false;
                }
            });
        } else if (entity.getContentNum() == 3) {
            // Short text keeps the 100-line cap that getView set before this call.
            upLayout.setVisibility(View.GONE);
        } else if (entity.getContentNum() == 1) {
            upLayout.setVisibility(View.VISIBLE);
            textView.setMaxLines(4);
            upView.setText("查看全部");
        } else if (entity.getContentNum() == 2) {
            // Expanded state: full text with the collapse label shown.
            upLayout.setVisibility(View.VISIBLE);
            upView.setText("收起");
            textView.setMaxLines(100);
        }

        // Toggle: if the text currently lays out past four lines it is folded (state 1), otherwise
        // it is expanded (state 2). The state is saved on the entity, so scrolling away and back
        // keeps it.
        upView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView.getLineCount() > 4) {
                    entity.setContentNum(1);
                    textView.setMaxLines(4);
                    upView.setText("查看全部");
                } else {
                    entity.setContentNum(2);
                    textView.setMaxLines(100);
                    upView.setText("收起");
                }
            }
        });
    }

    //设置点赞和更多
    private void setLikeAndMore(final ViewHolder holder, final PostListEntity item) {

        // Shows the like count, or the like label when the count is zero or less.
        setStyle(holder.likeView, item.getLikeNum(), "点赞");
        holder.likeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An unparseable like count leaves like at 0, so the count written back becomes
                // "1" or "-1".
                int like = 0;
                try {
                    like = Integer.parseInt(item.getLikeNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((NewNewsActivity) mContext).hideLoading();
                // The request is sent, and the entity and icon change at once without waiting for
                // the presenter's result. Example: likeNum "7" with isLike "1" sends "0", stores
                // "8" and sets the flag to "0"; tapping again sends "1", stores "7" and sets it
                // back to "1".
                if ("1".equals(item.getIsLike())) {
                    EventLogFile.onEvent(mContext, "freshthings_click_nice");
                    mPresenter.praiseNews(item.getId(), "0");
                    item.setLikeNum("" + (like + 1));
                    item.setIsLike("0");
                    holder.likeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select, 0, 0, 0);
                } else {
                    mPresenter.praiseNews(item.getId(), "1");
                    item.setLikeNum("" + (like - 1));
                    item.setIsLike("1");
                    holder.likeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like, 0, 0, 0);
                }
                // Redraws the count text from the updated entity; only this row's icon and count
                // change, and the adapter is not notified.
                setStyle(holder.likeView, item.getLikeNum(), "点赞");
            }
        });
        // Opens the operations menu built from the post's own operation list. The chosen label is
        // matched against string resources, so a label that matches none of them does nothing.
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SocialDialog(mContext, new SocialDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(String string) {
                        if (mContext.getResources().getString(AppResources.StringRes.scoial_copy).equals(string)) {
                            ClipboardUtil.copyText(mContext, item.getContent());
                            YBGToastUtil.showToast(mContext, "已复制");
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_delete).equals(string)) {
                            // Delete, pin, hide and classify each ask for confirmation first, then
                            // show the activity's loading indicator before calling the presenter.
                            new ConfirmDialog(mContext, "是否删除帖子", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    ((NewNewsActivity) mContext).showLoading();
                                    mPresenter.queryCollect(item.getId());
                                }
                            }).show();
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_top).equals(string)) {
                            // freshTop "0" is the same not-pinned value that getView checks for
                            // the marker, so the dialog offers to pin with "up" or else to unpin
                            // with "down".
                            if ("0".equals(item.getFreshTop())) {
                                new ConfirmDialog(mContext, "是否置顶帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ((NewNewsActivity) mContext).showLoading();
                                        mPresenter.updateStatus(item.getId(), "fresh_top", "up");
                                    }
                                }).show();
                            } else {
                                new ConfirmDialog(mContext, "是否取消置顶帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ((NewNewsActivity) mContext).showLoading();
                                        mPresenter.updateStatus(item.getId(), "fresh_top", "down");
                                    }
                                }).show();
                            }
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_report).equals(string)) {
                            // Report needs no confirmation and opens the report screen with the
                            // post id.
                            Intent intent = new Intent(mContext, ReportActivity.class);
                            intent.putExtra("id", item.getId());
                            mContext.startActivity(intent);
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_hide).equals(string)) {
                            new ConfirmDialog(mContext, "是否屏蔽帖子", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    ((NewNewsActivity) mContext).showLoading();
                                    mPresenter.queryFollow(item.getId());
                                }
                            }).show();
                        } else if (mContext.getResources().getString(AppResources.StringRes.social_classify).equals(string)) {
                            // Type "1" is switched to "2", and any other type to "1", each after
                            // confirmation.
                            if (item.getType().equals("1")) {
                                new ConfirmDialog(mContext, "是否把帖子切换为集市", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ((NewNewsActivity) mContext).showLoading();
                                        mPresenter.operateMarket(item.getId(), "2");
                                    }
                                }).show();
                            } else {
                                new ConfirmDialog(mContext, "是否把帖子切换为校圈", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ((NewNewsActivity) mContext).showLoading();
                                        mPresenter.operateMarket(item.getId(), "1");
                                    }
                                }).show();
                            }
                        }
                    }
                }, item.getOperationList()).show();
            }
        });
    }

    /**
     * Shows a counter: a value of zero or less is replaced by the given label at 14sp, and a
     * positive value is shown as the number at 15sp. Example: "0" with the comment label shows the
     * label, and "12" shows 12. If the count cannot be parsed, null included, the raw string is
     * shown and the text size is left unchanged.
     */
    private void setStyle(TextView view, String count, String text) {
        try {
            if (Integer.parseInt(count) <= 0) {
                view.setTextSize(14);
                view.setText(text);
            } else {
                view.setTextSize(15);
                view.setText(count);
            }
        } catch (Exception e) {
            view.setText(count);
            e.printStackTrace();
        }
    }

    /**
     * 添加图片
     *
     * @param photoContainer
     * @param photoText
     */
    private void setPhotoViews(ViewGroup photoContainer, String photoText, String originalText, final String isOldData) {
        if (photoContainer == null || TextUtils.isEmpty(photoText)) {
            photoContainer.setVisibility(View.GONE);
            return;
        }
        // Thumbnails are displayed from photoList, and origalPhotoList is used only for the
        // full-screen viewer. Both are split on commas, so "a,b,c" gives three entries and a
        // string with no comma gives one.
        final List<String> photoList = new ArrayList<>();
        final List<String> origalPhotoList = new ArrayList<>();
        if (photoText.contains(",")) {
            String[] photoStrings = photoText.split(",");
            Collections.addAll(photoList, photoStrings);
        } else {
            photoList.add(photoText);
        }

        if (originalText.contains(",")) {
            String[] photoStrings = originalText.split(",");
            Collections.addAll(origalPhotoList, photoStrings);
        } else {
            origalPhotoList.add(originalText);
        }
        // A single picture is shown as a 200dp square; two or more use a square cell sized for
        // three columns.
        if (photoList != null && photoList.size() > 0) {
            int imgWidth;
            int imgHeight;
            int imgMargin;
            LinearLayout.LayoutParams imgParams;
            if (photoList.size() == 1) {
                imgParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(mContext, 200), DensityUtil.dp2px(mContext, 200));
            } else {
                imgWidth = DensityUtil.dp2px(mContext, 75);
                imgHeight = DensityUtil.dp2px(mContext, 75);
                imgMargin = DensityUtil.dp2px(mContext, 5);
                int screenWidth = ScreenUtil.getScreenWidth(mContext);
                if (screenWidth != -1) {
                    // Three cells fit the screen width less 30dp of padding and two gaps. Example,
                    // taking 30dp as 90px and 5dp as 15px on a 1080px screen: (1080 - 90 - 2*15) /
                    // 3 = 320px per cell. If the screen width comes back as -1, the 75dp default
                    // is kept.
                    imgWidth = (screenWidth - DensityUtil.dp2px(mContext, 30) - imgMargin * 2) / 3;
                    imgHeight = imgWidth;
                }
                imgParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
                imgParams.setMargins(0, 0, imgMargin, imgMargin);
            }

            // Up to three horizontal rows; all three are added to the container, even when some
            // stay empty.
            LinearLayout firstLayout = new LinearLayout(mContext);
            firstLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout secondLayout = new LinearLayout(mContext);
            secondLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout thirdLayout = new LinearLayout(mContext);
            thirdLayout.setOrientation(LinearLayout.HORIZONTAL);

            TouchDarkImageView imageView;
            // At most nine images are shown, even if the string lists more.
            for (int i = 0; i < photoList.size() && i < 9; i++) {
                final int index = i;
                imageView = new TouchDarkImageView(mContext);
                imageView.setLayoutParams(imgParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageOptions imageOptions = ImageUrlHelper.buildImageOptions(0,
                        AppResources.ColorRes.divider_grey,
                        AppResources.ColorRes.divider_grey,
                        AppResources.ColorRes.divider_grey, true);

                ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(photoList.get(i)), imageView, imageOptions);


                // Row placement by count: up to three go in one row. Four or six alternate by
                // index, with even indices in the first row and odd in the second, so six gives
                // rows 0,2,4 and 1,3,5. Five gives three then two, and seven or more fill rows of
                // three.
                if (photoList.size() <= 3) {
                    firstLayout.addView(imageView);
                } else if (photoList.size() == 4 || photoList.size() == 6) {
                    if (i % 2 == 0) {
                        firstLayout.addView(imageView);
                    } else {
                        secondLayout.addView(imageView);
                    }
                } else if (photoList.size() == 5) {
                    if (i < 3) {
                        firstLayout.addView(imageView);
                    } else {
                        secondLayout.addView(imageView);
                    }
                } else if (photoList.size() > 6) {
                    if (i < 3) {
                        firstLayout.addView(imageView);
                    } else if (i < 6) {
                        secondLayout.addView(imageView);
                    } else {
                        thirdLayout.addView(imageView);
                    }
                }

                // 图片点击事件，查看大图
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventLogFile.onEvent(mContext, "freshthings_click_picture");

                        // The viewer gets every original URL, not just the tapped one, and
                        // startPosition is the tapped picture's index in the comma-separated list.
                        Intent intent = new Intent(mContext, BrowsePhotosActivity.class);
                        ArrayList<String> urls = new ArrayList<>();
                        for (String item : origalPhotoList) {
                            boolean isOriginalPic = false;
                            // isOldData "1" passes true to getPictureUrlOption for each original;
                            // any other value, including empty or null, passes false.
                            if (!TextUtils.isEmpty(isOldData)) {
                                if (isOldData.equals("1")) {
                                    isOriginalPic = true;
                                }
                            }
                            urls.add(ImageUrlHelper.getPictureUrlOption(item, isOriginalPic));
                        }
                        intent.putStringArrayListExtra("photoUrlList", urls);
                        intent.putExtra("startPosition", index);
                        intent.putExtra("extraOperation", BrowsePhotosActivity.ExtraOperation.NONE);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(AppResources.AnimRes.browse_photos_page_show_anim, 0);
                    }
                });
            }

            // Clears images left from the previous post bound to this recycled container before
            // adding the new rows.
            photoContainer.removeAllViews();
            photoContainer.addView(firstLayout);
            photoContainer.addView(secondLayout);
            photoContainer.addView(thirdLayout);

            photoContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置点击评论的侦听器
     *
     * @param listener
     */
    public void setOnClickCommentListener(OnCommentClickListener listener) {
        // Only one listener is held: setting a new one replaces the old, and null turns comment
        // taps into no-ops.
        this.onClickCommentListener = listener;
    }


    /**
     * 回调点击评论的接口
     */
    public interface OnCommentClickListener {
        /**
         * Called with the tapped post and its row position in the list.
         */
        void onCommentClick(PostListEntity post, int position);
    }
}
