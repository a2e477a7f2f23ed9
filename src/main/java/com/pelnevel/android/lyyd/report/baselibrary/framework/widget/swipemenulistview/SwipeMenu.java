/*
 * Holds one row's menu. Its view type is the row's adapter view type, so the creator can pick
 * buttons by type. Its buttons keep the order they were added in, and that order is the index the
 * click listener reports.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu of one row; its view type is the adapter's view type of that row.
 */
public class SwipeMenu {

    private final int viewType;
    private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    SwipeMenu(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
