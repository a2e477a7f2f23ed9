/*
 * Inflates the laid-out message page and attaches a listener that records each callback by name.
 * It then drags the refresh layout with the stand's helper. A drag from 100 to 500 must call only
 * onRefresh and leave the layout refreshing. A drag from 500 to 100 must call only onLoadMore once
 * pull-up loading is enabled.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.WidgetLayouts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Pulling the list down asks the page to refresh; pulling it up at its end asks it to load more. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    private PullToRefreshLayout refreshLayout;

    @Before
    public void setUp() {
        View page = WidgetLayouts.inflateMessagePage();
        // The refresh layout is found inside a page already measured and laid out, so drags hit
        // real bounds.
        refreshLayout = (PullToRefreshLayout) page.findViewById(R.id.pull_to_refresh);
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("loadMore");
            }
        });
    }

    @Test
    public void pullDownRefreshes() {
        AppStand.drag(refreshLayout, 100, 500);
        assertEquals("[refresh]", calls.toString());
        // After the pull, the layout reports that it is refreshing.
        assertTrue(refreshLayout.isRefreshing());
    }

    @Test
    public void pullUpLoadsMoreWhenEnabled() {
        // Pull-up loading is turned on before the drag, because this test needs load-more.
        refreshLayout.setPullUpToLoadEnable(true);
        AppStand.drag(refreshLayout, 500, 100);
        assertEquals("[loadMore]", calls.toString());
    }
}
