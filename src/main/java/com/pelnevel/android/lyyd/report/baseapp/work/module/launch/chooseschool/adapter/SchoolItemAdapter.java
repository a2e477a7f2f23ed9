package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.adapter;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;

import java.util.List;

/**
 * Description: 选择学校界面的Item配置适配器
 */
public class SchoolItemAdapter extends CommonAdapter<SchoolEntity> {
    /**
     * Field initializers run after the super constructor, so mContext must already be set by
     * CommonAdapter at that point.
     */
    private int normalColor = mContext.getResources().getColor(AppResources.ColorRes.common_color_3);
    private int selColor = mContext.getResources().getColor(AppResources.ColorRes.common_color_1);
    public SchoolItemAdapter(Context context, List<SchoolEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(AdapterViewHolder holder, SchoolEntity schoolEntity, int position) {
        holder.setText(AppResources.IdRes.choose_school_tv_school_name, schoolEntity.getSchoolName());
        // -1 greys both texts and shows the maintaining label. 0 highlights the name and clears
        // the extra text but leaves its color. 1 highlights the name and clears the extra text
        // the same way. Other values change only the name text, so a reused row keeps its earlier
        // colors.
        switch (schoolEntity.getStatus()) {
            case -1:
                holder.setTextColor(AppResources.IdRes.choose_school_tv_school_name, normalColor);
                holder.setTextColor(AppResources.IdRes.choose_school_tv_extra_info, normalColor);
                holder.setText(AppResources.IdRes.choose_school_tv_extra_info, mContext.getString(AppResources.StringRes.maintaining));
                break;
            case 0:
                holder.setTextColor(AppResources.IdRes.choose_school_tv_school_name, selColor);
                holder.setText(AppResources.IdRes.choose_school_tv_extra_info, "");
                break;
            case 1:
                holder.setTextColor(AppResources.IdRes.choose_school_tv_school_name, selColor);
                holder.setText(AppResources.IdRes.choose_school_tv_extra_info, "");
                break;
            default:
                break;
        }
    }
}
