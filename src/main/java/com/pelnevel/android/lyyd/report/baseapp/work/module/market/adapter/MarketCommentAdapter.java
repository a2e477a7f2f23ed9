/*
 * Feeds a list of market comments, where each row shows the author's avatar, badge, unit, name,
 * time and text, followed by a block of replies built as styled text. Data comes in through
 * setData and addData. The circle id set by setCircelId goes out with every delete, hide and
 * refresh callback. Tapping a reply picks a dialog based on the current user's admin flag, whether
 * that user wrote the reply, and the parent comment's status. Confirming a dialog reaches the
 * hosting screen only through one of three listener interfaces, and without a registered listener
 * the action does nothing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentList;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CenterListDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CommentConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.CommentDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 说明：集市评论适配器
 */
public class MarketCommentAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Holds the caller's own list by reference: setData does not copy it, so addData appends into
     * that same list.
     */
    private List<CommentInfo> mDateList;
    /**
     * Sent unchanged to each listener callback and to CommentDialog; it stays null until
     * setCircelId is called.
     */
    private String mCircelId;
    private OnClickDeleteListener onClickDeleteListener;
    private OnGetCommentListener onGetCommentListener;
    private OnHideCommentListener onHideCommentListener;
    /**
     * Used for dialogs, reply views and intents; the avatar click casts it to BaseActivity, so it
     * must be one.
     */
    private Context mContext;
    /**
     * Only used to show or hide the loading indicator around listener calls.
     */
    private BaseActivity mActivity;

    public MarketCommentAdapter(Context context, BaseActivity activity) {
        inflater = LayoutInflater.from(activity);
        mContext = context;
        mActivity = activity;
    }

    public void setCircelId(String circelId) {
        mCircelId = circelId;
    }

    /**
     * A null list is accepted and getCount then reports zero rows.
     */
    public void setData(List<CommentInfo> dataList) {
        mDateList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Needs a prior setData with a non-null, growable list; a fixed-size list such as one from
     * Arrays.asList throws on addAll.
     */
    public void addData(List<CommentInfo> datalist) {
        mDateList.addAll(datalist);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDateList == null ? 0 : mDateList.size();
    }

    @Override
    public CommentInfo getItem(int position) {
        return mDateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep recycled views apart, so a row is only handed a convertView inflated from
        // its own layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on whether the whole list is empty, not on the position, so every
        // position is type 1 whenever the list has items.
        return mDateList.size() == 0 ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ViewHolder holder = null;
        // For type 0 the holder is stored but left blank, since the empty layout has no fields to
        // bind.
        if (convertView == null) {
            holder = new ViewHolder();
            if (viewType == 0) {
                convertView = inflater.inflate(AppResources.LayoutRes.empty_view, parent, false);
            } else {
                convertView = inflater.inflate(AppResources.LayoutRes.social_comment_item, parent, false);
                holder.avatarView = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_iv_avatar);//头像
                holder.badgeView = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_postItem_iv_biaozhi);
                holder.schoolView = (TextView) convertView.findViewById(AppResources.IdRes.social_detail_item_school);//学校
                holder.nameView = (EmojiconTextView) convertView.findViewById(AppResources.IdRes.social_detail_item_name);//名字
                holder.contentView = (TextView) convertView.findViewById(AppResources.IdRes.post_list_item_tv_substance);//内容
                holder.timeView = (TextView) convertView.findViewById(AppResources.IdRes.social_detail_item_time);//时间
                holder.replyLayout = (LinearLayout) convertView.findViewById(AppResources.IdRes.post_list_item_tv_reply_commit);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item is read for both types, although only type 1 uses it.
        final CommentInfo info = mDateList.get(position);
        if (viewType == 1) {
            holder.timeView.setText(TimeUtil.formatTime(info.getCommentTime(), info.getServersTime(), "回复"));
            holder.schoolView.setText(info.getUnit());
            holder.nameView.setText(info.getNickName());
            // Status "2" swaps in the grey blocked-content text. The else branch resets the colour
            // because a recycled row keeps the colour it last had.
            if ("2".equals(info.getStatus())) {
                holder.contentView.setTextColor(Color.parseColor("#999999"));
                holder.contentView.setText("该用户发言不友善，已屏蔽内容");
            } else {
                holder.contentView.setTextColor(Color.parseColor("#333333"));
                holder.contentView.setText(info.getContent());
            }
            if ("2".equals(info.getUserType())) {//老师
                holder.badgeView.setImageResource(AppResources.DrawableRes2.logo_techer);
            } else if ("3".equals(info.getUserType())) {//机构
                holder.badgeView.setImageResource(AppResources.DrawableRes2.logo_organization);
            } else {
                // Resource 0 clears the badge, so a recycled row does not keep the previous
                // author's badge.
                holder.badgeView.setImageResource(0);
            }

            ImageUrlHelper.displayImage(0,
                    ImageUrlHelper.getPictureUrl(info.getAvatar()), holder.avatarView, ImageUrlHelper.getDisplayOptions(true));
            // The listener is set again on every bind so it captures this row's info rather than
            // the one the view last showed.
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, UserDetailActivity.class);
                    intent.putExtra("targetId", info.getUserId());
                    // The school id comes from the logged-in user, not from the comment's author.
                    intent.putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId());
                    //用于标记是老师还是学生
                    intent.putExtra("targetUserType", info.getUserType());
                    ((BaseActivity) mContext).openActivity(intent);
                }
            });

            // Visibility counts every reply, including status "1" ones that the loop below skips.
            if (info.getSubList().size() > 0) {
                holder.replyLayout.setVisibility(View.VISIBLE);
            } else {
                holder.replyLayout.setVisibility(View.GONE);
            }

            // Cleared before rebuilding because a recycled row still holds the previous comment's
            // reply views.
            holder.replyLayout.removeAllViews();

            for (final CommentList reply : info.getSubList()) {
                // Replies with status "1" get no view at all.
                if ("1".equals(reply.getStatus())) {
                    continue;
                }


                EmojiconTextView childTextView = new EmojiconTextView(mContext);
                childTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                childTextView.setText(getRepetString(reply));
                childTextView.setTextColor(Color.parseColor("#333333"));
                childTextView.setClickable(true);
                childTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The admin flag is compared as the string "true". An admin tapping their
                        // own reply gets delete if the parent is blocked, or else a menu with
                        // block and delete. An admin tapping another user's reply gets the reply
                        // dialog if the parent is blocked, or else a menu with block and reply.
                        // Other users get delete on their own reply and the reply dialog on anyone
                        // else's.
                        if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                            if (reply.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                                if ("2".equals(info.getStatus())) {//屏蔽评论，添加删除功能
                                    showDeleteCommentDialog(reply);
                                } else {//没被屏蔽
                                    showAdminCommentDialog(info, reply, Arrays.asList("屏蔽", "删除评论"));
                                }
                            } else {
                                if ("2".equals(info.getStatus())) {//屏蔽评论，隐藏
                                    showCommentDialog(info, reply);
                                } else {//没被屏蔽
                                    showAdminCommentDialog(info, reply, Arrays.asList("屏蔽", "回复评论"));
                                }
                            }
                        } else {//普通用户
                            if (reply.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                                showDeleteCommentDialog(reply);
                            } else {
                                showCommentDialog(info, reply);
                            }
                        }
                    }
                });
                holder.replyLayout.addView(childTextView);
            }
        }

        return convertView;
    }

    /**
     * The strings in list must match the case labels exactly; a label with no match closes the
     * choice without any action.
     */
    private void showAdminCommentDialog(final CommentInfo info, final CommentList reply, List<String> list) {
        new CenterListDialog(mContext, new CenterListDialog.OnCenterItemListener() {
            @Override
            public void onItemClick(final String item) {
                switch (item) {
                    case "屏蔽":
                        showShieldCommentDialog(reply);
                        break;
                    case "删除评论":
                        showDeleteCommentDialog(reply);
                        break;
                    case "回复评论":
                        showCommentDialog(info, reply);
                        break;
                }
            }
        }, list).show();
    }

    //显示屏蔽评论弹框
    private void showShieldCommentDialog(final CommentList reply ) {
        // On confirm, the loading indicator is shown only when a hide listener exists, and that
        // listener gets the circle id and the reply's id.
        CommentConfirmDialog commentConfirmDialog = new CommentConfirmDialog(mContext, "是否屏蔽评论", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (onHideCommentListener != null) {
                    mActivity.showLoading();
                    onHideCommentListener.onHideComment(mCircelId, reply.getId());
                }
            }
        });
        commentConfirmDialog.show();
    }

    //显示删除评论的弹框
    private void showDeleteCommentDialog(final CommentList reply) {
        // Works the same way as the block dialog, but routes to onClickDeleteListener.
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否删除评论", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (onClickDeleteListener != null) {
                    mActivity.showLoading();
                    onClickDeleteListener.onDeleteComment(mCircelId, reply.getId());
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * The reply's author id, type, school and nickname become the reply target, and the parent
     * comment's id comes from info. After a submit, loading is hidden and the listener is asked to
     * reload the circle's comments.
     */
    private void showCommentDialog(CommentInfo info, CommentList reply) {
        CommentDialog commentDialog = new CommentDialog(mContext, reply.getUserId(),
                reply.getUserType(), reply.getUserSchool(), info.getId(), mCircelId, reply.getNickName(), new CommentDialog.OnCommentListener() {
            @Override
            public void onCommentSubmitted(String content) {
                if (onGetCommentListener != null) {
                    mActivity.hideLoading();
                    onGetCommentListener.onGetComment(mCircelId);
                }
            }
        });
        commentDialog.show();
    }

    /**
     * Builds "nick 回复 target :content". For example, with nick "Ann", target "Bo" and content
     * "hi", the result is "Ann 回复 Bo :hi", where "Ann" is coloured over 0..3 and "Bo" over 7..9.
     */
    private SpannableStringBuilder getRepetString(CommentList child) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String nickName = child.getNickName();
        String targetNickName = child.getTargetNickName();
        String content = child.getContent();
        // Statuses "0" and "1", and any other value besides "2", keep the original content; only
        // "2" replaces it.
        if ("0".equals(child.getStatus()) || "1".equals(child.getStatus())) {
        } else if ("2".equals(child.getStatus())) {
            content = "该用户发言不友善，已屏蔽内容";
        }

        builder.append(nickName);

        // The ClickableSpan exists only to paint the name blue; its onClick is empty, so a tap on
        // the name falls through to the TextView's own listener.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#507daf"));
            }

            @Override
            public void onClick(View widget) {

            }
        }, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(" 回复 ");
        builder.append(targetNickName);

        // Offsets are counted back from the current end. With " 回复 " being four characters, "Ann"
        // plus that separator ends at 7, so "Bo" covers 7..9.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#507daf"));
            }

            @Override
            public void onClick(View widget) {

            }
        }, builder.length() - targetNickName.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(" :");
        builder.append(content);
        // Unlike the checks above, this call is made on the status itself, so the status must not
        // be null here. Only the content part is greyed: in the example above, " :hi" makes the
        // length 13, so 11..13 is coloured.
        if (child.getStatus().equals("2")) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), builder.length() - content.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Passing null turns off deletion: the confirm dialog still shows, but confirming does
     * nothing.
     */
    public void setOnClickDeleteListener(OnClickDeleteListener onClickDeleteListener) {
        this.onClickDeleteListener = onClickDeleteListener;
    }

    public void setOnGetCommentListener(OnGetCommentListener onGetCommentListener) {
        this.onGetCommentListener = onGetCommentListener;
    }

    /**
     * Filled in only for the comment layout; the empty layout's holder keeps every field null.
     */
    public class ViewHolder {
        private ImageView avatarView;
        private ImageView badgeView;
        private TextView schoolView;
        private EmojiconTextView nameView;
        private TextView contentView;
        private TextView timeView;
        private LinearLayout replyLayout;
    }

    public interface OnClickDeleteListener {
        /**
         * Gets the circle id and the id of the reply to delete; the loading indicator is already
         * showing when this is called.
         */
        void onDeleteComment(String circleId, String commentId);
    }

    public interface OnGetCommentListener {
        /**
         * Called after a reply is submitted through CommentDialog, to reload comments for the
         * given circle.
         */
        void onGetComment(String circleId);
    }

    /**
     * Passing null turns off blocking: the block confirm dialog still shows, but confirming does
     * nothing.
     */
    public void setOnHideCommentListener(OnHideCommentListener onHideCommentListener) {
        this.onHideCommentListener = onHideCommentListener;
    }

    public interface OnHideCommentListener {
        /**
         * Gets the circle id and the id of the reply to block; loading is already showing at that
         * point.
         */
        void onHideComment(String circleId, String commentID);
    }
}
