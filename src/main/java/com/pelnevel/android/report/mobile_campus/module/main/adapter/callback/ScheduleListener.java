/*
 * Callback for the home schedule block; MainAdapter opens the schedule page on either click.
 */
package com.pelnevel.android.report.mobile_campus.module.main.adapter.callback;

import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

/**
 * Clicks of the home schedule block: one row, or the "more" text (its view id).
 */
public interface ScheduleListener {
    void onItemClick(MainMessageItem.DataScheduleBean item);

    void onMoreClick(int viewId);
}
