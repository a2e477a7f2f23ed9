/*
 * Binds classmate entries to list rows. Each row shows an avatar loaded from a URL built from the
 * signed-in user's school id and the entry's xh, the entry's xm as nickname, a sex icon and the
 * bjmc text. Data arrives only through setData, because the constructor hands the base adapter a
 * null list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.avatar.OpenApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.util.List;

public class FindOneInterestingAdapter extends CommonAdapter<ClassmateEntity> {
    /**
     * Built once in the constructor and reused for every row's avatar load, so all rows share the
     * same display settings.
     */
    private ImageOptions displayAvatarOptions;

    public FindOneInterestingAdapter(Context context, int layoutId) {
        super(context, null, layoutId);
        displayAvatarOptions = ImageUrlHelper.getDisplayOptions(true);
    }

    /**
     * Stores the caller's list by reference, not a copy, and then refreshes the whole list.
     */
    public void setData(List<ClassmateEntity> mDatas) {
        this.mDatas = mDatas;
        super.notifyDataSetChanged();
    }

    @Override
    public void convert(AdapterViewHolder holder, ClassmateEntity user, int pos) {
        // UserSession.getCurrentUser() is read on every bind, so a signed-in user must exist while
        // rows are drawn; the avatar URL changes with both that user's school id and the row's xh.
        ImageUrlHelper.displayImage(0, OpenApi.buildOpenCommonUrl(UserSession.getCurrentUser().getSchoolId(), user.getXh(), "1"),
                (ImageView) holder.findView(AppResources.IdRes.base_user_info_item_iv_avatar),
                displayAvatarOptions);
        ((EmojiconTextView) holder.findView(AppResources.IdRes.base_user_info_item_tv_nickname)).setText(user.getXm());
        // The constant is on the left of equals, so a null xb does not throw; only an exact "男"
        // picks the male icon, and every other value, null included, gets the female icon.
        if ("男".equals(user.getXb())) {
            holder.setImageResource(AppResources.IdRes.base_user_info_item_iv_sex, AppResources.DrawableRes2.findone_male);
        } else {
            holder.setImageResource(AppResources.IdRes.base_user_info_item_iv_sex, AppResources.DrawableRes2.findone_female);
        }
        holder.setText(AppResources.IdRes.base_user_info_item_tv_department_name, user.getBjmc());
    }
}
