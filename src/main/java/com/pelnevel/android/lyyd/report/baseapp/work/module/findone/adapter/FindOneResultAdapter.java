/*
 * Binds search results to list rows, showing an avatar built from the signed-in user's school id
 * and the result's xh, with xm as the nickname. The sex icon is always hidden. Unlike the
 * classmate adapter, this one can append further pages through addData after an initial setData.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.avatar.OpenApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.SearchUser;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.util.List;

public class FindOneResultAdapter extends CommonAdapter<SearchUser> {
    private ImageOptions displayAvatarOptions;

    public FindOneResultAdapter(Context context, int layoutId) {
        super(context, null, layoutId);
        displayAvatarOptions = ImageUrlHelper.getDisplayOptions(true);
    }

    /**
     * Stores the caller's list by reference, with no copy; that same list is what addData later
     * grows.
     */
    public void setData(List<SearchUser> mDatas) {
        this.mDatas = mDatas;
        super.notifyDataSetChanged();
    }

    /**
     * Appends into the list given to setData, so the caller's list grows too; setData must first
     * have supplied a list that supports addAll.
     */
    public void addData(List<SearchUser> mDatas) {
        this.mDatas.addAll(mDatas);
        super.notifyDataSetChanged();
    }

    @Override
    public void convert(AdapterViewHolder holder, SearchUser user, int pos) {
        // UserSession.getCurrentUser() is read for each row, so a signed-in user must exist while
        // results are drawn.
        ImageUrlHelper.displayImage(0, OpenApi.buildOpenCommonUrl(UserSession.getCurrentUser().getSchoolId(), user.xh, "1"),
                (ImageView) holder.findView(AppResources.IdRes.base_user_info_item_iv_avatar),
                displayAvatarOptions);
        ((EmojiconTextView) holder.findView(AppResources.IdRes.base_user_info_item_tv_nickname)).setText(user.xm);
        // Set to GONE on every bind, so a recycled row view never shows a sex icon here.
        holder.findView(AppResources.IdRes.base_user_info_item_iv_sex).setVisibility(View.GONE);
    }
}
