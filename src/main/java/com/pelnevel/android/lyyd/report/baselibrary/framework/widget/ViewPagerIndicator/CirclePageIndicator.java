/*
 * Draws one dot per adapter page, filled white for the current page and translucent for the rest.
 * setViewPager subscribes the view to the pager and reads the starting page. After that,
 * onPageSelected updates the page and redraws, and all three pager events are passed on to the
 * listener given to setOnPageChangeListener. Measuring and drawing both take the count from the
 * pager's adapter, so with no pager or adapter the view draws nothing.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.ViewPagerIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of the pager it is given; the current page's dot is filled. It
 * listens to the pager itself, so a screen that needs the page changes too hands its listener
 * to setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 4dp in pixels, so the dots keep their size across screen densities.
        radius = 4 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xffffffff);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(0x66ffffff);
    }

    public void setViewPager(ViewPager pager) {
        // Unsubscribes from the previous pager first, so switching pagers never leaves two pagers
        // feeding this view.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Dot diameters plus one diameter between neighbours, plus 1 for truncation: 3 dots at
        // radius 8px need 48 + 32 = 80px before padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius * 2) + 1;
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius) + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Dots 2 radii apart, the row centred.
        float step = 4 * radius;
        float rowWidth = (count - 1) * step;
        // Centres the row in whatever width the parent gave the view: with 3 dots at a step of
        // 32px, the row spans 64px between the outer centres.
        float startX = (getWidth() - rowWidth) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only this callback moves the filled dot; scrolling between pages leaves it in place
        // until the pager reports a new selected page.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
