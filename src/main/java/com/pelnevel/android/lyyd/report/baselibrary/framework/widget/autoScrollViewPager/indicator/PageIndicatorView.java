/*
 * Keeps its own count and selected index and holds no pager. It draws that many dots centred in
 * the view, with the selected one opaque.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.autoScrollViewPager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dots for a banner: setCount sets how many, setSelection which one is filled. The banner
 * keeps it in step with its pager.
 */
public class PageIndicatorView extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3dp in pixels, so dot size follows screen density.
        radius = 3 * getResources().getDisplayMetrics().density;
        selectedPaint.setColor(0xffffffff);
        normalPaint.setColor(0x80ffffff);
    }

    public void setCount(int count) {
        this.count = count;
        // Resets a selection that the new count leaves out, and requests layout again because the
        // measured width depends on the count.
        if (selection >= count) {
            selection = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is (4 times count minus 2) radii, covering dots plus gaps. 5 dots at radius
        // 6px give 108px plus 1; a count of 0 gives just the padding plus 1.
        int width = (int) (getPaddingLeft() + getPaddingRight() + Math.max(0, count * 4 - 2) * radius) + 1;
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius) + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = 4 * radius;
        // Neighbouring centres are two diameters apart; with a count of 0 the loop draws nothing.
        float startX = (getWidth() - (count - 1) * step) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, i == selection ? selectedPaint : normalPaint);
        }
    }
}
