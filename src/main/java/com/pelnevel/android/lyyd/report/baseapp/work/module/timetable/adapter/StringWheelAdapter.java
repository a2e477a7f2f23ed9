/*
 * Wheel adapter that shows a list of strings, each followed by a suffix, as 17sp text in one fixed
 * colour. The base class creates the item view and finds its text view; this class fills and
 * styles that view.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.adapter.BaseWheelTextAdapter;

import java.util.List;

/**
 * The adapter is used to display the wheel items.
 */
public class StringWheelAdapter extends BaseWheelTextAdapter {

    /**
     * 条目布局资源为 -1 时需要配置 TextView
     */
    private static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    /**
     * Must be non-null, because getItemsCount calls size() without a check.
     */
    private List<String> items;
    private String suffix = "";

    /**
     * Constructor
     *
     * @param context the current context
     * @param items   the items
     */
    public StringWheelAdapter(Context context, List<String> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItem(int index) {
        // Indexes outside the list give null instead of throwing; getItemView turns a null item
        // into an empty string.
        if (index >= 0 && index < getItemsCount()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        // Indexes outside the list get no view at all.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = createItemView(itemResId, parent);
        }
        TextView textView = getTextView(convertView, textViewId);
        if (textView == null) {
            // If the item layout has no text view, the view is returned unfilled.
            return convertView;
        }
        CharSequence item = getItem(index);
        if (item == null) {
            item = "";
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_2));
        textView.setText(item + suffix);
        // The base configuration is applied only for the plain TextView item, and only after the
        // text, size and colour above have been set.
        if (TEXT_VIEW_ITEM_RESOURCE == itemResId) {
            configureTextView(textView);
        }
        return convertView;
    }

}
