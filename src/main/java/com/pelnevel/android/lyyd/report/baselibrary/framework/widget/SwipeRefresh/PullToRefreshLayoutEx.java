/*
 * Adds no behaviour of its own: every pull, refresh and load rule comes from PullToRefreshLayout,
 * and both constructors simply pass through.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh layout of the report page, which wraps a scroll view rather than a list.
 */
public class PullToRefreshLayoutEx extends PullToRefreshLayout {

    public PullToRefreshLayoutEx(Context context) {
        super(context);
    }

    public PullToRefreshLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
