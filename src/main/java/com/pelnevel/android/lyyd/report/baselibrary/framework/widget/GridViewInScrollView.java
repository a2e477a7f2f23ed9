/*
 * Lets a GridView inside a scrolling parent show every row. onMeasure swaps in a huge AT_MOST
 * height spec, and isOnMeasure stays true from measuring until layout.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView inside a scroll view: it measures to its full height, so all rows show.
 * isOnMeasure is true while it measures, so adapters can skip binding for that pass.
 */
public class GridViewInScrollView extends GridView {

    public boolean isOnMeasure;

    public GridViewInScrollView(Context context) {
        super(context);
    }

    public GridViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewInScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isOnMeasure = true;
        // MeasureSpec keeps its mode in the top two bits, so the size must fit in the other 30.
        // Integer.MAX_VALUE >> 2 fits, and is large enough for the grid to take its full content
        // height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The flag drops only at layout, so it stays true across repeated measure passes.
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
