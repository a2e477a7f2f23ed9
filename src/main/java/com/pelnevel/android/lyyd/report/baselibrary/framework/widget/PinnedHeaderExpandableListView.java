/*
 * Draws one extra view, the pinned header, over the list's top without adding it as a child: it is
 * measured in onMeasure, placed at the top in onLayout and painted last in dispatchDraw. The list
 * registers itself as its own scroll listener. On each scroll it asks the listener to refill the
 * header for the group of the first visible row.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that keeps the header of the first visible group pinned at its top, when
 * the listener gives a header view.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    private OnHeaderUpdateListener headerUpdateListener;
    private View headerView;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        // Uses the super method so the list itself gets scroll events, which are what drive
        // updatePinnedHeader.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        this.headerUpdateListener = listener;
        // The header is fetched once per listener; a null listener or a null header clears it, so
        // nothing is pinned.
        headerView = listener == null ? null : listener.getPinnedHeader();
        if (headerView != null) {
            headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Forces a new measure and layout so the header has a size before it is drawn.
        requestLayout();
    }

    /**
     * Group clicks go to the listener; the pinned header itself takes no clicks here, whatever
     * isHeaderGroupClickable says.
     */
    public void setOnGroupClickListener(OnGroupClickListener listener, boolean isHeaderGroupClickable) {
        super.setOnGroupClickListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is sized against the list's own specs with its MATCH_PARENT width and
            // WRAP_CONTENT height, though it is never a child.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Always placed at the list's top-left, whatever the scroll position.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView != null) {
            // Drawn after the rows so it covers them.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (headerView == null || headerUpdateListener == null) {
            return;
        }
        // firstVisibleItem is a flat position; unpacking it gives the group of that row, whether
        // the row is a group or a child, and a position with no group skips the update.
        long packed = getExpandableListPosition(firstVisibleItem);
        int group = getPackedPositionGroup(packed);
        if (group >= 0) {
            headerUpdateListener.updatePinnedHeader(headerView, group);
        }
    }

    /**
     * Gives the pinned header and fills it for a group; without a header nothing is pinned.
     */
    public interface OnHeaderUpdateListener {

        /**
         * A listener that keeps this default gives no header, so nothing is pinned.
         */
        default View getPinnedHeader() {
            return null;
        }

        default void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        }
    }
}
