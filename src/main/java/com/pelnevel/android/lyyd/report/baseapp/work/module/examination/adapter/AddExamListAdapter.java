/*
 * Binds one row of the add-exam list and picks one of two looks for the same row view based on the
 * entity's LX field. Rows with LX "3" hide the time and show a right arrow beside the status text.
 * All other rows show the formatted exam time and a plain status. CommonAdapter recycles views, so
 * each branch resets every property the other branch changes. The arrow width measured in the
 * first branch is stored in a field and read by the second branch for padding.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.ColorRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes2;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.AddExamEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.List;

public class AddExamListAdapter extends CommonAdapter<AddExamEntity> {

    /**
     * Arrow width in pixels from the most recent not-added row; it stays 0 until such a row has
     * been bound, so added rows bound before that get no extra padding.
     */
    private int drawableWidth = 0;

    public AddExamListAdapter(Context context, List<AddExamEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(AdapterViewHolder holder, AddExamEntity item, int position) {
        holder.setText(IdRes.tv_course_examination_list, item.getKMMC());//课程名称
        // Only the exact string "3" takes this branch; null and every other LX value are treated
        // as added.
        if ("3".equals(item.getLX())) {//未添加状态
            holder.findView(IdRes.time_icon).setVisibility(View.GONE);
            holder.findView(IdRes.tv_time_examination_list).setVisibility(View.GONE);
            ((TextView) holder.findView(IdRes.tv_course_examination_list)).setTextColor(mContext.getResources().getColor(ColorRes.common_color_1));
            ((TextView) holder.findView(IdRes.tv_addstate)).setText(mContext.getResources().getString(StringRes.my_examtime_notadd));
            ((TextView) holder.findView(IdRes.tv_addstate)).setTextColor(mContext.getResources().getColor(ColorRes.common_color_7));
            //右箭头
            Drawable drawable = mContext.getResources().getDrawable(DrawableRes2.arrow_right_blue_desk_widget);
            drawableWidth = drawable.getMinimumWidth();
            // setCompoundDrawables needs drawables that already have bounds, so the arrow is sized
            // to its minimum width and height here.
            drawable.setBounds(0, 0, drawableWidth, drawable.getMinimumHeight());
            ((TextView) holder.findView(IdRes.tv_addstate)).setCompoundDrawables(null, null, drawable, null);
            ((TextView) holder.findView(IdRes.tv_addstate)).setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 5));
            // The other branch pads 25dp plus the measured arrow width instead, which keeps space
            // where the arrow would sit.
            holder.findView(IdRes.tv_addstate).setPadding(0, 0, DensityUtil.dp2px(mContext, 15), 0);
        } else {//已添加状态
            holder.findView(IdRes.time_icon).setVisibility(View.VISIBLE);
            holder.findView(IdRes.tv_time_examination_list).setVisibility(View.VISIBLE);
            String time;
            // If KSSJ cannot be converted to the display date, the raw KSSJ string is shown
            // instead.
            try {
                time = TimeUtil.convertFormat(TimeUtil.DATETIME_FORMAT, TimeUtil.DISPLAY_DATE_FORMAT, item.getKSSJ());
            } catch (Exception e) {
                e.printStackTrace();
                time = item.getKSSJ();
            }

            // Builds display date + "(周" + weekday + ") " + time of day, each parsed from KSSJ
            // with DATETIME_FORMAT; only the date part has the raw-string fallback.
            holder.setText(IdRes.tv_time_examination_list, time + "(周" + TimeUtil.getWeekDay(TimeUtil.DATETIME_FORMAT, item.getKSSJ())
                    + ") " + TimeUtil.convertFormat(TimeUtil.DATETIME_FORMAT, TimeUtil.TIME_FORMAT, item.getKSSJ()));
            ((TextView) holder.findView(IdRes.tv_time_examination_list)).setTextColor(mContext.getResources().getColor(ColorRes.common_color_4));
            ((TextView) holder.findView(IdRes.tv_course_examination_list)).setTextColor(mContext.getResources().getColor(ColorRes.common_color_4));
            ((TextView) holder.findView(IdRes.tv_addstate)).setText(mContext.getResources().getString(StringRes.my_examtime_haveadd));
            ((TextView) holder.findView(IdRes.tv_addstate)).setTextColor(mContext.getResources().getColor(ColorRes.common_color_4));
            ((TextView) holder.findView(IdRes.tv_addstate)).setCompoundDrawables(null, null, null, null);
            // Adds the arrow width recorded by the other branch, so this status text ends where a
            // not-added row's arrow area begins.
            holder.findView(IdRes.tv_addstate).setPadding(0, 0, DensityUtil.dp2px(mContext, 25 ) + drawableWidth,
                    0);
        }
    }
}
