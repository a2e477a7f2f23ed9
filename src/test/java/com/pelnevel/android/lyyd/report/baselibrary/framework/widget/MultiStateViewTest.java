/*
 * Sets each state on the inflated page's state view in turn and checks every child. The child that
 * getView returns for the current state must be VISIBLE, and every other child GONE. After the
 * loop the list must be visible, and the view must hold exactly four children.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pelnevel.android.lyyd.report.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page's state view shows exactly the view of the state the page sets. */
@RunWith(RobolectricTestRunner.class)
public class MultiStateViewTest {

    @Test
    public void eachStateShowsOnlyItsView() {
        View page = WidgetLayouts.inflateMessagePage();
        MultiStateView stateView = (MultiStateView) page.findViewById(R.id.common_multi_state_view);
        View list = page.findViewById(R.id.common_refresh_lv);

        for (MultiStateView.ViewState state : new MultiStateView.ViewState[]{
                MultiStateView.ViewState.LOADING, MultiStateView.ViewState.EMPTY,
                MultiStateView.ViewState.ERROR, MultiStateView.ViewState.CONTENT}) {
            stateView.setViewState(state);
            // Every child is walked, not just the state views, so any extra child would also have
            // to match.
            for (int i = 0; i < stateView.getChildCount(); i++) {
                View child = stateView.getChildAt(i);
                assertEquals(state + " / child " + i, child == stateView.getView(state) ? View.VISIBLE : View.GONE,
                        child.getVisibility());
            }
        }
        // CONTENT is the last state set, so the list is expected to be shown.
        assertEquals(View.VISIBLE, list.getVisibility());
        // Four children, one for each state in the loop.
        assertEquals(4, stateView.getChildCount());
    }
}
