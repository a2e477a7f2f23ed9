/*
 * WheelView calls onChanged after its current item is already updated, passing the previous and
 * new index.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview;

/**
 * Told when the wheel's current item changes.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
