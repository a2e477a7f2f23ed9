/*
 * Read-only values for one state; implementations fix them, since no setters exist.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview;

/**
 * What a state view shows for one state: the tips text and its size (0 keeps the layout's size).
 */
public interface RecommendStateView {

    int getTextSize();

    String getTips();
}
