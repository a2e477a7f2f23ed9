/*
 * Abstract hooks that a subclass implements to fill and reset a page's state view. Every hook
 * receives the Context and the View, and the two state hooks also receive the RecommendStateView
 * whose tips and text size are to be shown.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview;

import android.content.Context;
import android.view.View;

/**
 * Fills a MultiStateView's empty or error view. BaseActivity/BaseFragment call it: onShow when the
 * view is shown without a state, bindState then showState when it is shown for a state, and onHide
 * when the page goes back to its content.
 */
public abstract class StateViewProvider {

    protected abstract void onShow(Context context, View view);

    protected abstract void onHide(Context context, View view);

    protected abstract void showState(Context context, View view, RecommendStateView state);

    protected abstract void bindState(Context context, View view, RecommendStateView state);
}
