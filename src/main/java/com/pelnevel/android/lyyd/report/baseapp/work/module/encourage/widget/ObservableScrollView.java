/*
 * A ScrollView that reports each scroll-offset change to at most one registered listener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    /**
     * Null means no listener; setting it again replaces the previous one.
     */
    private OnScrollChangedListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(OnScrollChangedListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // The superclass handles the change first, so the listener runs after ScrollView's own
        // processing.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged2(this, left, top, oldLeft, oldTop);
        }
    }

    public interface OnScrollChangedListener{
        /**
         * Receives this view plus the new and previous horizontal and vertical scroll offsets.
         */
        void onScrollChanged2(ObservableScrollView scrollView,int left, int top, int oldLeft, int oldTop);
    }

}
