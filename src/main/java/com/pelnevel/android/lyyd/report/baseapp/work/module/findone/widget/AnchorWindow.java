/*
 * LinearLayout that paints its own background: a filled triangle pointing up from the top centre
 * and a rectangle below it, both in one colour, with the children drawn on top. Width comes from
 * the full measure-spec size, while height keeps what LinearLayout measured.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 功能：绘制尖角的自定义view
 */

public class AnchorWindow extends LinearLayout {

    private Path path;
    private Paint paint;
    /**
     * Triangle height in raw pixels, not dp; the rectangle starts at this y.
     */
    private static final int HEIGHT = 30;

    public AnchorWindow(Context context) {
        super(context);
        init();
    }

    public AnchorWindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnchorWindow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#18b4ed"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the measured width with the spec size, so under an at-most spec the view takes
        // all the width offered instead of wrapping its children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // The background is drawn before super.dispatchDraw so the children paint over it.
        handlePath(width, height);
        canvas.drawPath(path, paint);
        rect.left = 0;
        rect.top = HEIGHT;
        rect.right = width;
        rect.bottom = height;
        canvas.drawRect(rect, paint);
        super.dispatchDraw(canvas);
    }

    private void handlePath(int width, int height) {
        path.reset();
        path.moveTo(width / 2, 0);
        // Half of the base is HEIGHT × tan(30°) ≈ 17.3 px, so the base is about 34.6 px and the
        // triangle is equilateral with a 60° apex.
        path.lineTo(width / 2 - (float) (HEIGHT * Math.tan(Math.PI / 6)), HEIGHT);
        path.lineTo(width / 2 + (float) (HEIGHT * Math.tan(Math.PI / 6)), HEIGHT);
        path.close();
    }

    RectF rect = new RectF();
}
