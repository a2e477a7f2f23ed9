/*
 * Lists courses as fixed-height coloured boxes. Each box shows the course name, then the place
 * after an @, on a background taken from the shared CourseBox colour array by the item's own
 * colour index.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.CourseBox;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.List;

public class MultiCoursesAdapter extends CommonAdapter<ScheduleOfTermEntity> {
    private ViewGroup.LayoutParams lpForContainer;
    /**
     * Shares CourseBox's colour resource array, so every getColorIndex value must be a valid index
     * into it.
     */
    private int[] boxBgColorResIdArray = CourseBox.boxBgColorResIdArray;
    private int firstBgColorPos;

    /**
     * Compares the given colour with each resolved colour in the array and keeps the last matching
     * index in firstBgColorPos, which stays 0 when none match.
     */
    public MultiCoursesAdapter(Context context, List<ScheduleOfTermEntity> mDatas, int viewBackgroundColor, int mItemLayoutId) {
        super(context, mDatas, mItemLayoutId);
        // 记录传入的背景色在颜色数组中的位置
        for (int i = 0; i < boxBgColorResIdArray.length; i++)
            if (viewBackgroundColor == mContext.getResources().getColor(boxBgColorResIdArray[i]))
                firstBgColorPos = i;
        // A single LayoutParams of full width and 140dp, converted to pixels for the device
        // density, is reused by every row.
        lpForContainer = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 140.0F));
    }

    @Override
    public void convert(AdapterViewHolder viewHolder, ScheduleOfTermEntity item, int position) {
        mDatas.indexOf(item);
        // The background comes from each item's colour index, not from firstBgColorPos.
        int bgColor = mContext.getResources().getColor(boxBgColorResIdArray[item.getColorIndex()]);
        viewHolder.getConvertView().setBackgroundColor(bgColor);
        viewHolder.getConvertView().setLayoutParams(lpForContainer);
        TextView tvCourseBaseInfo = (TextView) viewHolder.findView(AppResources.IdRes.course_box_item_tv_course_base_info);
        // Text size and padding are set in code on every bind, overriding the item layout;
        // setTextSize with one argument uses scaled pixels.
        tvCourseBaseInfo.setTextSize(17);
        int padding = mContext.getResources().getDimensionPixelOffset(AppResources.DimenRes.px_to_dip_20);
        tvCourseBaseInfo.setPadding(padding, padding, padding, padding);
        tvCourseBaseInfo.setText(item.getKcmc() + "\n@" + item.getSkdd());
    }
}
