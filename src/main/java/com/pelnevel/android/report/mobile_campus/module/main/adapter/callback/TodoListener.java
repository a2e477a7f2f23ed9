/*
 * Callback for the home to-do block, set on each to-do widget by MainAdapter.
 */
package com.pelnevel.android.report.mobile_campus.module.main.adapter.callback;

import com.pelnevel.android.lyyd.oa.todo.entity.DataTodoBean;

/**
 * Clicks of the home to-do block: one row, or the "more" text (its view id).
 */
public interface TodoListener {
    void onItemClick(DataTodoBean item);

    void onMoreClick(int viewId);
}
