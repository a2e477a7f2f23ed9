/*
 * Gates both touch entry points on one flag, so swiping can be disabled while paging from code
 * keeps working.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off; setCurrentItem still pages.
 */
public class ViewPagerEx extends ViewPager {
    /**
     * true by default, so the pager swipes normally until setCanScroll(false) is called.
     */
    private boolean canScroll = true;

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param canScroll false 时不响应手势滑动
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is false, the pager never intercepts, so touches go on to its child views.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also means the pager does not consume touches that reach it directly.
        return canScroll && super.onTouchEvent(ev);
    }
}
