/*
 * Backs a scrolling list of market posts shown inside a MarketActivity: the host feeds pages of
 * MarketItemEntity into mDatas through setData, and getView binds each one to a recycled row
 * through a ViewHolder. Binding is split into helpers for the status tag, the collapsible text,
 * the photo grid and the like/more buttons. Clicks either update the entity in place and re-render
 * (likes, text expand) or go to the shared MarketPresenter, usually after a confirm dialog.
 * Entities are mutable shared state: contentNum, likeNum, isLike and operationList are written
 * here and read back on the next bind. switchMatketStatus rebuilds the operation list that the
 * more-menu dialog later offers.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.ReportActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.SocialDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.MarketItemEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.operation.MarketPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.view.MarketActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TouchDarkImageView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CommentConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketItemAdapter extends BaseAdapter {

    /**
     * Held for resource lookups and for the casts to MarketActivity, BaseActivity and Activity
     * made in click handlers, so it must stay the hosting activity.
     */
    private Context mContext;
    /**
     * Records which source the rows in mDatas came from; setData discards all rows when a call
     * arrives with a different source.
     */
    private SourceType currentType = SourceType.ALL;
    private OnClickCommentListener onClickCommentListener;//评论按钮监听

    /**
     * Two data sources for the list; switching between them in setData always starts the list over
     * instead of appending.
     */
    public enum SourceType {
        ALL,
        FILTER;
    }

    /**
     * Created once in the constructor; every server action from the like button and the more menu
     * goes through this single instance.
     */
    private MarketPresenter mPresenter;


    /**
     * Caches the child views of one market_activity_item row and is stored as the row's tag, so a
     * recycled row skips the findViewById lookups. Because holders are reused, every property
     * getView sets must be set again on each bind.
     */
    class ViewHolder {

        private EmojiconTextView nameView;
        private TextView timeView;
        private TextView topView;
        private EmojiconTextView contentView;
        private LinearLayout photoLayout;
        private ImageView avatarView;
        private ImageView badgeView;
        private TextView commentView;
        private TextView likeView;
        private TextView shareView;
        private ImageView moreView;
        private View itemView;
        private TextView schoolView;
        private TextView upView;
        private LinearLayout upLayout;
        private TextView marketTagView;
        private TextView marketTopView;

        /**
         * Looks up each child once by its AppResources id; the fields are only read in getView and
         * the helper methods.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
            avatarView = (ImageView) itemView.findViewById(AppResources.IdRes.social_fragment_post_item_iv_avatar);
            badgeView = (ImageView) itemView.findViewById(AppResources.IdRes.social_fragment_postItem_iv_biaozhi);
            nameView = (EmojiconTextView) itemView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_name);
            schoolView = (TextView) itemView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_school);
            topView = (TextView) itemView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_top);
            timeView = (TextView) itemView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_time);
            contentView = (EmojiconTextView) itemView.findViewById(AppResources.IdRes.post_list_item_tv_substance);
            photoLayout = (LinearLayout) itemView.findViewById(AppResources.IdRes.post_list_item_ll_photo_container);
            commentView = (TextView) itemView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_comment);
            likeView = (TextView) itemView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_like);
            shareView = (TextView) itemView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_share);
            moreView = (ImageView) itemView.findViewById(AppResources.IdRes.social_fragment_post_item_tv_more);
            upView = (TextView) itemView.findViewById(AppResources.IdRes.social_post_item_up);
            upLayout = (LinearLayout) itemView.findViewById(AppResources.IdRes.social_post_item_up1);
            marketTagView = (TextView) itemView.findViewById(AppResources.IdRes.market_tag);
            marketTopView = (TextView) itemView.findViewById(AppResources.IdRes.market_top);
        }
    }

    /**
     * Initialised here and never reassigned, so it is non-null; the order of this list is the
     * order rows appear in.
     */
    private List<MarketItemEntity> mDatas = new ArrayList<>();

    /**
     * The context must be a MarketActivity. It is cast here and later, also as BaseActivity and
     * Activity, when clicks are handled.
     */
    public MarketItemAdapter(Context mContext) {
        this.mContext = mContext;
        // The cast runs at construction, so passing any other Context fails immediately with a
        // ClassCastException rather than on the first click.
        mPresenter = new MarketPresenter((MarketActivity)mContext);
    }

    /**
     * Removes only the first entity whose id matches; id must be non-null since equals is called
     * on it. The break right after remove is required, because continuing a for-each after
     * removing from the ArrayList would throw ConcurrentModificationException.
     */
    public void removeData(String id){
        for(MarketItemEntity entity : mDatas){
            if(id.equals(entity.getId())){
                mDatas.remove(entity);
                break;
            }
        }
        // Notifies even when nothing matched, so the list redraws either way.
        this.notifyDataSetChanged();
    }

    /**
     * Sets the trade status of the matching item and rebuilds its more-menu choices from the
     * current user and that status. An empty or null id returns without notifying.
     */
    public void switchMatketStatus(String id, String marketStatus) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        for(MarketItemEntity entity : mDatas){
            if(id.equals(entity.getId())){
                entity.setMarketStatus(marketStatus);
                List<String> operationList = entity.getOperationList();
                // A new list is built from scratch, so the menu holds only the entries added by
                // the rules below.
                operationList = new ArrayList<>();
                // Every item offers copy and report; the remaining entries depend on ownership,
                // admin rights and status.
                operationList.add("复制");
                operationList.add("举报");
                // Only the author gets the delete entry; the entity's userId must be non-null
                // here.
                if (entity.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                    operationList.add("删除");
                }
                // Admin is detected by the exact string "true"; admins get hide and classify.
                if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                    operationList.add("屏蔽");
                    operationList.add("分类");
                }
                // Only the author of a type "2" item gets status actions. Example: author, type
                // "2", status "0", marketTop "0" gives 复制, 举报, 删除, 参与竞价, 已成交; the same post with
                // status "1" gives 复制, 举报, 删除, 重新上架.
                if (entity.getUserId().equals(UserSession.getCurrentUser().getUserId()) && "2".equals(entity.getType())) {//为集市
                    // Reads back the status just set, so marketStatus must be non-null when this
                    // branch is reached.
                    if(entity.getMarketStatus().equals("0")){
                        if (!TextUtils.isEmpty(entity.getMarketTop()) && "0".equals(entity.getMarketTop())) {
                            operationList.add("参与竞价");
                        }
                        operationList.add("已成交");
                    }else {//已成交
                        operationList.add("重新上架");
                    }

                }
                entity.setOperationList(operationList);
                break;
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Swaps in the fresh entity at the same index as the old one with the same id and carries over
     * the old operationList, so the more menu keeps the entries computed earlier. It does not
     * notify; the caller has to refresh the list. A null argument is ignored, but data.getId()
     * must be non-null.
     */
    public void replaceData(MarketItemEntity data){
        if(data == null){
            return;
        }
        int index;
        for(MarketItemEntity entity : mDatas){
            if(data.getId().equals(entity.getId())){
                index = mDatas.indexOf(entity);
                mDatas.remove(index);
                data.setOperationList(entity.getOperationList());
                mDatas.add(index,data);
                // Stopping here avoids continuing the for-each over a list that was just modified,
                // which would throw ConcurrentModificationException.
                break;
            }
        }
    }

    /**
     * Appends when the source is unchanged and isFirstOrLoadMore is true, and replaces in every
     * other case. Example: 10 ALL rows, then setData(5 rows, FILTER, true) leaves 5 rows;
     * setData(5 rows, FILTER, true) again leaves 10. datas must be non-null because addAll is
     * called on it.
     */
    public void setData(List<MarketItemEntity> datas, SourceType sourceType, boolean isFirstOrLoadMore) {

        if (currentType != sourceType) {
            mDatas.clear();
            currentType = sourceType;
        }
        if (!isFirstOrLoadMore) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Since mDatas is never null, the count is simply its size.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public MarketItemEntity getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it is not stable once removeData shifts rows.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder vh = null;
        if (convertView == null) {
            // Inflating with the parent but without attaching lets the row take the parent's
            // layout params while the list adds it itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.market_activity_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final MarketItemEntity entity = getItem(position);
        //设置item数据

        vh.schoolView.setText(entity.getUnit());
        // The time line is always hidden for market rows.
        vh.timeView.setVisibility(View.GONE);
        // marketTop must be a numeric string here because this parse is not wrapped in a try; any
        // value above 0 shows the top-price label.
        if(Integer.parseInt(entity.getMarketTop()) > 0){
            vh.marketTopView.setVisibility(View.VISIBLE);
        }else{
            vh.marketTopView.setVisibility(View.GONE);
        }

        setMarketTag(vh,entity);

        setStyle(vh.commentView,entity.getCommentNum(),"评论");

        // The listener is set again on every bind so it captures this row's entity and position
        // rather than those of a recycled row.
        vh.commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickCommentListener != null){
                    onClickCommentListener.onCommentClick(entity, position);
                }
            }
        });

        // freshTop must be non-null; any value other than "0" shows the pinned label.
        if (!entity.getFreshTop().equals("0")) {//置顶标签
            vh.topView.setVisibility(View.VISIBLE);
        } else {
            vh.topView.setVisibility(View.GONE);
        }

        //设置是老师、机构 还是普通人
        if ("2".equals(entity.getUserType())) {
            // userType "2" shows the teacher logo and "3" the organisation logo. Resource 0 in the
            // else branch clears the image, so a recycled row does not keep the previous author's
            // badge.
            vh.badgeView.setImageResource(AppResources.DrawableRes.logo_techer);
        } else if ("3".equals(entity.getUserType())) {
            vh.badgeView.setImageResource(AppResources.DrawableRes.logo_organization);
        } else {
            vh.badgeView.setImageResource(0);
        }

        //设置头像
        ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(entity.getAvatar()), vh.avatarView, ImageUrlHelper.getDisplayOptions(true));

        //给头像添加事件
        vh.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the tap, then opens the author's profile through BaseActivity.openActivity.
                // The school id sent is the viewer's, from the session, not the author's.
                EventLogFile.onEvent(mContext, "freshthings_click_photo");
                Intent intent = new Intent(mContext, UserDetailActivity.class);
                intent.putExtra("targetId", entity.getUserId());
                intent.putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId());
                intent.putExtra("targetUserType", entity.getUserType());
                ((BaseActivity)mContext).openActivity(intent);
            }
        });

        // Empty or null content hides the text view so no blank gap is left.
        if (TextUtils.isEmpty(entity.getContent())) {
            vh.contentView.setVisibility(View.GONE);
        } else {
            vh.contentView.setVisibility(View.VISIBLE);
        }

        vh.contentView.setText(entity.getContent());

        vh.nameView.setText(entity.getNickName());

        vh.contentView.setText(entity.getContent());

        // isLike "1" shows social_like and any other value social_like_select; the like click
        // handler uses the same mapping after it flips the flag. isLike must be non-null.
        if(entity.getIsLike().equals("1")){
            vh.likeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes.social_like,0,0,0);
        }else{
            vh.likeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes.social_like_select,0,0,0);
        }

        // Resets the line limit before setContextNum, because a recycled row may still be clamped
        // to 4 lines from an earlier item.
        vh.contentView.setMaxLines(100);
        // Decides collapsed or expanded display from the entity's stored contentNum, measuring it
        // on first display.
        setContextNum(vh.contentView, vh.upView, vh.upLayout, entity);
        //设置图片
        if (!TextUtils.isEmpty(entity.getPictures())) {
            // Old data ("1") previews the original picture URLs; new data, or a missing flag, uses
            // the thumbnail list for both the grid and the preview.
            vh.photoLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.getIsOldData())) {
                if (entity.getIsOldData().equals("1")) {
                    setPhotoViews(vh.photoLayout, entity.getPictures(), entity.getOriginalPictures(), entity.getIsOldData());
                } else {
                    setPhotoViews(vh.photoLayout, entity.getPictures(), entity.getPictures(), entity.getIsOldData());
                }
            } else {
                setPhotoViews(vh.photoLayout, entity.getPictures(), entity.getPictures(), entity.getIsOldData());
            }
        }else{
            // Hides the grid so a recycled row shows no leftover photos.
            vh.photoLayout.setVisibility(View.GONE);
        }

        // Binds the like count and the like and more buttons last, after the content is in place.
        setLikeAndMore(vh,entity);
        return convertView;
    }

    /**
     * 设置tag
     *
     * @param entity
     */
    private void setMarketTag(ViewHolder vh,MarketItemEntity entity) {
        // The market_tag background must be a GradientDrawable; the cast fails otherwise, outside
        // the try below.
        GradientDrawable background = (GradientDrawable) vh.marketTagView.getBackground();
        try {
            // Status "0" with market type "0" shows 想卖 in the sell colour, with "1" shows 想买 in
            // the buy colour, and with any other type hides the tag. Every other status shows 已成交
            // in the deal colour; for example status "1" with type "0" still shows 已成交.
            if("0".equals(entity.getMarketStatus())){
                if("0".equals(entity.getMarketType())){
                    vh.marketTagView.setVisibility(View.VISIBLE);
                    vh.marketTagView.setText("想卖");
                    background.setColor(mContext.getResources()
                            .getColor(AppResources.ColorRes.color_market_sell));

                }else if("1".equals(entity.getMarketType())){
                    vh.marketTagView.setVisibility(View.VISIBLE);
                    vh.marketTagView.setText("想买");
                    background.setColor(mContext.getResources()
                            .getColor(AppResources.ColorRes.color_market_buy));
                }else{
                    vh.marketTagView.setVisibility(View.GONE);
                }

            }else{
                vh.marketTagView.setVisibility(View.VISIBLE);
                vh.marketTagView.setText("已成交");
                background.setColor(mContext.getResources()
                        .getColor(AppResources.ColorRes.color_market_deal));
            }
        } catch (Exception e) {
            // Any failure, such as a missing colour resource, leaves the tag hidden rather than
            // half-styled.
            e.printStackTrace();
            vh.marketTagView.setVisibility(View.GONE);
        }
        // setCornerRadius takes pixels, so this is a 2-pixel radius, not 2dp.
        background.setCornerRadius(2);
        // Assigns the styled drawable back as the view's background after its colour and radius
        // have been changed.
        vh.marketTagView.setBackgroundDrawable(background);
    }


    /**
     * 设置文章内容数量
     */
    private void setContextNum(final EmojiconTextView tvContent, final TextView upView, final LinearLayout upLayout, final PostListEntity entity) {
        // contentNum is a per-entity display state: -1 not yet measured, 1 collapsed to 4 lines, 2
        // expanded by the user, 3 short enough to show in full. Keeping it on the entity lets a
        // recycled row restore the same state without measuring again. For -1, a one-shot pre-draw
        // listener reads the real line count once the text has been laid out.
        if (-1 == entity.getContentNum()) {
            tvContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (tvContent.getLineCount() > 4) {//这里在控件绘制之前便已经被调用，因此可以不设置minLine就可以获得到正确的行数
                        entity.setContentNum(1);//1为4行显示
                        upLayout.setVisibility(View.VISIBLE);
                        tvContent.setMaxLines(4);
                        upView.setText("查看全部");
                    } else {
                        entity.setContentNum(3);//3为默认全显示
                        upLayout.setVisibility(View.GONE);
                        tvContent.setMaxLines(100);
                    }
                    // Removing itself keeps the measurement to a single pass; left attached, it
                    // would run before every frame.
                    tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Returning false cancels this frame, so the row is drawn next time with the
                    // corrected line limit instead of flashing the full text first.
                    return false;
                }
            });
        }

        else if (entity.getContentNum() == 3) {
            upLayout.setVisibility(View.GONE);
        }
        else if (entity.getContentNum() == 1) {
            upLayout.setVisibility(View.VISIBLE);
            tvContent.setMaxLines(4);
            upView.setText("查看全部");
        } else if (entity.getContentNum() == 2) {
            upLayout.setVisibility(View.VISIBLE);
            upView.setText("收起");
            tvContent.setMaxLines(100);
        }

        // The toggle checks the current layout: more than 4 lines collapses the text to 4 (state
        // 1), otherwise it expands to 100 (state 2). Storing the state on the entity keeps the
        // choice when the row is rebound.
        upView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvContent.getLineCount() > 4) {
                    entity.setContentNum(1);
                    tvContent.setMaxLines(4);
                    upView.setText("查看全部");
                } else {
                    entity.setContentNum(2);
                    tvContent.setMaxLines(100);
                    upView.setText("收起");
                }
            }
        });
    }

    /**
     * Shows the like count and wires the like toggle and the more menu; both handlers change the
     * entity in place so the next bind shows the same values.
     */
    private void setLikeAndMore(final ViewHolder vh,final PostListEntity entity) {

        setStyle(vh.likeView,entity.getLikeNum(),"点赞");

        vh.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A likeNum that is not numeric counts as 0, so the first toggle of such an item
                // shows 1 or -1.
                int number = 0;
                try {
                    number = Integer.parseInt(entity.getLikeNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((MarketActivity)mContext).setRefreshEnabled(false);
                // isLike "1" means not yet liked in this code: it submits "0", adds one and flips
                // the flag to "0". Example: likeNum "4", isLike "1" becomes likeNum "5", isLike
                // "0". The local count and icon change at once, without waiting for the
                // presenter's result.
                if("1".equals(entity.getIsLike())){//点赞
                    EventLogFile.onEvent(mContext,"freshthings_click_nice");
                    mPresenter.submitRating(entity.getId(),"0");
                    number += 1;
                    entity.setLikeNum(number+"");
                    entity.setIsLike("0");
                    vh.likeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes.social_like_select,0,0,0);
                }else{
                    // Undoing a like submits "1", subtracts one and flips the flag back to "1".
                    mPresenter.submitRating(entity.getId(), "1");
                    number -= 1;
                    entity.setLikeNum(number+"");
                    entity.setIsLike("1");
                    /*点赞改变更新*/
                    vh.likeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes.social_like,0,0,0);
                }
                // Re-renders the count; when it drops to 0 or below, the label 点赞 is shown
                // instead.
                setStyle(vh.likeView,entity.getLikeNum(),"点赞");
            }
        });

        // Opens a SocialDialog listing the entity's operationList. The picked title is matched
        // against string resources for copy, delete, top, report, hide and classify, and against
        // literal text for the status actions, so those literals must match the ones added in
        // switchMatketStatus.
        vh.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SocialDialog socialDialog = new SocialDialog(mContext, new SocialDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(String title) {
                        // 复制
                        if (mContext.getResources().getString(AppResources.StringRes.scoial_copy).equals(title)) {
                            // Copies the raw post text, without the collapse state, and confirms
                            // with a toast.
                            ClipboardUtil.copyText(mContext, entity.getContent());
                            YBGToastUtil.showToast(mContext, "已复制");

                            // 删除
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_delete).equals(title)) {
                            // Delete needs confirmation; the loading indicator is shown before
                            // mPresenter.toggleLike is called with the post id.
                            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否删除帖子", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    ((MarketActivity)mContext).showLoading();
                                    mPresenter.toggleLike(entity.getId());
                                }
                            });
                            confirmDialog.show();

                            //置顶
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_top).equals(title)) {
                            // freshTop "0" asks to pin and sends "up"; any other value asks to
                            // unpin and sends "down", both under the "fresh_top" key.
                            if ("0".equals(entity.getFreshTop())) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否置顶帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ((MarketActivity)mContext).showLoading();
                                        mPresenter.toggleFavourite(entity.getId(), "fresh_top", "up");
                                    }
                                });
                                confirmDialog.show();
                            } else {
                                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否取消置顶帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ((MarketActivity)mContext).showLoading();
                                        mPresenter.toggleFavourite(entity.getId(), "fresh_top", "down");
                                    }
                                });
                                confirmDialog.show();
                            }

                        }//举报
                        else if (mContext.getResources().getString(AppResources.StringRes.scoial_report).equals(title)) {
                            // Reporting opens ReportActivity directly with the post id and a
                            // fromMarket flag, with no confirm dialog.
                            Intent intent = new Intent(mContext, ReportActivity.class);
                            intent.putExtra("id", entity.getId());
                            intent.putExtra("fromMarket", true);
                            mContext.startActivity(intent);
                            //隐藏
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_hide).equals(title)) {
                            // Hiding asks for confirmation, then calls mPresenter.toggleFollow
                            // with the post id.
                            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否屏蔽帖子", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    ((MarketActivity)mContext).showLoading();
                                    mPresenter.toggleFollow(entity.getId());
                                }
                            });
                            confirmDialog.show();

                        } else if ("重新上架".equals(title)) {
                            //重新上架
                            CommentConfirmDialog confirmDialog = new CommentConfirmDialog(mContext, "是否设置状态为重新上架", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    ((MarketActivity)mContext).showLoading();
                                    // Confirming relisting shows loading and calls
                                    // mPresenter.toggleRecommend; this and the next option use
                                    // CommentConfirmDialog rather than ConfirmDialog.
                                    mPresenter.toggleRecommend(entity.getId());
                                }
                            });
                            confirmDialog.show();

                        } else if ("已成交".equals(title)) {
                            //已成交
                            CommentConfirmDialog confirmDialog = new CommentConfirmDialog(mContext, "是否设置状态为已成交", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    ((MarketActivity)mContext).showLoading();
                                    // Confirming the deal shows loading and calls
                                    // mPresenter.loadMyRating with the post id.
                                    mPresenter.loadMyRating(entity.getId());
                                }
                            });
                            confirmDialog.show();

                        }else if ("参与竞价".equals(title)) {
                            //参与竞价
                            mPresenter.loadUserScore(entity.getId());

                        }else if (mContext.getResources().getString(AppResources.StringRes.social_classify).equals(title)) {
                            //分类
                            if (entity.getType().equals("1")) {
                                //设置成集市
                                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否把帖子切换为集市", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // Classify sends the other type code: a type "1" post is
                                        // sent with "2", and any other type with "1". getType must
                                        // be non-null, and neither branch shows the loading
                                        // indicator.
                                        mPresenter.submitComment(entity.getId(), "2");

                                    }
                                });
                                confirmDialog.show();
                            } else {
                                //设置成校圈
                                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否把帖子切换为校圈", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.submitComment(entity.getId(), "1");
                                    }
                                });
                                confirmDialog.show();
                            }
                        }
                    }
                }, entity.getOperationList());
                // The dialog is rebuilt on each tap, so it always lists the entity's current
                // operationList.
                socialDialog.show();
            }
        });
    }

    /*
    点赞美化
     */
    private void setStyle(TextView tvView,String num,String title){
        // Shows the count when it is above zero (15sp) and otherwise the title (14sp);
        // setTextSize(float) uses sp. Example: "0" shows 点赞 at 14sp, "12" shows 12 at 15sp.
        try {
            if(Integer.parseInt(num) <= 0){
                tvView.setTextSize(14);
                tvView.setText(title);
            }else {
                tvView.setTextSize(15);
                tvView.setText(num);
            }
        } catch (Exception e) {
            // An unparsable count, null included, is shown as given and keeps whatever text size
            // the view already had.
            tvView.setText(num);
            e.printStackTrace();
        }
    }


    /**
     * 加载图片展示
     *
     * @param originalPictures 原始的图片地址
     */
    private void setPhotoViews(final ViewGroup photoRootView, final String pictures, final String originalPictures, final String isOldData) {
        //判断图片是否为空或错误，不空则进
        if (photoRootView == null || TextUtils.isEmpty(pictures)) {
            photoRootView.setVisibility(View.GONE);
            return;
        }
        // Thumbnail and original URLs are kept in separate lists: the grid shows pictureUrls, and
        // the preview opened by a tap uses originalUrls.
        final List<String> pictureUrls = new ArrayList<>();
        final List<String> originalUrls = new ArrayList<>();
        //拆分逗号分隔的图片地址
        if (pictures.contains(",")) {
            // String.split drops trailing empty strings, so "a,b," yields two URLs; an empty entry
            // in the middle, as in "a,,b", is kept and gets its own image view.
            String[] pictureStrings = pictures.split(",");
            Collections.addAll(pictureUrls, pictureStrings);
        } else {
            pictureUrls.add(pictures);
        }
        // originalPictures must be non-null; getView passes the thumbnail string when no separate
        // originals apply.
        if (originalPictures.contains(",")) {
            String[] pictureStrings = originalPictures.split(",");
            Collections.addAll(originalUrls, pictureStrings);
        } else {
            originalUrls.add(originalPictures);
        }
        //删除原加载的图片,并添加到ll布局中
        if (pictureUrls != null && pictureUrls.size() > 0) {

            // A single picture is a 200dp square. Several pictures are 75dp, or, when the screen
            // width is known, a third of the width left after 30dp padding and two 5dp gaps.
            // Example: 1080px wide at 3x density gives (1080 - 90 - 30) / 3 = 320px per image.
            int imageSize = 0;
            LinearLayout.LayoutParams lp = null;
            //取得200dp对应的实际像素pixel
            if (pictureUrls.size() == 1) {
                imageSize = DensityUtil.dp2px(mContext, 200);
                lp = new LinearLayout.LayoutParams(imageSize, imageSize);
            } else {

                imageSize = DensityUtil.dp2px(mContext, 75);
                final int margin = DensityUtil.dp2px(mContext, 5);
                int deviceWidth = ScreenUtil.getScreenWidth(mContext);
                // When ScreenUtil returns -1 the 75dp fallback stays in force.
                if (deviceWidth != -1) {
                    imageSize = (deviceWidth - DensityUtil.dp2px(mContext, 30) - margin * 2) / 3;
                }
                lp = new LinearLayout.LayoutParams(imageSize, imageSize);
                // Only right and bottom margins are set, forming the gaps between cells.
                lp.setMargins(0, 0, margin, margin);
            }

            // All three rows are always added to the container, even when some stay empty.
            LinearLayout row1 = new LinearLayout(mContext);
            row1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout row2 = new LinearLayout(mContext);
            row2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout row3 = new LinearLayout(mContext);
            row3.setOrientation(LinearLayout.HORIZONTAL);

            // The grid holds at most 9 images; URLs after the ninth are skipped by the break
            // below.
            final TouchDarkImageView[] photoList = new TouchDarkImageView[9];
            for (int i = 0; i < pictureUrls.size(); i++) {
                if (i >= 9) {
                    break;
                }
                photoList[i] = new TouchDarkImageView(mContext);
                photoList[i].setLayoutParams(lp);
                photoList[i].setScaleType(ImageView.ScaleType.CENTER_CROP);

                // Options are built per image with divider_grey for each colour slot passed.
                ImageOptions imageOptions = ImageUrlHelper.buildImageOptions(0, AppResources.ColorRes.divider_grey,
                        AppResources.ColorRes.divider_grey, AppResources.ColorRes.divider_grey, true);

                ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(pictureUrls.get(i)), photoList[i], imageOptions);

                // 1-3 pictures fill one row; 4 or 6 alternate rows by index parity, so 4 gives a
                // 2x2 grid and 6 gives row1 = 0,2,4 and row2 = 1,3,5; 5 splits 3 + 2; 7-9 fill
                // rows of three in order.
                if (pictureUrls.size() <= 3) {
                    row1.addView(photoList[i]);
                } else if (pictureUrls.size() == 4 || pictureUrls.size() == 6) {
                    if (i % 2 == 0) {
                        row1.addView(photoList[i]);
                    } else {
                        row2.addView(photoList[i]);
                    }
                } else if (pictureUrls.size() == 5) {
                    if (i < 3) {
                        row1.addView(photoList[i]);
                    } else {
                        row2.addView(photoList[i]);
                    }
                } else if (pictureUrls.size() > 6) {
                    if (i < 3) {
                        row1.addView(photoList[i]);
                    } else if (i < 6) {
                        row2.addView(photoList[i]);
                    } else {
                        row3.addView(photoList[i]);
                    }
                }

                // Copied to a final local so the click handler opens the preview at the picture
                // that was tapped.
                final int index = i;
                photoList[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventLogFile.onEvent(mContext, "freshthings_click_picture");//预览图片点击事件
                        Intent intent = new Intent(mContext, BrowsePhotosActivity.class);

                        List<String> originalPhotoUrls = new ArrayList<>();
                        // The preview list is built at click time from every original URL. Each
                        // one is resolved with the old-data flag, which is true only when
                        // isOldData is "1".
                        for (String photoUrl : originalUrls) {

                            originalPhotoUrls.add(ImageUrlHelper.getPictureUrlOption(photoUrl, !TextUtils.isEmpty(isOldData) && isOldData.equals("1")));
                        }
                        // The cast holds because originalPhotoUrls was created as an ArrayList
                        // just above.
                        intent.putStringArrayListExtra("photoUrlList", (ArrayList<String>) originalPhotoUrls);
                        intent.putExtra("startPosition", index);
                        intent.putExtra("extraOperation", BrowsePhotosActivity.ExtraOperation.NONE);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(AppResources.AnimRes.browse_photos_page_show_anim, 0);
                    }
                });
            }

            // Clearing first keeps a recycled row from stacking a new grid under the old one;
            // fresh row layouts are built on every bind.
            photoRootView.removeAllViews();
            photoRootView.addView(row1);
            photoRootView.addView(row2);
            photoRootView.addView(row3);
            // Shown only after the rows are attached, matching the visibility getView already set.
            photoRootView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Passing null turns comment taps into no-ops, since the click handler checks for null.
     */
    public void setOnClickCommentListener(OnClickCommentListener onClickCommentListener) {
        this.onClickCommentListener = onClickCommentListener;
    }

    /**
     * Receives the tapped entity and its adapter position, which is also its index in mDatas at
     * bind time.
     */
    public interface OnClickCommentListener{
        void onCommentClick(MarketItemEntity entity, int position);
    }

}
