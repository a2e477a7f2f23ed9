/*
 * Hosts one content view plus two indicator rows it builds itself: a header at the top and a
 * footer at the bottom, both GONE until used. Touch runs in three steps: dispatchTouchEvent
 * reports up and down finger moves, onInterceptTouchEvent decides on a pull once the finger passes
 * touch slop at an edge, and onTouchEvent drags the content and header or ends the pull. The flags
 * refreshing, loading, hasNoMoreData and pullUpToLoadEnable are shared by the touch path, the list
 * scroll path and the public setters, and canLoadMore is their single gate for loads.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps one scrolling view (the child the layout puts in it). Pulling down while the content is at
 * its top, past the header's height, starts a refresh: the header shows and onRefresh runs.
 * With pull-up loading on, reaching the end of the content (a list scrolled to its last row, or a
 * pull up at the bottom) starts a load: the footer shows and onLoadMore runs, unless a load is
 * already running or there is no more data. The screen ends both with setRefreshing(false) /
 * setLoading(false).
 */
public class PullToRefreshLayout extends FrameLayout {

    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "释放立即刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";
    private static final String TEXT_LOADING = "正在加载...";
    private static final String TEXT_NO_MORE = "没有更多数据了";

    /**
     * Distance in px the finger must travel before a move counts as a pull or a change of
     * direction.
     */
    private final int touchSlop;
    /**
     * 50 dp, e.g. 150 px at density 3: the height of both indicators and the pull distance needed
     * to refresh.
     */
    private final int indicatorHeight;
    private final LinearLayout headerView;
    private final TextView headerText;
    private final LinearLayout footerView;
    private final TextView footerText;
    private final ProgressBar footerProgress;
    /**
     * The scrolling child; while it is null no pull is intercepted.
     */
    private View contentView;

    private OnPullToRefreshListener refreshListener;
    private OnScrollUpOrDownListener scrollUpOrDownListener;
    private AbsListView.OnScrollListener scrollListener;
    private ScrollCallBack scrollCallBack;
    /**
     * Used only to work out the offset reported to scrollCallBack; while it is 0 no offset is
     * reported.
     */
    private int headHeight;
    /**
     * Added to the header's translation so the refresh header appears below the list's spacer row
     * rather than at the very top.
     */
    private int headerSpacerHeight;

    private boolean refreshing;
    private boolean loading;
    private boolean pullUpToLoadEnable;
    private boolean hasNoMoreData;

