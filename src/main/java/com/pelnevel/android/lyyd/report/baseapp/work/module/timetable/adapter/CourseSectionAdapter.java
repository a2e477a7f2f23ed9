/*
 * Fills the section column of a weekly timetable: row n shows section number n and, when it is
 * known, that section's start time.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class CourseSectionAdapter extends CommonAdapter<CourseSectionsEntity> {
    /**
     * 课程节次集合
     */
    private ArrayList<CourseSectionsEntity> courseSectionsList;
    /**
     * Maps getDjj to getSksj for each section and is built once in the constructor; if getDjj
     * repeats, the last entry's value is kept.
     */
    private HashMap<String, String> sectionMap = new HashMap<>();

    public CourseSectionAdapter(Context context, int mItemLayoutId, ArrayList<CourseSectionsEntity> datas) {
        super(context, datas, mItemLayoutId);
        this.courseSectionsList = datas;
        // A null list leaves the map empty, so every start time renders blank.
        if (courseSectionsList != null) {
            for (CourseSectionsEntity sectionsEntity : courseSectionsList) {
                this.sectionMap.put(sectionsEntity.getDjj(), sectionsEntity.getSksj());
            }
        }
    }

    @Override
    public void convert(AdapterViewHolder viewHolder, CourseSectionsEntity item, int position) {

        viewHolder.setText(AppResources.IdRes.timetable_week_view_section_item_tv_section,
                (position + 1) + "");
        // The row's own item is not read. The lookup key is the 1-based row number as a string, so
        // position 0 looks up "1", and a missing key shows an empty string.
        if (sectionMap == null || sectionMap.get((position + 1) + "") == null) {
            viewHolder.setText(AppResources.IdRes.timetable_week_view_section_item_tv_start_time,
                    "");
        } else {
            viewHolder.setText(AppResources.IdRes.timetable_week_view_section_item_tv_start_time,
                    sectionMap.get((position + 1) + "") + "");
        }
    }

}
