/*
 * Fills the header of a market post's detail screen from a MarketItemEntity: author avatar and
 * badge, name, unit, time, text, trade tag, pin markers, comment and like counts, a grid of up to
 * nine photos and a tappable list of likers. Views are looked up once in initViews. After that,
 * bindEntity paints the whole header, and updateCounts, updateLikeIcon, updateTopVisibility and
 * showLikers repaint single parts without a full rebind. Taps on the avatar, a liker's name or a
 * photo open the user detail screen or the photo browser. Each of these casts the holder's context
 * to an activity type, so the holder must be built with an activity context.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.MarketItemEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TouchDarkImageView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketPostHeadHolder extends BaseViewHolder {
    private ImageView avatar, tagIcon;
    private EmojiconTextView nameView, commentNameView;
    private TextView schoolView;
    private TextView timeView;
    private TextView commentNumView, likeNumView, topView,tagView,marketTopView;
    private EmojiconTextView contentView;
    private LinearLayout photoContainer;

    /**
     * Picks which pin flag bindEntity tests for topView: 2 reads the fresh flag, 0 reads the hot
     * flag, and any other value hides the pin. It is private and never reassigned in this class,
     * so bindEntity always takes the hot-flag branch.
     */
    private int sortMode = 0;

    public MarketPostHeadHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the header gets the parent's layout params without being added
        // to the parent here.
        return inflater.inflate(AppResources.LayoutRes.social_post_detail_head, parent, false);
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
        // Each lookup is cast to a concrete view type, so social_post_detail_head must hold views
        // of these types under these ids, or the cast throws ClassCastException.
        avatar = (ImageView) v.findViewById(AppResources.IdRes.social_fragment_post_item_iv_avatar);
        tagIcon = (ImageView) v.findViewById(AppResources.IdRes.social_fragment_postItem_iv_biaozhi);
        nameView = (EmojiconTextView) v.findViewById(AppResources.IdRes.social_fragment_post_item_tv_name);
        commentNameView = (EmojiconTextView) v.findViewById(AppResources.IdRes.social_fragment_post_item_tv_pingluan_name);
        schoolView = (TextView) v.findViewById(AppResources.IdRes.social_fragment_post_item_tv_school);
        timeView = (TextView) v.findViewById(AppResources.IdRes.social_fragment_post_item_tv_time);
        contentView = (EmojiconTextView) v.findViewById(AppResources.IdRes.post_list_item_tv_substance);
        photoContainer = (LinearLayout) v.findViewById(AppResources.IdRes.post_list_item_ll_photo_container);
        commentNumView = (TextView) v.findViewById(AppResources.IdRes.social_commnet_head_comment_num);
        likeNumView = (TextView) v.findViewById(AppResources.IdRes.social_commnet_head_like_num);
        topView = (TextView) v.findViewById(AppResources.IdRes.social_fragment_post_item_tv_top);
        tagView = (TextView) v.findViewById(AppResources.IdRes.market_tag);
        marketTopView = (TextView) v.findViewById(AppResources.IdRes.market_top);
    }

    /**
     * Repaints only the two counters. The like line is hidden when the count is null or empty, but
     * a count of "0" still shows as 已有0人点赞, whereas updateLikeIcon also hides "0".
     */
    public void updateCounts(final MarketItemEntity entity) {
        commentNumView.setText("评论   " + entity.getCommentNum());
        if (!TextUtils.isEmpty(entity.getLikeNum())) {
            likeNumView.setVisibility(View.VISIBLE);
            likeNumView.setText("已有" + entity.getLikeNum() + "人点赞");
        } else {
            likeNumView.setVisibility(View.GONE);
        }
    }

    public void bindEntity(final MarketItemEntity entity) {
        // Null or empty content collapses the text view; the text itself is still set further
        // down.
        if(TextUtils.isEmpty(entity.getContent())){
            contentView.setVisibility(View.GONE);
        }else{
            contentView.setVisibility(View.VISIBLE);
        }
        //0:未点赞    1：已点赞
        if (entity.getIsLike().equals("1"))
            likeNumView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_2, 0, 0, 0);
        else
            likeNumView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select2, 0, 0, 0);
        // User types "2" and "3" get badge images; any other value, null included, clears the
        // badge by passing resource 0.
        if ("2".equals(entity.getUserType()))
            tagIcon.setImageResource(AppResources.DrawableRes2.logo_techer);
        else if ("3".equals(entity.getUserType()))
            tagIcon.setImageResource(AppResources.DrawableRes2.logo_organization);
        else tagIcon.setImageResource(0);
        // 更多条件加上 顶
        if(Integer.parseInt(entity.getMarketTop())>0){
            // getMarketTop must hold an integer string, because Integer.parseInt throws
            // NumberFormatException on null, empty or non-numeric values, and that aborts the rest
            // of the bind.
            marketTopView.setVisibility(View.VISIBLE);
        }else{
            marketTopView.setVisibility(View.GONE);
        }

        setTagStyle(tagView,entity);

        // The flags are tested as "not equal to 0", so any other string, such as "1" or "5", shows
        // the pin.
        if (sortMode == 2 && !entity.getFreshTop().equals("0"))
            topView.setVisibility(View.VISIBLE);
        else if (sortMode == 0 && !entity.getHotTop().equals("0"))
            topView.setVisibility(View.VISIBLE);
        else topView.setVisibility(View.GONE);

        // 设置头像
        ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(entity.getAvatar()), avatar, ImageUrlHelper.getDisplayOptions(true));
        // mContext must be a BaseActivity for the cast below. The school id sent is the signed-in
        // user's, not one taken from the post.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserDetailActivity.class);
                intent.putExtra("targetId", entity.getUserId());
                intent.putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId());
                intent.putExtra("targetUserType", entity.getUserType());
                ((BaseActivity)mContext).openActivity(intent);
            }
        });
        nameView.setText(entity.getNickName());
        contentView.setText(entity.getContent());
        schoolView.setText(entity.getUnit());
        timeView.setText(TimeUtil.formatTime(entity.getPublishTime(), entity.getServersTime(), ""));

        // Same counter logic as updateCounts, repeated here so a full bind needs no second call.
        commentNumView.setText("评论   " + entity.getCommentNum());
        if (!TextUtils.isEmpty(entity.getLikeNum())) {
            likeNumView.setVisibility(View.VISIBLE);
            likeNumView.setText("已有" + entity.getLikeNum() + "人点赞");
        } else {
            likeNumView.setVisibility(View.GONE);
        }
        // 显示图片
        if (!TextUtils.isEmpty(entity.getPictures())) {
            photoContainer.setVisibility(View.VISIBLE);
            // For old data ("1"), the grid shows thumbnails from getPictures but the browser opens
            // getOriginalPictures. For any other flag, or an empty one, getPictures feeds both the
            // grid and the browser.
            if (!TextUtils.isEmpty(entity.getIsOldData())) {
                if (entity.getIsOldData().equals("1"))
                    showPhotos(photoContainer, entity.getPictures(), entity.getOriginalPictures(), entity.getIsOldData());
                else
                    showPhotos(photoContainer, entity.getPictures(), entity.getPictures(), entity.getIsOldData());
            } else {
                showPhotos(photoContainer, entity.getPictures(), entity.getPictures(), entity.getIsOldData());
            }
        } else {
            photoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Status is checked first: any marketStatus other than "0", null included, shows 已成交 whatever
     * the type. Otherwise type "0" shows 想卖, "1" shows 想买, and anything else hides the tag.
     */
    private void setTagStyle(TextView tagView, MarketItemEntity entity) {

        // The layout must give the tag a GradientDrawable background. This cast sits outside the
        // try, so any other drawable type throws ClassCastException out of bindEntity.
        GradientDrawable drawable =(GradientDrawable) tagView.getBackground();
        try{
            if(!"0".equals(entity.getMarketStatus())){
                tagView.setVisibility(View.VISIBLE);
                tagView.setText("已成交");
                drawable.setColor(mContext.getResources().getColor(AppResources.ColorRes.color_market_deal));
            }else if("0".equals(entity.getMarketType())){//0:卖，1：买
                tagView.setVisibility(View.VISIBLE);
                tagView.setText("想卖");
                drawable.setColor(mContext.getResources().getColor(AppResources.ColorRes.color_market_sell));
            }else if("1".equals(entity.getMarketType())){//0:卖，1：买
                tagView.setVisibility(View.VISIBLE);
                tagView.setText("想买");
                drawable.setColor(mContext.getResources().getColor(AppResources.ColorRes.color_market_buy));
            }else {
                tagView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Any exception while setting the tag, such as a missing colour resource, hides the
            // tag instead of failing the bind.
            e.printStackTrace();
            tagView.setVisibility(View.GONE);
        }
        // setCornerRadius takes pixels, so 2.0f is two pixels at every density. This line and the
        // background reassignment run whether or not the tag is visible.
        drawable.setCornerRadius(2.0f);
        tagView.setBackgroundDrawable(drawable);
    }

    /**
     * 显示点赞内容
     */
    public void showLikers(final ArrayList<LikeInfo> likers) {
        // LinkMovementMethod routes touches to the ClickableSpans built below; without it the
        // names are coloured but not tappable.
        commentNameView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder likersBuilder = buildLikerText(likers);
        // An empty liker list produces an empty builder, which hides the line.
        if (!TextUtils.isEmpty(likersBuilder)) {
            commentNameView.setText(likersBuilder);
            commentNameView.setVisibility(View.VISIBLE);
        } else {
            commentNameView.setVisibility(View.GONE);
        }
    }

    /**
     * likeState "0" shows the not-liked icon and "1" the liked one; any other state leaves the
     * icon unchanged. The count is read from the entity, so the entity must already carry the new
     * count, and a null, empty or "0" count hides the line.
     */
    public void updateLikeIcon(MarketItemEntity mItemEntity, String likeState) {
        switch (likeState) {
            case "0":
                likeNumView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select2, 0, 0, 0);
                break;
            case "1":
                likeNumView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_2,0,0,0);
                break;
        }
        if (!TextUtils.isEmpty(mItemEntity.getLikeNum()) && !mItemEntity.getLikeNum().equals("0")) {
            likeNumView.setVisibility(View.VISIBLE);
            likeNumView.setText("已有" + mItemEntity.getLikeNum() + "人点赞");
        } else {
            likeNumView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the pin keeps its space. Either non-"0" flag shows it
     * regardless of sortMode, unlike bindEntity, which checks only the flag that matches sortMode.
     */
    public void updateTopVisibility(MarketItemEntity mItemEntity) {
        if (mItemEntity.getFreshTop().equals("0") && mItemEntity.getHotTop().equals("0"))
            topView.setVisibility(View.INVISIBLE);
        else topView.setVisibility(View.VISIBLE);
    }

    /**
     * Joins nicknames with " , ", making each one a span that opens that liker's profile with the
     * liker's own school id. Example: likers A, Bo, C give "A , Bo , C", with spans over 0–1, 4–6
     * and 9–10.
     */
    private SpannableStringBuilder buildLikerText(List<LikeInfo> likers) {
        SpannableStringBuilder infoBuilder = new SpannableStringBuilder();
        for (final LikeInfo liker : likers) {
            // start is the builder length before the append, so the span covers exactly this
            // nickname and none of the separator.
            int start = infoBuilder.length();
            infoBuilder.append(liker.getNickName());
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, UserDetailActivity.class);
                    intent.putExtra("targetId", liker.getUserId());
                    intent.putExtra("targetSchoolId", liker.getUserSchool());
                    intent.putExtra("targetUserType", liker.getUserType());
                    ((BaseActivity) mContext).openActivity(intent);
                }

                // Overriding without calling super sets only the colour, so the names are not
                // underlined the way default ClickableSpan text is.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#507daf"));
                }
            };
            infoBuilder.setSpan(clickableSpan, start, start + liker.getNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 最后一个点赞的人不加 ,
            if (!likers.get(likers.size() - 1).equals(liker)) {
                infoBuilder.append(" , ");
            }
        }
        return infoBuilder;
    }

    /**
     * 显示图片
     */
    private void showPhotos(final ViewGroup photoContainer, String pictures, final String originalPictures, final String isOldData) {
        // Thumbnails come from pictures and full-size urls from originalPictures, both
        // comma-separated. The two lists must line up by index, because a tap sends its grid
        // position as startPosition into the full-size list.
        final Context context = photoContainer.getContext();
        if (photoContainer == null || TextUtils.isEmpty(pictures)) {
            photoContainer.setVisibility(View.GONE);
            return;
        }
        final List<String> photoUrlList = new ArrayList<>();
        final List<String> finalList = new ArrayList<>();
        // A url with no comma is kept as one entry; String.split drops trailing empty strings, so
        // "a,b," gives two entries.
        if (pictures.contains(","))
            Collections.addAll(photoUrlList, pictures.split(","));
        else photoUrlList.add(pictures);

        // originalPictures must not be null, because contains throws NullPointerException on a
        // null receiver.
        if (originalPictures.contains(","))
            Collections.addAll(finalList, originalPictures.split(","));
        else finalList.add(originalPictures);

        if (photoUrlList == null || photoUrlList.size() <= 0) {
            return;
        }
        // A screen width of -1 makes both branches below fall back to fixed dp sizes.
        int width = ScreenUtil.getScreenWidth(context);
        LinearLayout.LayoutParams params;
        // A single photo is a square as wide as the screen minus 30dp. For example, 1080px at 3x
        // density gives 1080 − 90 = 990px; the fallback is 200dp.
        if (photoUrlList.size() == 1) {
            int maxWidth = DensityUtil.dp2px(context, 200);
            maxWidth = width == -1 ? maxWidth : width - DensityUtil.dp2px(context, 30);
            params = new LinearLayout.LayoutParams(maxWidth, maxWidth);
        } else {
            int maxWidth = DensityUtil.dp2px(context, 75);
            int maxMargin = DensityUtil.dp2px(context, 5);
            // 三列平分剩余宽度
            maxWidth = width == -1 ? maxWidth : (width - DensityUtil.dp2px(context, 30) - maxMargin * 2) / 3;
            params = new LinearLayout.LayoutParams(maxWidth, maxWidth);
            params.setMargins(0, 0, maxMargin, maxMargin);
        }
        // All three rows are always added to the container, even the empty ones.
        LinearLayout row1 = new LinearLayout(context);
        row1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout row2 = new LinearLayout(context);
        row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout row3 = new LinearLayout(context);
        row3.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < photoUrlList.size(); i++) {
            // The grid shows at most nine thumbnails, but extra urls still reach the browser
            // through finalList.
            if (i >= 9) {
                break;
            }
            // Captured as a final copy so each photo's listener keeps its own index.
            final int position = i;
            ImageView photo = new TouchDarkImageView(context);
            photo.setLayoutParams(params);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Divider grey is passed in the three colour slots for this photo's image options.
            ImageOptions options = ImageUrlHelper.buildImageOptions(0, AppResources.ColorRes.divider_grey, AppResources.ColorRes.divider_grey, AppResources.ColorRes.divider_grey, true);
            ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(photoUrlList.get(i)), photo, options);
            // Layouts: 1–3 photos fill one row. 4 and 6 alternate even and odd indices into two
            // rows, so 6 shows 0, 2, 4 over 1, 3, 5. 5 is three then two. 7–9 fill rows of three
            // in order.
            if (photoUrlList.size() <= 3) {
                row1.addView(photo);
            } else if (photoUrlList.size() == 4 || photoUrlList.size() == 6) {
                if (i % 2 == 0)
                    row1.addView(photo);
                else
                    row2.addView(photo);
            } else if (photoUrlList.size() == 5) {
                if (i < 3)
                    row1.addView(photo);
                else
                    row2.addView(photo);
            } else if (photoUrlList.size() > 6) {
                if (i < 3)
                    row1.addView(photo);
                else if (i < 6)
                    row2.addView(photo);
                else
                    row3.addView(photo);
            }
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BrowsePhotosActivity.class);
                    ArrayList<String> photos = new ArrayList<>();
                    // The full-size list is rebuilt from all of finalList on every tap, passing
                    // true to getPictureUrlOption for old data and false otherwise.
                    for (String photo : finalList) {
                        photos.add(ImageUrlHelper.getPictureUrlOption(photo, (!TextUtils.isEmpty(isOldData) && isOldData.equals("1")) ? true : false));
                    }
                    intent.putStringArrayListExtra("photoUrlList", photos);
                    intent.putExtra("startPosition", position);
                    intent.putExtra("extraOperation", BrowsePhotosActivity.ExtraOperation.NONE);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(AppResources.AnimRes.browse_photos_page_show_anim, 0);
                }
            });
        }
        // Clearing first stops a rebind from stacking a second grid under the first one.
        photoContainer.removeAllViews();
        photoContainer.addView(row1);
        photoContainer.addView(row2);
        photoContainer.addView(row3);
        photoContainer.setVisibility(View.VISIBLE);
    }
}
