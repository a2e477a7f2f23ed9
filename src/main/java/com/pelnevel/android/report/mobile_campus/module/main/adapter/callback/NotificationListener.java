/*
 * Callback for the home notification block, letting the adapter decide which page each click
 * opens.
 */
package com.pelnevel.android.report.mobile_campus.module.main.adapter.callback;

import com.pelnevel.android.report.mobile_campus.module.main.entity.MainNotification;

/**
 * Clicks of the home notification block: one row, or the "more" text (its view id).
 */
public interface NotificationListener {
    void onItemClick(MainNotification item);

    void onMoreClick(int viewId);
}
