/*
 * Extends ListView so that its first row can ease back to the top edge. animScrollY reads the
 * offset of the first child while item 0 is visible and, if that offset is not zero, starts
 * ScrollAnimThread. The thread posts ten interpolated offsets through mHandler, which applies each
 * one with setSelectionFromTop. Only the two-argument constructor, the one used by XML inflation,
 * turns on overscroll and installs the empty scroll listener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class Social2ListView extends ListView {

    private int mHeight = 0;
    private ScrollCallBack scrollCallBack;
    private final AbsListView.OnScrollListener mOnScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int arg1) {
        }

        //滚动时一直回调，直到停止滚动时才停止回调
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    public Social2ListView(Context context) {
        super(context);
    }

    public Social2ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        setOnScrollListener(mOnScrollListener);
    }

    public Social2ListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHeight(int h) {
        mHeight = h;
    }

    private void animScrollY() {
        int top = 0;
        if (getFirstVisiblePosition() == 0) {
            View itemView = getChildAt(0);
            if (itemView != null) {
                top = itemView.getTop();
            }
            // A zero offset means the row already sits at the top, so no thread is started.
            if (top != 0) {
                new ScrollAnimThread(top, 0).start();
            }
        }
    }

    public void setScrollCallBack(ScrollCallBack scrollCallBack) {
        this.scrollCallBack = scrollCallBack;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the handler reference when the view leaves its window.
        mHandler = null;
        super.onDetachedFromWindow();
    }

    class ScrollAnimThread extends Thread {
        private int startY;
        private int endY;

        public ScrollAnimThread(int startY, int endY) {
            this.startY = startY;
            this.endY = endY;
        }

        public void run() {
            int stepTime = 10;

            for (int i = 0; i < stepTime; i++) {
                try {
                    sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Steps toward endY in equal integer increments: going from startY -50 to 0 gives
                // -45, -40 … 0, one value every 20 ms, about 200 ms in all.
                int newScrollY = startY + (endY - startY) * (i + 1) / stepTime;
                Message msg = mHandler.obtainMessage();
                msg.what = newScrollY;
                msg.sendToTarget();
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so
     * setSelectionFromTop runs on that thread and not on the worker thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            int newScrollY = msg.what;
            setSelectionFromTop(0, newScrollY);
        }
    };

    public interface ScrollCallBack {

    }


}
