/*
 * Builds rows like BaseWheelTextAdapter, but getItemText is abstract and getItemView calls it
 * directly as the only text hook. Subclasses override getItemsCount or getItemCount;
 * ArrayWheelAdapter overrides getItemsCount.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.WheelViewAdapter;

/**
 * A wheel adapter of text items: subclasses give the count (getItemsCount or getItemCount) and
 * each item's text. Each row is the item layout (itemResourceId, -1 for a plain TextView) with
 * the text in its itemTextResourceId TextView.
 */
public abstract class WheelTextAdapter implements WheelViewAdapter {

    /** Item resource id meaning "a plain TextView made in code". */
    protected static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    protected Context context;
    /**
     * -1 builds a TextView in code; 0 gives no row, so getItemView returns null.
     */
    protected int itemResourceId = TEXT_VIEW_ITEM_RESOURCE;
    /**
     * 0 means the row view is itself the TextView; any other id is looked up inside the row.
     */
    protected int itemTextResourceId;

    protected WheelTextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemsCount() {
        return getItemCount();
    }

    public int getItemCount() {
        // Returns zero items unless overridden, and it is ignored by subclasses that override
        // getItemsCount.
        return 0;
    }

    /**
     * Called only with indices below getItemsCount; a null return shows as empty text.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            // A row is built only when no view is handed in, and WheelView always hands in null.
            convertView = inflateView(itemResourceId, parent);
        }
        TextView textView = findTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // Rows inflated from a layout keep their own styling.
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView(textView);
            }
        }
        return convertView;
    }

    /**
     * Styles a plain TextView row.
     */
    protected void configureTextView(TextView view) {
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setLines(1);
    }

    protected View inflateView(int resource, ViewGroup parent) {
        if (resource == TEXT_VIEW_ITEM_RESOURCE) {
            return new TextView(context);
        }
        return resource == 0 ? null : LayoutInflater.from(context).inflate(resource, parent, false);
    }

    protected TextView findTextView(View view, int textResource) {
        if (textResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        // The id must name a TextView inside the row, because the result is cast.
        return textResource == 0 || view == null ? null : (TextView) view.findViewById(textResource);
    }
}
