/*
 * Draws the adapter's items as fixed-height rows stacked around the current item, shifted by a
 * drag offset. onTouchEvent adds each finger move to scrollOffset. For every half item dragged
 * past, it moves currentItem one step through setCurrentItem, which tells the changing listeners.
 * onDraw reads both fields to place the rows. Release or cancel zeroes the offset, so the wheel
 * snaps to whatever item is current, and the adapter builds a fresh view for each visible row on
 * every draw.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: a column of the adapter's items with the current one in the middle between two
 * lines. Dragging turns it; on release it settles on the nearest item. A cyclic wheel wraps from
 * the last item to the first.
 */
public class WheelView extends View {

    /**
     * With 5 rows the view is five item heights tall, plus padding.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    /**
     * Paints the two lines around the middle row, one dp wide.
     */
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    private WheelViewAdapter adapter;
    /**
     * Index of the middle row; setViewAdapter and setCurrentItem keep it within 0..count-1.
     */
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int itemHeight;
    private boolean cyclic;

    private float lastY;
    /**
     * Pixels the rows are drawn below their resting place. It is positive while dragging down and
     * stays under half an item except at the ends of a non-cyclic wheel.
     */
    private float scrollOffset;
    /**
     * True from a drag's first move until release, so scroll listeners hear one start and one
     * finish per drag.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 40 dp in pixels, for example 80 px at density 2; nothing else in the class changes it.
        itemHeight = (int) (40 * density);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        // An adapter with fewer items pulls the selection to its last item, or to 0 when empty,
        // and the listeners are not told.
        if (currentItem >= itemsCount()) {
            currentItem = Math.max(0, itemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item at index (wrapped for a cyclic wheel, ignored when out of range otherwise)
     * and tells the changing listeners.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps the index into range: with 5 items, -1 becomes 4 and 7 becomes 2. Adding count
            // before the second % turns negative remainders positive.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates over a copy, so a listener may add or clear listeners during the call.
            for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(changingListeners)) {
                l.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    /**
     * As setCurrentItem(index); the wheel jumps to the item without animating.
     */
    public void setCurrentItem(int index, boolean animated) {
        setCurrentItem(index);
    }

    /**
     * Only remeasures: the height is itemHeight times this count, and onDraw uses it to decide how
     * many rows to draw.
     */
    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setWheelBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeAllChangingListener() {
        changingListeners.clear();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int itemsCount() {
        // No adapter counts as zero items, which turns off drawing and touch handling.
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 rows of 80 px with 10 px padding top and bottom want 420 px. resolveSize
        // keeps an exact size the parent imposes and caps the result at a parent's upper limit.
        int height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // Draws one row beyond each edge: 5 visible rows give half 3, so i runs from -3 to 3 and
        // seven rows are drawn, letting a row slide in while dragging.
        int half = visibleItems / 2 + 1;
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // On a cyclic wheel every slot gets an item, repeating items when there are fewer
                // items than slots. On a non-cyclic wheel, slots past either end stay empty.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            View item = adapter.getItemView(index, null, null);
            if (item == null) {
                continue;
            }
            // The item's view is laid out off-screen and drawn in its row.
            item.measure(widthSpec, heightSpec);
            item.layout(0, 0, getWidth(), itemHeight);
            item.setAlpha(i == 0 ? 1f : 0.5f);
            int save = canvas.save();
            // Places row i's top half an item above the centre, shifted by i rows and the offset.
            // Example: view height 400, item 80, i = 1, offset 10 gives 200 - 40 + 80 + 10 = 250.
            canvas.translate(0, centerY - itemHeight / 2f + i * itemHeight + scrollOffset);
            item.draw(canvas);
            canvas.restoreToCount(save);
        }
        // The lines mark the middle row's top and bottom and ignore the drag offset.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to other views, so a disabled or empty wheel never
        // starts a drag.
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps parents such as scroll views from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingStarted(this);
                    }
                }
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Each whole item height dragged moves the selection by one item.
                int itemHeight = itemHeight();
                // Trace with an item height of 80: a 50 px drag down gives offset 50 ≥ 40, so the
                // offset becomes -30 and the selection moves to the previous item, and the picture
                // stays put. At the first item of a non-cyclic wheel the loop stops and the offset
                // keeps growing.
                while (scrollOffset >= itemHeight / 2f && (cyclic || currentItem > 0)) {
                    scrollOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                // Mirrors the loop above for drags up, stopping at the last item unless the wheel
                // is cyclic.
                while (scrollOffset <= -itemHeight / 2f && (cyclic || currentItem < itemsCount() - 1)) {
                    scrollOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the leftover offset snaps the wheel onto the current item without
                // animation.
                scrollOffset = 0;
                invalidate();
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
