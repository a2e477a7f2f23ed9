/*
 * Extends ListView and always acts as its own scroll listener. setOnScrollListener keeps the
 * caller's listener for forwarding and registers this view with the superclass. onScroll tells
 * UpdateHeadListener when the first visible position moves from 0 to 1 (true) or back to 0
 * (false). No constructor registers the listener, so head updates begin only after
 * setOnScrollListener has been called once, even with null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class SocialListView extends ListView implements AbsListView.OnScrollListener {

    private OnScrollListener mScrollListener;
    private UpdateHeadListener mOnUpdateHeadListener;

    public SocialListView(Context context) {
        super(context);
    }

    public SocialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stays -1 until the first onScroll, so the first callback never reports a change.
     */
    private int lastPostion = -1;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    //滑动时一直回调，直到停止滑动时才停止回调
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Examples: 0 → 1 reports true and 2 → 0 reports false, while 0 → 3 or 3 → 1 report
        // nothing, because only a landing on 1 from below or on 0 from above counts.
        if (lastPostion != -1 && firstVisibleItem == 1 && firstVisibleItem - lastPostion > 0) {
            UpdateHeadView(true);
        } else if (lastPostion != -1 && firstVisibleItem == 0 && firstVisibleItem - lastPostion < 0) {
            UpdateHeadView(false);
        }

        lastPostion = firstVisibleItem;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void UpdateHeadView(boolean isShow) {
        if (mOnUpdateHeadListener != null) {
            mOnUpdateHeadListener.onUpdateHead(isShow);
        }
    }

    public void SetUpdateHeadListener(UpdateHeadListener onUpdateHeadListener) {
        this.mOnUpdateHeadListener = onUpdateHeadListener;
    }

    //设置回调监听
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Passing this clears the forward target; otherwise onScroll would forward events to
        // itself endlessly.
        if (l != this) {
            this.mScrollListener = l;
        } else {
            this.mScrollListener = null;
        }
        super.setOnScrollListener(this);
    }


    public interface UpdateHeadListener {
        void onUpdateHead(boolean isUp);
    }


}
