/*
 * Lists courses by name so the user can pick one, binding the getKcmc text of each
 * CourseDetailEntity to its row.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;

import java.util.List;

public class ChooseCourseNameAdapter extends CommonAdapter<CourseDetailEntity> {

    public ChooseCourseNameAdapter(Context context, List<CourseDetailEntity> mDatas, int mItemLayoutId) {
        super(context, mDatas, mItemLayoutId);
    }

    /**
     * The row's root view itself is cast to TextView, so the item layout id given to the
     * constructor must inflate to a bare TextView.
     */
    @Override
    public void convert(AdapterViewHolder viewHolder, final CourseDetailEntity item, int position) {
        ((TextView) viewHolder.getConvertView()).setText(item.getKcmc());
    }
}
