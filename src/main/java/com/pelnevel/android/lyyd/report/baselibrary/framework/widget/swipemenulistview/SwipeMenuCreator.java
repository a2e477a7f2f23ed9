/*
 * Called on every row getView with a new, empty menu.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview;

/**
 * Fills the swipe menu of a row.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
