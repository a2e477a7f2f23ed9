package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

    private final List<String> calls = new ArrayList<>();
    private PullToRefreshLayout refreshLayout;

    @Before
    public void setUp() {
        View page = WidgetLayouts.inflateMessagePage();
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

    /** A finger put down at fromY, dragged to toY and lifted there. */
    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, toY, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullDownRefreshes() {
        drag(100, 500);
        assertEquals("[refresh]", calls.toString());
        assertTrue(refreshLayout.isRefreshing());
    }

    @Test
    public void pullUpLoadsMoreWhenEnabled() {
        refreshLayout.setPullUpToLoadEnable(true);
        drag(500, 100);
        assertEquals("[loadMore]", calls.toString());
    }
}
