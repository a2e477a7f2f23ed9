/*
 * A CommonWebView whose constructors all pass straight through and whose onTouchEvent always
 * returns false. The web view therefore never consumes a touch gesture itself, and the event goes
 * on to the enclosing views to handle, including scrolling.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.webview.CommonWebView;

public class ReportWebView extends CommonWebView {
    public ReportWebView(Context context) {
        super(context);
    }

    public ReportWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;//禁止滚动
    }

    public ReportWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ReportWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }
}
