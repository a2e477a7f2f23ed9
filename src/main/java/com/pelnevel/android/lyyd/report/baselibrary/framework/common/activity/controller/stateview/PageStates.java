/*
 * Static helpers that switch a MultiStateView between states and call the StateViewProvider hooks
 * around each switch. onShow runs before the empty view appears, onHide runs on the empty or error
 * view being left for content, and bindState runs before a custom state with showState after it.
 * Loading touches no provider at all.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview;

import android.content.Context;
import android.view.View;

import com.pelnevel.android.lyyd.report.baselibrary.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView.ViewState;

/**
 * How a page shows loading, content, empty and error in its MultiStateView; shared by BaseActivity
 * and BaseFragment. The retry button of the error view calls the page's onReload.
 */
public final class PageStates {

    /**
     * Holds only static helpers; it is never instantiated.
     */
    private PageStates() {
    }

    public static void loading(MultiStateView stateView) {
        stateView.setViewState(ViewState.LOADING);
    }

    public static void content(Context context, MultiStateView stateView, StateViewProvider provider) {
        ViewState shown = stateView.getViewState();
        // Only the empty and error views get onHide; switching from loading or content to content
        // calls no hook.
        if (shown == ViewState.EMPTY || shown == ViewState.ERROR) {
            provider.onHide(context, stateView.getView(shown));
        }
        stateView.setViewState(ViewState.CONTENT);
    }

    public static void empty(Context context, MultiStateView stateView, StateViewProvider provider) {
        View emptyView = stateView.getView(ViewState.EMPTY);
        // onShow runs before the switch, so the view is already filled when it becomes visible.
        provider.onShow(context, emptyView);
        stateView.setViewState(ViewState.EMPTY);
    }

    /** Error pages go to the error view, every other state to the empty view. */
    public static void state(Context context, MultiStateView stateView, StateViewProvider provider,
                      RecommendStateView state, View.OnClickListener retry) {
        // Only a Page marked as an error uses the error view; any other RecommendStateView always
        // goes to the empty view.
        boolean error = state instanceof Page && ((Page) state).isError();
        ViewState viewState = error ? ViewState.ERROR : ViewState.EMPTY;
        View view = stateView.getView(viewState);
        // bindState fills the view while it is still hidden; showState runs after setViewState,
        // once the view is shown.
        provider.bindState(context, view, state);
        if (error) {
            // Only the error view gets a retry listener, and a layout without this id is simply
            // shown without one.
            View retryButton = view.findViewById(R.id.error_view_tv_retry);
            if (retryButton != null) {
                retryButton.setOnClickListener(retry);
            }
        }
        stateView.setViewState(viewState);
        provider.showState(context, view, state);
    }
}
