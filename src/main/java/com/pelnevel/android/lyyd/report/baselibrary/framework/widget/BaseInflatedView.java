/*
 * Adds only a constructor to BaseWidget, so subclasses build and bind their view through its hooks
 * during construction.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A layout-built piece of screen, built the same way as BaseWidget.
 */
public abstract class BaseInflatedView extends BaseWidget {

    public BaseInflatedView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
