/*
 * Shows a list of classmates, each row with an avatar loaded from a URL, a name, a sex icon and a
 * class name. The adapter starts with no data, and rows appear only after
 * notifyDataSetChanged(List) supplies a list. Building the avatar URL needs a current user
 * session.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.avatar.OpenApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.util.List;

public class ClassmatesListAdapter extends CommonAdapter<ClassmateEntity> {
    /**
     * Built once and shared by every avatar load.
     */
    private ImageOptions displayAvatarOptions;

    public ClassmatesListAdapter(Context context, int resourceId) {
        super(context, null, resourceId);
        displayAvatarOptions = ImageUrlHelper.getDisplayOptions(true);
    }

    /**
     * Replaces the list reference by assignment and then redraws, so later changes to the passed
     * list show up on the next redraw.
     */
    public void notifyDataSetChanged(List<ClassmateEntity> mDatas) {
        this.mDatas = mDatas;
        super.notifyDataSetChanged();
    }

    /**
     * The avatar URL combines the current user's school id with the row's getXh value. Only an
     * exact match of getXb with "男" picks the boy icon; null or any other value shows the girl
     * icon.
     */
    @Override
    public void convert(AdapterViewHolder viewHolder, ClassmateEntity item, int position) {
        //加载头像
        ImageUrlHelper.displayImage(0, OpenApi.buildOpenCommonUrl(UserSession.getCurrentUser().getSchoolId(), item.getXh(), "1"),
                (ImageView) viewHolder.findView(AppResources.IdRes.base_user_info_item_iv_avatar), displayAvatarOptions);
        ((EmojiconTextView) viewHolder.findView(AppResources.IdRes.base_user_info_item_tv_nickname)).setText(item.getXm());
        //加载性别
        if ("男".equals(item.getXb()))
            viewHolder.setImageResource(AppResources.IdRes.base_user_info_item_iv_sex, AppResources.DrawableRes2.boy);
        else
            viewHolder.setImageResource(AppResources.IdRes.base_user_info_item_iv_sex, AppResources.DrawableRes2.girl);
        //加载班级名称
        viewHolder.setText(AppResources.IdRes.base_user_info_item_tv_department_name, item.getBjmc());
    }

}