    /**
     * downY is where the current gesture began and is used for pulls; lastY is where the last
     * direction was reported and is used only by dispatchTouchEvent.
     */
    private float downY;
    private float lastY;
    private boolean pullingDown;
    private boolean pullingUp;
    /**
     * Half the finger's travel since downY; negative on a pull up.
     */
    private float pullOffset;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) (50 * getResources().getDisplayMetrics().density);

        headerView = newIndicator(context);
        headerText = newIndicatorText(context);
        headerView.addView(new ProgressBar(context), new LinearLayout.LayoutParams(indicatorHeight / 2, indicatorHeight / 2));
        headerView.addView(headerText);
        headerView.setVisibility(GONE);
        // Added through super so the override below never takes an indicator for the content;
        // content later goes in at index 0, so both indicators stay drawn over it.
        super.addView(headerView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight, Gravity.TOP));

        footerView = newIndicator(context);
        footerProgress = new ProgressBar(context);
        footerText = newIndicatorText(context);
        footerView.addView(footerProgress, new LinearLayout.LayoutParams(indicatorHeight / 2, indicatorHeight / 2));
        footerView.addView(footerText);
        footerView.setVisibility(GONE);
        super.addView(footerView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight, Gravity.BOTTOM));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The first child the layout adds is the scrolling content; it sits under the indicators.
        if (contentView == null && child != headerView && child != footerView) {
            contentView = child;
            // Index 0 puts the content under the header and footer.
            super.addView(child, 0, params);
            // The list gets the layout's own scroll listener, which replaces any set on it before;
            // a screen passes its own through setOnScrollListener here, because one set directly
            // on the list would stop load-on-scroll.
            if (child instanceof AbsListView) {
                ((AbsListView) child).setOnScrollListener(new ListScrollListener());
            }
            return;
        }
        // Later children go in as given; they are not content and take no part in pulls.
        super.addView(child, index, params);
    }

    public void setOnPullToRefreshListener(OnPullToRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnScrollUpOrDownListener(OnScrollUpOrDownListener listener) {
        this.scrollUpOrDownListener = listener;
    }

    /**
     * The content list's own scroll listener; the layout passes every scroll event on to it.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setScrollCallBack(ScrollCallBack callBack) {
        this.scrollCallBack = callBack;
    }

    /**
     * @param headHeight         height of the header that scrolls away over the list
     * @param headerSpacerHeight height of the list's spacer row under that header
     */
    public void setHeadHeight(int headHeight, int headerSpacerHeight) {
        this.headHeight = headHeight;
        this.headerSpacerHeight = headerSpacerHeight;
        // Re-places the header at once for the new spacer height, keeping the content pushed down
        // while a refresh shows.
        moveContent(refreshing ? indicatorHeight : 0);
    }

    public void setPullUpToLoadEnable(boolean enable) {
        this.pullUpToLoadEnable = enable;
        // While a load runs the footer stays until setLoading(false) hides it.
        if (!enable && !loading) {
            footerView.setVisibility(GONE);
        }
    }

    public void setHasNoMoreData(boolean hasNoMoreData) {
        // While this is true canLoadMore is false, so neither scrolling nor pulling up starts a
        // load.
        this.hasNoMoreData = hasNoMoreData;
        // This only swaps the footer's spinner for the no-more text; the footer's visibility is
        // left as it is.
        if (hasNoMoreData && pullUpToLoadEnable && !loading) {
            footerProgress.setVisibility(GONE);
            footerText.setText(TEXT_NO_MORE);
        } else if (!loading) {
            footerView.setVisibility(GONE);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows or ends the refreshing header; it does not run onRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        // Setting the same value again just repeats the same display; no listener runs either way.
        this.refreshing = refreshing;
        if (refreshing) {
            headerText.setText(TEXT_REFRESHING);
            headerView.setVisibility(VISIBLE);
            // Holds the content one indicator height down so the header fits above it.
            moveContent(indicatorHeight);
        } else {
            headerView.setVisibility(GONE);
            moveContent(0);
        }
    }

    /**
     * Shows or ends the loading footer; it does not run onLoadMore.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            footerProgress.setVisibility(VISIBLE);
            footerText.setText(TEXT_LOADING);
            footerView.setVisibility(VISIBLE);
        } else {
            footerView.setVisibility(GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the intercept step and the children see the event, so the direction is
        // reported even while the list scrolls itself.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && scrollUpOrDownListener != null) {
            float dy = ev.getY() - lastY;
            // Reported at most once per slop step because lastY moves only when a report is made:
            // with a slop of 24 px, a 30 px move up reports onScrollUp and resets lastY, and 10 px
            // more reports nothing.
            if (dy < -touchSlop) {
                scrollUpOrDownListener.onScrollUp();
                lastY = ev.getY();
            } else if (dy > touchSlop) {
                scrollUpOrDownListener.onScrollDown();
                lastY = ev.getY();
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || contentView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullingDown = false;
                pullingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // canScrollVertically(-1) is false only when the content is at its top, so the
                // list keeps the drag until then; a running refresh blocks a second pull.
                if (dy > touchSlop && !refreshing && !contentView.canScrollVertically(-1)) {
                    pullingDown = true;
                } else if (dy < -touchSlop && canLoadMore() && !contentView.canScrollVertically(1)) {
                    pullingUp = true;
                }
                // Once a flag is set it stays for the rest of the gesture, and returning true
                // takes the events from the content and sends them to onTouchEvent.
                return pullingDown || pullingUp;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a pull the event gets FrameLayout's normal handling.
        if (!pullingDown && !pullingUp) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, so the pull feels heavy.
                pullOffset = (ev.getY() - downY) / 2f;
                // A pull up only tracks pullOffset; nothing moves on screen.
                if (pullingDown) {
                    // Dragging back above downY clamps at 0 instead of moving the header up.
                    pullOffset = Math.max(0f, pullOffset);
                    headerView.setVisibility(VISIBLE);
                    // E.g. with a 150 px indicator, 300 px of finger travel gives a pullOffset of
                    // 150 and the release text.
                    headerText.setText(pullOffset >= indicatorHeight ? TEXT_RELEASE : TEXT_PULL);
                    moveContent(pullOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (pullingDown) {
                    // Only a finger lifted past the indicator height refreshes; a cancel or a
                    // short pull snaps back through setRefreshing(false).
                    if (released && pullOffset >= indicatorHeight) {
                        startRefresh();
                    } else {
                        setRefreshing(false);
                    }
                } else if (released && -pullOffset >= touchSlop) {
                    startLoadMore();
                }
                // Reset so the next gesture goes to the content until a new pull is detected.
                pullingDown = false;
                pullingUp = false;
                pullOffset = 0f;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        // The header shows before onRefresh runs, so a listener that ends at once with
        // setRefreshing(false) hides it again.
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Checked again because the list scroll path calls this on every scroll while the last row
        // is in view; after the first call loading is true and later calls stop here.
        if (!canLoadMore()) {
            return;
        }
        setLoading(true);
        if (refreshListener != null) {
            refreshListener.onLoadMore();
        }
    }

    private boolean canLoadMore() {
        // A load never starts during a refresh, during a running load, or once there is no more
        // data.
        return pullUpToLoadEnable && !loading && !hasNoMoreData && !refreshing;
    }

    /**
     * E.g. with spacer 0 and indicator 150, an offset of 150 gives the header a translation of 0
     * so it fills the gap above the content, and an offset of 0 puts it 150 px up, out of sight.
     */
    private void moveContent(float offset) {
        if (contentView != null) {
            // Translation moves only the drawing, so the content keeps its laid-out size and
            // position.
            contentView.setTranslationY(offset);
        }
        // The header's bottom follows the content's top edge.
        headerView.setTranslationY(headerSpacerHeight + offset - indicatorHeight);
    }

    private LinearLayout newIndicator(Context context) {
        LinearLayout indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        return indicator;
    }

    private TextView newIndicatorText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.GRAY);
        text.setTextSize(13);
        // The gap between spinner and text is a fifth of the indicator height.
        text.setPadding(indicatorHeight / 5, 0, 0, 0);
        return text;
    }

    /**
     * Passes the list's scroll on, reports how far the head has scrolled away, and starts a load
     * when the last row comes into view.
     */
    private class ListScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The screen's listener sees every event before any load starts.
            if (scrollListener != null) {
                scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            if (scrollCallBack != null && headHeight > 0) {
                // Once the first row is out of view, the head counts as fully scrolled away.
                int scrolled = headHeight;
                View first = view.getChildAt(0);
                if (firstVisibleItem == 0 && first != null) {
                    // The first row's top goes negative as it scrolls, e.g. a top of −40 with a
                    // 200 px head reports 40, capped at the head height.
                    scrolled = Math.min(headHeight, -first.getTop());
                }
                scrollCallBack.onScrollOffset(scrolled);
            }
            // Fires when the last row is in view and the list can still scroll up, meaning the
            // content is taller than the list; a short list that fits entirely never loads this
            // way.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                    && view.canScrollVertically(-1)) {
                startLoadMore();
            }
        }
    }

    /**
     * onRefresh follows a pull released past the indicator height, and onLoadMore follows a pull
     * up at the bottom or the last row scrolling in; both run after their indicator shows.
     */
    public interface OnPullToRefreshListener {

        void onRefresh();

        void onLoadMore();
    }

    /**
     * Told how far (px, 0 to the head height) the list has scrolled its head away.
     */
    public interface ScrollCallBack {

        void onScrollOffset(int headerOffset);
    }
}
