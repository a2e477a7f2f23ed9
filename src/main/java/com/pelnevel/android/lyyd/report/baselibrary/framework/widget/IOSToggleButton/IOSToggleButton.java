/*
 * Draws an on/off switch as a rounded track with a round knob, and the checked field alone decides
 * how it looks. Taps make the view clickable but never change checked, so the Checkable setters
 * are the only way to change the state. Each real change of state triggers a redraw.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.IOSToggleButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An iOS-style on/off switch. A tap only reaches the click listener: the screen decides the new
 * state (often after the server agrees) and sets it with setChecked / setToggleOn / setToggleOff.
 */
public class IOSToggleButton extends View implements Checkable {

    /**
     * Track colour while checked; OFF_COLOR is the track colour while unchecked, and the knob is
     * drawn over either one.
     */
    private static final int ON_COLOR = Color.rgb(0x4c, 0xd9, 0x64);
    private static final int OFF_COLOR = Color.rgb(0xe5, 0xe5, 0xe5);

    /**
     * Shared by both draw calls in onDraw, which set its colour before each use, so no Paint is
     * made per frame.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;

    public IOSToggleButton(Context context) {
        this(context, null);
    }

    public IOSToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, taps would not reach a click listener; the tap itself still leaves checked
        // as it is.
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        // Redraws only on a real change, so setting the same state twice does nothing.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setToggleOn() {
        setChecked(true);
    }

    public void setToggleOff() {
        setChecked(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 × 30 dp, e.g. 150 × 90 px at density 3, but resolveSize lets an exact or
        // smaller parent spec win.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height gives the track fully round ends and sets the knob's size.
        float radius = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(checked ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // A disabled switch shows a light grey knob instead of a white one.
        paint.setColor(isEnabled() ? Color.WHITE : Color.LTGRAY);
        // The knob sits at the right end when checked and at the left end when not; its radius is
        // 2 px smaller, so a 2 px ring of track shows around it.
        float cx = checked ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2, paint);
    }
}
