/*
 * Makes a vertical layout taller than itself. The content is sized to the height left under the
 * nav bar, so the layout can scroll by exactly the top view's height. onInterceptTouchEvent takes
 * a vertical drag when it should move the layout rather than the content's list. onTouchEvent then
 * scrolls by the finger's travel and flings on release, and computeScroll steps the fling. Every
 * scroll goes through scrollTo, which clamps it and reports offset and stick changes.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.stickynavlayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.pelnevel.android.lyyd.report.baselibrary.R;

/**
 * A column of three children: a top view, a nav (tab) bar and the content (a ViewPager, id
 * id_stickynavlayout_viewpager, else the third child). Scrolling up first scrolls the top view
 * away until the nav bar sticks at the top, then the content's own list scrolls; scrolling down
 * brings the top view back once that list is at its start. The listener hears the scrolled share
 * of the top view (0 to 1) and when the nav sticks or comes loose.
 */
public class StickyNavLayout extends LinearLayout {

    /**
     * Set in onFinishInflate from the first two children, so the XML must list the top view first
     * and the nav bar second.
     */
    private View topView;
    private View navView;
    private View contentView;
    /**
     * The scroll range, refreshed on every layout. It is 0 before the first layout, which pins
     * every scroll at 0.
     */
    private int topViewHeight;
    /**
     * The last stick state sent to the listener, so onStickChanged fires only on a change.
     */
    private boolean sticking;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    /**
     * Shared by interception and touch handling, so a drag that interception takes goes on from
     * the same point.
     */
    private float lastY;
    /**
     * Also shared: interception sets it, so the moves that follow scroll at once without a second
     * slop check.
     */
    private boolean dragging;

    private OnStickStateChangeListener listener;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = getChildAt(0);
        navView = getChildAt(1);
        contentView = findViewById(R.id.id_stickynavlayout_viewpager);
        if (contentView == null) {
            contentView = getChildAt(2);
        }
    }

    public void setOnStickStateChangeListener(OnStickStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The top view changed its content (e.g. a badge came or went): measure it again.
     */
    public void updateTopViews() {
        requestLayout();
    }

    /**
     * Scrolls the top view away so the nav bar sticks at the top.
     */
    public void setShowStickNavAndScrollToNav() {
        // Clamped by scrollTo, so before the first layout, while topViewHeight is 0, this leaves
        // the layout at 0.
        scrollTo(0, topViewHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView == null || navView == null) {
            return;
        }
        // The content fills what is left under the stuck nav bar.
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        // E.g. a 1000 px layout with a 100 px nav gives 900 px of content; once the top view is
        // scrolled away, the nav and content fill the layout exactly.
        int contentHeight = getMeasuredHeight() - navView.getMeasuredHeight();
        if (lp.height != contentHeight) {
            lp.height = contentHeight;
            // Measures again only when the height changed, so the children see the new height; the
            // check stops this from repeating on every pass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        topViewHeight = topView == null ? 0 : topView.getMeasuredHeight();
        // If the top view shrank, e.g. from 300 to 200 px while scrolled 300, the scroll is pulled
        // back to 200.
        if (getScrollY() > topViewHeight) {
            scrollTo(0, topViewHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, because lastY moves only once the drag is taken; a
                // negative dy means the finger moved up.
                float dy = y - lastY;
                if (Math.abs(dy) > touchSlop) {
                    boolean topHidden = getScrollY() >= topViewHeight;
                    // Up while the top still shows, or down while the list is at its start.
                    if ((!topHidden && (dy < 0 || getScrollY() > 0))
                            || (topHidden && dy > 0 && isContentAtTop())) {
                        // With the top partly hidden, a downward drag is also taken (scrollY > 0),
                        // which brings the top back before the list scrolls; at scrollY 0 a
                        // downward drag goes to the children.
                        dragging = true;
                        lastY = y;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        // Moves not taken go to the children, e.g. an upward drag once the nav is stuck, which
        // scrolls the list.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastY = y;
                // Returning true on down keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The layout scrolls against the finger: a 30 px upward move (dy -30) scrolls
                    // by +30 and hides more of the top view; scrollTo clamps the result.
                    scrollBy(0, (int) -dy);
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocityY = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        // The velocity is negated because an upward finger has negative velocity
                        // and should raise scrollY. The fling stays within 0 to topViewHeight, and
                        // invalidate starts computeScroll.
                        scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, topViewHeight);
                        invalidate();
                    }
                }
                recycleVelocityTracker();
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                dragging = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame moves to the fling's current position and invalidates again until the
            // scroller reports that it is finished.
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, including scrollBy and the fling, comes through here and is clamped, e.g.
        // 350 becomes 300 for a 300 px top view.
        y = Math.max(0, Math.min(y, topViewHeight));
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        if (listener != null) {
            // Sent on every call, even when y did not change; e.g. 150 of 300 gives 0.5.
            listener.onOffsetChanged(topViewHeight == 0 ? 0f : (float) y / topViewHeight);
        }
        boolean stick = topViewHeight > 0 && y >= topViewHeight;
        if (stick != sticking) {
            sticking = stick;
            if (listener != null) {
                listener.onStickChanged(stick);
            }
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Whether the list shown in the content is scrolled to its start.
     */
    private boolean isContentAtTop() {
        View shown = contentView;
        // For a pager, the page on screen is the child whose left edge equals the pager's scroll.
        // E.g. on the second page of a 1080 px pager, the child at left 1080 matches scrollX 1080.
        if (contentView instanceof ViewPager) {
            ViewPager pager = (ViewPager) contentView;
            shown = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (child.getLeft() - pager.getScrollX() == 0) {
                    shown = child;
                    break;
                }
            }
        }
        if (shown == null) {
            // When no page sits exactly in place, such as mid-swipe between pages, the content
            // counts as at its start.
            return true;
        }
        // A page may mark its scrolling view with this id; otherwise the whole page is searched.
        View inner = shown.findViewById(R.id.id_stickynavlayout_innerscrollview);
        if (inner == null) {
            inner = shown;
        }
        return !canScrollUp(inner);
    }

    private static boolean canScrollUp(View view) {
        // An argument of -1 asks about scrolling toward the top. Any visible descendant that can
        // still scroll up means the list is not at its start.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnStickStateChangeListener {
        /**
         * @param offset the scrolled share of the top view, 0 (all shown) to 1 (nav stuck)
         */
        void onOffsetChanged(float offset);

        void onStickChanged(boolean stick);
    }
}
