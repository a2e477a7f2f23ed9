/*
 * Holds one menu button's settings. The setters only store values; MenuRow.buildMenu reads them
 * when it makes the row's buttons.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview;

import android.content.Context;

/**
 * One button of a row's swipe menu: a titled, coloured box of a given width.
 */
public class SwipeMenuItem {

    private final Context context;
    private int backgroundColorRes;
    /**
     * In pixels; used as the button's layout width and summed into the distance the row can slide.
     */
    private int width;
    private String title;
    /**
     * In sp and applied only when above 0; the background is likewise applied only when its
     * resource id is not 0.
     */
    private int titleSize;
    /**
     * A colour value handed straight to setTextColor, not a resource.
     */
    private int titleColor;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    /**
     * @param colorResId a colour resource
     */
    public void setBackground(int colorResId) {
        this.backgroundColorRes = colorResId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    int getWidth() {
        return width;
    }

    String getTitle() {
        return title;
    }

    int getTitleSize() {
        return titleSize;
    }

    int getTitleColor() {
        return titleColor;
    }
}
