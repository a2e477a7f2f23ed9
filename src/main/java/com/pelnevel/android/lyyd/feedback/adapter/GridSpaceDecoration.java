/*
 * RecyclerView asks for each child's offsets; the child's column comes from its adapter position
 * and the span count, and the gap is split between neighbouring cells.
 */
package com.pelnevel.android.lyyd.feedback.adapter;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps of the given size (px) between the cells of a grid, none on the outer edges.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any layout manager other than GridLayoutManager counts as one column, which gives zero
        // side gaps and only top gaps.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equal.
        outRect.left = column * space / spanCount;
        // Example with 3 spans and space 12: column 0 gets left 0 and right 8, column 1 gets 4 and
        // 4, column 2 gets 8 and 0, so every cell gives up 8.
        outRect.right = space - (column + 1) * space / spanCount;
        // The first row gets no top gap, so there is none above the grid.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
