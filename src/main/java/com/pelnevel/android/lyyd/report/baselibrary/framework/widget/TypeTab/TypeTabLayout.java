/*
 * Builds a white, 44dp-high strip: a horizontal scroll view over a row of generated tab views,
 * with a one-pixel rule below. setData resets the row through build, which copies the names, makes
 * one tab per name and selects the first. A tab click and an outside caller both go through
 * setSelectedPosition, which recolours every tab's name and centres the chosen tab. Only the click
 * path then calls the listener, and it reads the name from the layout's own copy of the list.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TypeTab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of type tabs that scrolls sideways. Tapping a tab selects it and tells the listener its
 * name and position; setSelectedPosition selects one from the screen (e.g. when its pager turns)
 * without telling the listener. A tab can carry a count badge (setData with counts).
 */
public class TypeTabLayout extends LinearLayout {

    private static final int COLOR_NORMAL = 0xff666666;
    private static final int COLOR_SELECTED = 0xff507daf;
    // Tabs share the width when they fit; beyond this many the row scrolls.
    private static final int MAX_TABS_ON_SCREEN = 4;

    private final HorizontalScrollView scrollView;
    private final LinearLayout container;
    /**
     * Kept parallel to names in the same order, so one index picks both a tab view and its name;
     * build refills both together.
     */
    private final List<View> tabs = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private OnTypeSelectedListener listener;

    public TypeTabLayout(Context context) {
        this(context, null);
    }

    public TypeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        scrollView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        View divider = new View(context);
        divider.setBackgroundColor(0xffdddddd);
        addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Tabs with a count badge each; a count of "0" (or empty) shows no badge.
     */
    public void setData(List<String> names, List<String> counts) {
        // Splits the screen width among at most four tabs, and max(1, ...) guards an empty list.
        // On a 1080px screen, 3 tabs get 360px each and 6 tabs get 270px each, so the last two lie
        // off screen until scrolled.
        int width = getResources().getDisplayMetrics().widthPixels / Math.max(1, Math.min(names.size(), MAX_TABS_ON_SCREEN));
        build(names, counts, width);
    }

    /**
     * Tabs of the given width in pixels, without badges.
     */
    public void setData(List<String> names, int tabWidth) {
        build(names, null, tabWidth);
    }

    private void build(List<String> names, List<String> counts, int tabWidth) {
        this.names.clear();
        this.names.addAll(names);
        tabs.clear();
        container.removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            final int position = i;
            // Counts may be null or shorter than names; a missing count gives a tab without a
            // badge.
            String count = counts != null && i < counts.size() ? counts.get(i) : null;
            View tab = newTab(names.get(i), count);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is applied before the listener runs, so the listener sees the new
                    // tab already marked.
                    setSelectedPosition(position);
                    if (listener != null) {
                        listener.onTypeSelected(TypeTabLayout.this.names.get(position), position);
                    }
                }
            });
            tabs.add(tab);
            container.addView(tab, new LinearLayout.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // On an empty list this returns at once and leaves no selection.
        setSelectedPosition(0);
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the tab selected and scrolls it into view.
     */
    public void setSelectedPosition(int position) {
        // Out-of-range positions, including any call before setData, change nothing.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            View tab = tabs.get(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            ((TextView) tab.getTag()).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
        final View tab = tabs.get(position);
        // Posted so the scroll runs after layout, when getLeft and getWidth hold real values. A
        // tab 270px wide at left 540 in a 1080px view scrolls to 540 - 405 = 135, which puts it in
        // the middle.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(tab.getLeft() - (scrollView.getWidth() - tab.getWidth()) / 2, 0);
            }
        });
    }

    private View newTab(String name, String count) {
        Context ctx = getContext();
        LinearLayout tab = new LinearLayout(ctx);
        tab.setOrientation(HORIZONTAL);
        tab.setGravity(Gravity.CENTER);
        TextView nameView = new TextView(ctx);
        nameView.setText(name);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        nameView.setTextColor(COLOR_NORMAL);
        nameView.setSingleLine(true);
        tab.addView(nameView);
        // A null, empty or "0" count gives no badge; any other text, such as "12", is shown as it
        // is.
        if (count != null && count.length() > 0 && !"0".equals(count)) {
            TextView badge = new TextView(ctx);
            badge.setText(count);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.RED);
            // A height of 16dp and a radius of 8dp make the badge a pill, or a circle when its
            // text is short.
            bg.setCornerRadius(dp(8));
            badge.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(16));
            lp.leftMargin = dp(3);
            tab.addView(badge, lp);
        }
        tab.setTag(nameView);
        return tab;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 44dp at density 2.625 is 115.5, and adding 0.5 before
        // truncating gives 116.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(String type, int position);
    }
}
