/*
 * Supplies academy rows to the shared BaseCourseAdapter list: the row count comes from the item
 * list, and each row's text is that academy's getXymc() value.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AcademyEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.BaseCourseAdapter;

import java.util.List;

/**
 * Academy select adapter
 */

public class AcademyAdapter extends BaseCourseAdapter<AcademyEntity> {
    public AcademyAdapter(Context context, List<AcademyEntity> items) {
        super(context, items);
    }

    @Override
    protected int getCount() {
        // A null list counts as zero rows, so the base adapter draws nothing instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    protected String getItemText(int i) {
        return items.get(i).getXymc();
    }
}
