package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh;

/**
 * Told which way the finger moves the content of a PullToRefreshLayout.
 */
public interface OnScrollUpOrDownListener {

    /** The finger moves up (the content scrolls towards its end). */
    void onScrollUp();

    /** The finger moves down (the content scrolls towards its start). */
    void onScrollDown();
}
