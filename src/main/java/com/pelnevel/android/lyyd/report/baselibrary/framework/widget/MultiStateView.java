/*
 * Keeps a frame in which exactly one child, chosen by viewState, is visible and every other child
 * is GONE. Children get their visibility from the current state as they are added, and
 * setViewState re-applies it to all children after making sure the target view exists. The four
 * view fields are kept in step with the real children by setViewForState, which removes a replaced
 * view before adding the new one.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelnevel.android.lyyd.report.baselibrary.R;

/**
 * A frame that shows one of its state views at a time: the content (the child the layout puts in
 * it), loading, empty or error. The three non-content views come from loading_view, empty_view
 * and error_view, inflated when first needed; a screen can put its own in with setViewForState.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, EMPTY, ERROR
    }

    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    /**
     * Starts as CONTENT, so the layout's own child shows and no default state view is inflated
     * until another state is asked for.
     */
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The first child that is not a state view is the content.
        if (contentView == null && !isStateView(child)) {
            contentView = child;
        }
        super.addView(child, index, params);
        // Each new child is hidden unless it is the current state's view; e.g. a content child
        // added while the state is LOADING starts GONE.
        child.setVisibility(child == currentView() ? VISIBLE : GONE);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        // A null state is ignored and the shown view stays as it is.
        if (state == null) {
            return;
        }
        viewState = state;
        // Make sure the state's view is in the frame before switching.
        getView(state);
        // For CONTENT this is null if no content child was ever added, and then every child is
        // hidden.
        View shown = currentView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }

    /**
     * The view shown for the state; the default loading, empty and error views are inflated here
     * on first use.
     */
    public View getView(ViewState state) {
        // CONTENT returns the field as it is, which may be null; the other states inflate their
        // default layout into the frame the first time and return that same view after that.
        switch (state) {
            case LOADING:
                if (loadingView == null) {
                    setViewForState(inflate(R.layout.loading_view), ViewState.LOADING);
                }
                return loadingView;
            case EMPTY:
                if (emptyView == null) {
                    setViewForState(inflate(R.layout.empty_view), ViewState.EMPTY);
                }
                return emptyView;
            case ERROR:
                if (errorView == null) {
                    setViewForState(inflate(R.layout.error_view), ViewState.ERROR);
                }
                return errorView;
            default:
                return contentView;
        }
    }

    /**
     * Replaces the view of a state; the old one leaves the frame.
     */
    public void setViewForState(View view, ViewState state) {
        View old = viewOf(state);
        // Passing the view already held changes nothing; passing null removes the old view and
        // leaves the state empty, so getView inflates the default again for a non-content state.
        if (old == view) {
            return;
        }
        if (old != null) {
            removeView(old);
        }
        // The field is set before addView below, so addView treats the new view as a state view
        // rather than content and gives it the right visibility.
        switch (state) {
            case LOADING:
                loadingView = view;
                break;
            case EMPTY:
                emptyView = view;
                break;
            case ERROR:
                errorView = view;
                break;
            default:
                contentView = view;
                break;
        }
        if (view != null) {
            // A view can have only one parent, so it is taken out of any other group first;
            // addView throws for a view that still has a parent.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }

    private View inflate(int layoutId) {
        // Inflating with this frame as parent gives the view FrameLayout params from its layout,
        // but attachToRoot false leaves adding it to setViewForState.
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    private View viewOf(ViewState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case EMPTY:
                return emptyView;
            case ERROR:
                return errorView;
            default:
                return contentView;
        }
    }

    private View currentView() {
        return viewOf(viewState);
    }

    private boolean isStateView(View child) {
        // Compared by identity; this keeps a state view added later from ever being taken for the
        // content in addView.
        return child == loadingView || child == emptyView || child == errorView;
    }
}
