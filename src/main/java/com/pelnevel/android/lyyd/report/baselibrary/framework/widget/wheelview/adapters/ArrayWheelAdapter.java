/*
 * Counts and reads items from the stored list on every call, so each draw shows the list as it
 * stands then. A null array or list gives zero items.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.adapters;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.adapter.WheelTextAdapter;

/**
 * A wheel adapter over an array or list; each item shows as its toString().
 */
public class ArrayWheelAdapter<T> extends WheelTextAdapter {

    private final List<T> items;

    public ArrayWheelAdapter(Context context, T[] items) {
        // Arrays.asList is backed by the array, so later writes to its elements show in the wheel.
        this(context, items == null ? null : Arrays.asList(items));
    }

    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // Overrides getItemsCount directly, so getItemCount keeps the base value 0.
        return items == null ? 0 : items.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        T item = items.get(index);
        return item == null ? "" : item.toString();
    }
}
