/*
 * Supplies the tip text and the text size of 48 for the empty-result state that the result page
 * shows when its list has no rows.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.view;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.RecommendStateView;

/**
 * Describe:查找某某页面State
 */
public enum FindOneState implements RecommendStateView {
    /**
     * The only constant; its text size is passed to the constructor.
     */
    NONE("", 48);

    private   int textSize;
    private String tips;

    FindOneState(String tip, int textSize) {
        this.textSize = textSize;
        this.tips = tip;
    }

    @Override
    public int getTextSize() {
        return textSize;
    }

    @Override
    public String getTips() {
        return tips;
    }
}
