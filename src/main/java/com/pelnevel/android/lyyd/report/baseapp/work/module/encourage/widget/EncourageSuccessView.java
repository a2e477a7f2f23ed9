/*
 * A square view whose side comes from the screen width captured at construction; its drawing adds
 * nothing to View's.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;

public class EncourageSuccessView extends View {

    /**
     * Screen width from ScreenUtil, read once in the constructor.
     */
    private int screentWidth;

    public EncourageSuccessView(Context context) {
        super(context);
        screentWidth = ScreenUtil.getScreenWidth(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // Any mode other than EXACTLY, including AT_MOST, replaces the offered size with a third
        // of the screen width, ignoring the parent's limit.
        switch (widthSpecMode){
            case MeasureSpec.AT_MOST:
                widthSpecSize = screentWidth / 3;
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                widthSpecSize = screentWidth / 3;
        }
        switch (heightSpecMode){
            case MeasureSpec.AT_MOST:
                heightSpecSize = screentWidth / 3;
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                heightSpecSize = screentWidth / 3;
        }

        // Taking the smaller side keeps the view square. With a 1080 screen, an AT_MOST width
        // gives 360, and an EXACTLY height of 300 gives min(360, 300) = 300.
        int size = Math.min(widthSpecSize, heightSpecSize);

        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
