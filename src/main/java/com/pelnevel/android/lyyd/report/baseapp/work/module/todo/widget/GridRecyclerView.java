/*
 * RecyclerView that sets a five-column grid layout manager in each constructor, so users only need
 * to supply an adapter.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
        init();
    }

    public GridRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Five items per row; a later setLayoutManager call replaces this.
        setLayoutManager(new GridLayoutManager(getContext(), 5));
    }
}
