/*
 * getItemView reuses or builds a row view, finds its TextView and fills it with getItem(index); a
 * row made in code also gets the default text style. Each base count and text method only forwards
 * or returns an empty default. So subclasses override either getItemsCount or getItemCount, and
 * either getItemText or getItem.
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
 * each item's text (getItemText or getItem). Each row is the item layout (itemResId, -1 for a
 * plain TextView) with the text in its textViewId TextView.
 */
public abstract class BaseWheelTextAdapter implements WheelViewAdapter {

    /** Item resource id meaning "a plain TextView made in code". */
    protected static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    protected Context context;
    /**
     * Row layout resource; 0 yields no row view at all.
     */
    protected int itemResId = TEXT_VIEW_ITEM_RESOURCE;
    /**
     * Id of the TextView inside the row; the default 0 means the row view itself must be the
     * TextView.
     */
    protected int textViewId;

    protected BaseWheelTextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemsCount() {
        return getItemCount();
    }

    public int getItemCount() {
        // Used only when getItemsCount is not overridden.
        return 0;
    }

    protected CharSequence getItemText(int index) {
        return null;
    }

    public CharSequence getItem(int index) {
        // getItemView calls this, so overriding it bypasses getItemText.
        return getItemText(index);
    }

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        // An out-of-range index gives null, which WheelView draws as an empty row.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = createItemView(itemResId, parent);
        }
        TextView textView = getTextView(convertView, textViewId);
        if (textView != null) {
            CharSequence text = getItem(index);
            // A null text shows as empty.
            textView.setText(text == null ? "" : text);
            // Inflated layouts keep their XML styling; only rows made in code are styled here.
            if (itemResId == TEXT_VIEW_ITEM_RESOURCE) {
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

    protected View createItemView(int resource, ViewGroup parent) {
        if (resource == TEXT_VIEW_ITEM_RESOURCE) {
            return new TextView(context);
        }
        // With resource 0 the row is null, so getTextView finds nothing and getItemView returns
        // null.
        return resource == 0 ? null : LayoutInflater.from(context).inflate(resource, parent, false);
    }

    protected TextView getTextView(View view, int textResource) {
        if (textResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        // The view found by textResource must be a TextView, since it is cast without a check.
        return textResource == 0 || view == null ? null : (TextView) view.findViewById(textResource);
    }
}
