/*
 * Gives every RecyclerView item the same pixel gap on all four sides, so neighbouring items end up
 * two gaps apart while items at the list edge sit one gap from the parent.
 */
package com.pelnevel.android.lyyd.school.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same value fills all four sides, so a spacing of 14 px leaves 28 px between two
        // adjacent cells.
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
    }
}
