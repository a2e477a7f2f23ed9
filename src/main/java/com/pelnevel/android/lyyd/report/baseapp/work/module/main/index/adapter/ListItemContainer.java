/*
 * Contract for a holder of child views that takes a whole list, attaches single children by index
 * and lays them out within a given width and height.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.adapter;

import android.view.View;

import java.util.ArrayList;

public interface ListItemContainer {
    void setChildViews(ArrayList<View> childViews);

    void attachChildView(int count, int index, View childView);

    void layoutChildren(int width, int height, boolean calcX, boolean calcY);

    int getChildCount();

    View getChildAt(int index);
}
