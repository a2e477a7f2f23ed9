/*
 * Binds each UserInfo row of a follow or fan list and lets the user follow or unfollow from the
 * row's status icon. A tap opens a TipDialog. On confirm, the adapter asks its own
 * FriendshipPresenter to send the request and calls onCancel on the loading callback. The
 * presenter answers through the FriendshipChangeListener methods below. They show an error toast
 * when the user or result is null, otherwise redraw the list (dropping an unfollowed user from a
 * following list), and end with onConfirm on the loading callback. The presenter changes the same
 * UserInfo objects held in the list, so a redraw shows the new status.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.FriendshipChangeListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.FriendshipUserListActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.presenter.FriendshipPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog.DialogActionListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog.TipDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.entity.RelationObj;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.util.List;

public class FriendshipUserListAdapter extends CommonAdapter<UserInfo> implements FriendshipChangeListener {

    /**
     * Decides how non-mutual rows look and whether an unfollowed user is removed; the constructor
     * always replaces this initial value with its argument.
     */
    private FriendshipUserListActivity.UserListType userListType = FriendshipUserListActivity.UserListType.FOLLOWING;
    /**
     * Gets onCancel when a request is sent and onConfirm when its result arrives; it may be null,
     * and every call on it is guarded.
     */
    private DialogActionListener mOnLoadingCallback;
    private FriendshipPresenter mPresenter;
    private Context context;

    public FriendshipUserListAdapter(Context context, List<UserInfo> List, int itemLayoutId, FriendshipUserListActivity.UserListType userListType, DialogActionListener onLoadingCallback) {
        super(context, List, itemLayoutId);
        this.context = context;
        this.userListType = userListType;
        mOnLoadingCallback = onLoadingCallback;
        // The presenter reports back to this adapter, so request results arrive in setAddFriend,
        // setDeleteFriend and setUpdateNoteName.
        mPresenter = new FriendshipPresenter(this);
    }

    @Override
    public void convert(AdapterViewHolder holder,final UserInfo user, int position) {
        //头像
        ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(user.getAvatar()), (ImageView) holder.findView(AppResources.IdRes.friendship_user_item_iv_avatar), ImageUrlHelper.getDisplayOptions(true));
        //老师图标
        if ("2".equals(user.getUserType())) {
            // The icon is shown only when the user type is exactly the string "2"; any other
            // value, empty included, hides it with GONE.
            holder.findView(AppResources.IdRes.friendship_user_item_iv_teacher_icon).setVisibility(View.VISIBLE);
        } else {
            holder.findView(AppResources.IdRes.friendship_user_item_iv_teacher_icon).setVisibility(View.GONE);
        }
        //性别图标
        if ("男".equals(user.getSex())) {
            // Only the exact value "男" picks the boy drawable; any other sex, empty included, gets
            // the girl drawable.
            holder.setImageResource(AppResources.IdRes.friendship_user_item_iv_sex, AppResources.DrawableRes.boy);
        } else {
            holder.setImageResource(AppResources.IdRes.friendship_user_item_iv_sex, AppResources.DrawableRes.girl);
        }
        //用户名称
        ((EmojiconTextView) holder.findView(AppResources.IdRes.friendship_user_item_tv_note_name)).setText(TextUtils.isEmpty(user.getNoteName()) ? user.getNickName() : user.getNoteName());
        //用户部门
        ((TextView) holder.findView(AppResources.IdRes.friendship_user_item_tv_department)).setText(user.getDepartment());
        //关注状态
        ImageView iv = (ImageView) holder.findView(AppResources.IdRes.friendship_user_item_iv_friendship_status);
        // A mutually followed user shows the mutual icon in every list type, and tapping it offers
        // to unfollow.
        if (user.getFriendshipStatus() == UserInfo.FriendshipStatus.BOTH_FOLLOWING) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(AppResources.DrawableRes.xianghuguanzhu);
            iv.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!FriendshipUserListActivity.UserListType.FOLLOWER.equals(userListType)) {
                        FriendshipUserListActivity.UserListType.FOLLOWING.equals(userListType);
                    }
                    // The request is sent only from onConfirm, so nothing goes out unless the
                    // dialog is confirmed.
                    new TipDialog(mContext, mContext.getString(AppResources.StringRes.unfollow_confirm_tips), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            startUnfollow(user);
                        }
                    }).show();

                }
            });
        } else {
            // A non-mutual user in the following list gets no action icon; INVISIBLE rather than
            // GONE keeps the icon's space in the row.
            if (userListType == FriendshipUserListActivity.UserListType.FOLLOWING) {
                iv.setVisibility(View.INVISIBLE);
            } else {
                // In any other list type, such as FOLLOWER, a non-mutual user gets the add icon,
                // whose tap offers to follow.
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(AppResources.DrawableRes.add_jgz);
                iv.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new TipDialog(mContext, mContext.getString(AppResources.StringRes.follow_confirm_tips), new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                startFollow(user);
                            }
                        }).show();

                    }
                });
            }
        }
    }

    /**
     * Sends the follow request with the user's nickname as the note name, then calls onCancel on
     * the loading callback; the result comes back later in setAddFriend.
     */
    private void startFollow(UserInfo user) {
        mPresenter.addFriend(user, user.getUserId(), user.getUserType(), user.getSchoolId(), user.getNickName());
        if (mOnLoadingCallback != null) {
            mOnLoadingCallback.onCancel();
        }
    }

    /**
     * Like startFollow but for unfollowing; the result arrives in setDeleteFriend.
     */
    private void startUnfollow(UserInfo user) {
        mPresenter.deleteFriend(user, user.getUserId(), user.getUserType(), user.getSchoolId());
        if (mOnLoadingCallback != null) {
            mOnLoadingCallback.onCancel();
        }
    }

    private void startModifyNoteName(UserInfo user, String editString) {
        mPresenter.updateNoteName(user, user.getUserId(), user.getUserType(), user.getSchoolId(), editString);
        if (mOnLoadingCallback != null) {
            mOnLoadingCallback.onCancel();
        }
    }

    /**
     * Ends the loading state begun by the start methods; each result method below calls it on both
     * the error and the success path.
     */
    private void stopLoading() {
        if (mOnLoadingCallback != null) {
            mOnLoadingCallback.onConfirm();
        }
    }

    @Override
    public void setAddFriend(UserInfo userInfo, String result) {
        // A null user or result comes from the presenter's onFailure path; on success the
        // presenter has already changed the user's status, so a redraw is enough.
        if (userInfo == null || result == null) {
            YBGToastUtil.showError(mContext, mContext.getString(AppResources.StringRes.network_or_service_error));
        } else {
            notifyDataSetChanged();
        }
        stopLoading();

    }

    @Override
    public void setDeleteFriend(UserInfo userInfo, String result) {
        if (userInfo == null || result == null) {
            YBGToastUtil.showError(mContext, mContext.getString(AppResources.StringRes.network_or_service_error));
        } else {
            // Worked case: in the following list, unfollowing a mutual user removes the row. In
            // the fan list the same user stays, its status drops from BOTH_FOLLOWING to FOLLOWED,
            // and the redraw swaps the mutual icon for the add icon.
            if (userListType == FriendshipUserListActivity.UserListType.FOLLOWING) {
                // Removes the UserInfo the presenter handed back, which is the instance taken from
                // this list when the row was tapped.
                mDatas.remove(userInfo);
            }
            notifyDataSetChanged();
        }
        stopLoading();
    }

    @Override
    public void setUpdateNoteName(UserInfo userInfo, String result) {
        if (userInfo == null || result == null) {
            YBGToastUtil.showError(mContext, mContext.getString(AppResources.StringRes.network_or_service_error));
        } else {
            // The presenter has already stored the new note name on the user, so the redraw shows
            // it in place of the nickname.
            notifyDataSetChanged();
            YBGToastUtil.showSuccess(mContext, "备注成功");
        }
        stopLoading();
    }

    @Override
    public void setRelationship(UserInfo userInfo, RelationObj relationObj) {

    }
}
