/*
 * Called on a drag's first move and on its release or cancel; a tap with no move calls neither.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview;

/**
 * Told when the user starts and stops turning the wheel.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
