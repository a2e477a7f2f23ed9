/*
 * Binds the comment list of a post detail screen: each row shows one top-level comment's author,
 * unit, time, content and badge, plus a stack of reply lines built as coloured spannable text.
 * CircleConfig.circleKey, a static value, decides both here and in getRepetString whether real
 * user names or nicknames are shown, and which avatar options are used. Tapping a reply opens a
 * menu, a confirm dialog or the reply dialog, depending on the current user's admin flag, who
 * wrote the reply and its status. Confirmed actions show the activity's loading state, then hand
 * the reply id to SocialPresenter2. A single CommentDialog is created on first use and reused
 * afterwards.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.SocialPresenter2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.CommentList;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.PostDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.CommentDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CenterListDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CommentConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.util.Arrays;
import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * Stored by reference, so the caller's later changes to this list show up once the adapter is
     * notified.
     */
    private List<CommentInfo> mDateList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Used for the loading indicator and to build the presenter; dialogs and the avatar click use
     * mContext instead.
     */
    private PostDetailActivity mActivity;
    /**
     * Created lazily by showCommentDialog and then reused for every later reply target.
     */
    private CommentDialog commentDialog;
    private SocialPresenter2 mPresenter;
    /**
     * Passed to every presenter call and to the comment dialog.
     */
    private String mCircelId;

    public CommentAdapter(Context context, List<CommentInfo> dateList, PostDetailActivity activity, String circelId) {
        mDateList = dateList;
        mContext = context;
        inflater = LayoutInflater.from(context);
        mActivity = activity;
        mCircelId = circelId;
        mPresenter = new SocialPresenter2(mActivity);
    }

    @Override
    public int getCount() {
        return mDateList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDateList.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * The type does not depend on position. It is 0 (empty layout) only when the whole list is
     * empty, otherwise 1 (comment row).
     */
    @Override
    public int getItemViewType(int position) {
        if (mDateList.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // For the empty layout the holder keeps all fields null; only type 1 binding below
            // reads them.
            if (type == 0) {
                convertView = inflater.inflate(AppResources.LayoutRes.empty_view, parent, false);
            } else {
                convertView = inflater.inflate(AppResources.LayoutRes.social_comment_item, parent, false);
                holder.avatar = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_iv_avatar);
                holder.badge = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_postItem_iv_biaozhi);
                holder.school = (TextView) convertView.findViewById(AppResources.IdRes.social_detail_item_school);
                holder.name = (EmojiconTextView) convertView.findViewById(AppResources.IdRes.social_detail_item_name);
                holder.content = (TextView) convertView.findViewById(AppResources.IdRes.post_list_item_tv_substance);
                holder.time = (TextView) convertView.findViewById(AppResources.IdRes.social_detail_item_time);
                holder.replyContainer = (LinearLayout) convertView.findViewById(AppResources.IdRes.post_list_item_tv_reply_commit);
            }
            // Storing the holder as the tag lets recycled views skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CommentInfo commentInfo = mDateList.get(position);
        if (type == 1) {
            // Formats the comment time against the server time, using the "回复" label.
            holder.time.setText(TimeUtil.formatTime(commentInfo.getCommentTime(), commentInfo.getServersTime(), "回复"));
            holder.school.setText(commentInfo.getUnit());
            // A non-empty circleKey selects the real user name, otherwise the nickname is shown.
            if (!TextUtils.isEmpty(CircleConfig.circleKey)) {
                holder.name.setText(commentInfo.getUserName());
            } else {
                holder.name.setText(commentInfo.getNickName());
            }
            // Status "2" replaces the text with a fixed notice in grey. Colour is set in both
            // branches because a recycled row keeps its previous colour.
            if ("2".equals(commentInfo.getStatus())) {
                holder.content.setTextColor(Color.parseColor("#999999"));
                holder.content.setText("该用户发言不友善，已屏蔽内容");
            } else {
                holder.content.setTextColor(Color.parseColor("#333333"));
                holder.content.setText(commentInfo.getContent());
            }
            // Type "2" gets logo_techer and "3" gets logo_organization; the else branch clears the
            // badge so a recycled row does not keep an old one.
            if ("2".equals(commentInfo.getUserType())) {
                holder.badge.setImageResource(AppResources.DrawableRes2.logo_techer);
            } else if ("3".equals(commentInfo.getUserType())) {
                holder.badge.setImageResource(AppResources.DrawableRes2.logo_organization);
            } else {
                holder.badge.setImageResource(0);
            }
            if (!TextUtils.isEmpty(CircleConfig.circleKey)) {
                // With a circleKey, options are built explicitly around the ybg_tx_default_man
                // drawable; otherwise the shared getDisplayOptions(true) is used.
                ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(commentInfo.getAvatar()),
                        holder.avatar, ImageUrlHelper.buildImageOptions(1000, AppResources.DrawableRes2.ybg_tx_default_man, AppResources.DrawableRes2.ybg_tx_default_man, AppResources.DrawableRes2.ybg_tx_default_man, true));
            } else {
                ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(commentInfo.getAvatar()), holder.avatar, ImageUrlHelper.getDisplayOptions(true));
            }
            // The listener is replaced on every bind so it captures this row's commentInfo. The
            // school extra comes from the current user, not the commenter. mContext is cast to
            // BaseActivity, so the adapter needs that kind of context.
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, UserDetailActivity.class);
                    intent.putExtra("targetId", commentInfo.getUserId());
                    intent.putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId());
                    intent.putExtra("targetUserType", commentInfo.getUserType());
                    ((BaseActivity) mContext).openActivity(intent);
                }
            });
            // Visibility depends only on the list size, so a container can be shown with no lines
            // if every reply has status "1".
            if (commentInfo.getSubList().size() > 0) {
                holder.replyContainer.setVisibility(View.VISIBLE);
            } else {
                holder.replyContainer.setVisibility(View.GONE);
            }
            // A recycled container still holds the previous row's reply views, so it is emptied
            // before refilling.
            holder.replyContainer.removeAllViews();
            for (final CommentList list : commentInfo.getSubList()) {
                // Replies with status "1" get no line at all.
                if (!"1".equals(list.getStatus())) {
                    EmojiconTextView view = new EmojiconTextView(mContext);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    view.setText(getRepetString(list));
                    view.setTextColor(Color.parseColor("#333333"));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Admin is a string compare against "true". Admin on own reply: status
                            // "2" goes straight to delete, otherwise a menu with 屏蔽/删除评论. Admin on
                            // another's reply: status "2" opens the reply dialog, otherwise a menu
                            // with 屏蔽/回复评论. A non-admin deletes their own reply or replies to
                            // anyone else's.
                            if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                                if (list.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                                    if ("2".equals(list.getStatus())) {
                                        showDeleteCommentDialog(list);
                                    } else {
                                        showAdminCommentDialog(list, commentInfo, Arrays.asList("屏蔽", "删除评论"));
                                    }
                                } else {
                                    if ("2".equals(list.getStatus())) {
                                        showCommentDialog(list, commentInfo.getId());
                                    } else {
                                        showAdminCommentDialog(list, commentInfo, Arrays.asList("屏蔽", "回复评论"));
                                    }
                                }
                            } else {
                                if (list.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                                    showDeleteCommentDialog(list);
                                } else {
                                    showCommentDialog(list, commentInfo.getId());
                                }
                            }
                        }
                    });
                    holder.replyContainer.addView(view);
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the row's child views so binding avoids repeated lookups.
     */
    public class ViewHolder {
        private ImageView avatar;
        private ImageView badge;
        private TextView school;
        private EmojiconTextView name;
        private TextView content;
        private TextView time;
        private LinearLayout replyContainer;
    }

    /**
     * Dispatches on the tapped label text, so entries in blackList must match the case strings
     * exactly; any other label is ignored.
     */
    private void showAdminCommentDialog(final CommentList list, final CommentInfo commentInfo, List<String> blackList) {
        CenterListDialog dialog = new CenterListDialog(mContext, new CenterListDialog.OnCenterItemListener() {
            @Override
            public void onItemClick(String item) {
                switch (item) {
                    case "屏蔽":
                        showShieldCommentDialog(list);
                        break;
                    case "删除评论":
                        showDeleteCommentDialog(list);
                        break;
                    case "回复评论":
                        showCommentDialog(list, commentInfo.getId());
                        break;
                    default:
                        break;
                }
            }
        }, blackList);
        dialog.show();
    }

    private void showShieldCommentDialog(final CommentList commentList) {
        CommentConfirmDialog dialog = new CommentConfirmDialog(mContext,
                "是否屏蔽评论", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Loading is shown before the presenter call; hiding it is left to whatever
                // handles the presenter's result.
                mActivity.showLoading();
                // Passes only the reply id to the presenter's deleteItem.
                mPresenter.deleteItem(commentList.getId());
            }
        });
        dialog.show();
    }

    private void showDeleteCommentDialog(final CommentList commentList) {
        CommentConfirmDialog dialog = new CommentConfirmDialog(mContext,
                "是否删除评论", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                mActivity.showLoading();
                // Passes the circle id and the reply id to the presenter's toggleTop.
                mPresenter.toggleTop(mCircelId, commentList.getId());
            }
        });
        dialog.show();
    }

    private void showCommentDialog(CommentList list, String commentId) {
        if (commentDialog == null) {
            // The callback is fixed at creation. Each result hides loading and reloads comments
            // page 1 with 10 items for this circle.
            commentDialog = new CommentDialog(mContext,
                    list.getUserId(), list.getUserType(), list.getUserSchool(), commentId, mCircelId, list.getNickName(), new CommentDialog.CommentCallback() {
                @Override
                public void onResult(String content) {
                    mActivity.hideLoading();
                    mPresenter.loadComments(mCircelId, 1, 10);
                }
            });
        } else {
            // Later calls only retarget the existing dialog to the new reply's author, school and
            // parent comment id.
            commentDialog.updateDraft(
                    list.getUserId(), list.getUserType(), list.getUserSchool(), commentId, mCircelId, list.getNickName());
        }
        commentDialog.show();
    }

    /**
     * Builds "userName 回复 targetName :content" with both names coloured. For example, with "Ann"
     * and "Bo", the first span covers 0–3, " 回复 " adds 4 chars, and the target span covers 7–9.
     */
    private SpannableStringBuilder getRepetString(final CommentList list) {
        SpannableStringBuilder string = new SpannableStringBuilder();
        final String userName;
        if (TextUtils.isEmpty(CircleConfig.circleKey)) {
            userName = list.getNickName();
        } else {
            userName = list.getUserName();
        }
        final String targetName;
        if (TextUtils.isEmpty(CircleConfig.circleKey)) {
            targetName = list.getTargetNickName();
        } else {
            targetName = list.getTargetUserName();
        }
        String content = list.getContent();
        // Statuses "0" and "1" keep the content as is, "2" swaps in the blocked notice, and any
        // other status also keeps the content.
        if ("0".equals(list.getStatus())
                || "1".equals(list.getStatus())) {

        } else if ("2".equals(list.getStatus())) {
            content = "该用户发言不友善，已屏蔽内容";
        }
        string.append(userName);
        // The ClickableSpan only recolours the name; its onClick is empty, so taps fall to the
        // TextView's own listener.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#507daf"));
            }
        }, 0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.append(" 回复 ");
        string.append(targetName);
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#507daf"));
            }
        }, string.length() - targetName.length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.append(" :");
        string.append(content);
        // For status "2" the greyed range is found from the end of the builder, using the
        // content's length.
        if (list.getStatus().equals("2")) {
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                    string.length() - content.length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return string;
    }

}
