/*
 * WheelView asks for one view per visible row on every draw, always passing null convertView and
 * parent; a null view leaves that row blank.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview;

import android.view.View;
import android.view.ViewGroup;

/**
 * The items a WheelView shows, one view per item.
 */
public interface WheelViewAdapter {

    /**
     * Zero makes the wheel draw nothing and ignore touches.
     */
    int getItemsCount();

    /**
     * The view of the item at index; convertView is an earlier view to reuse, or null.
     */
    View getItemView(int index, View convertView, ViewGroup parent);
}
