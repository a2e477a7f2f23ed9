/*
 * Tints the image with a translucent black while it is pressed by hooking setPressed, which the
 * view system calls whenever the pressed state changes, so no touch handling is needed here.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that darkens while it is pressed.
 */
public class TouchDarkImageView extends ImageView {

    private static final int PRESSED_SHADE = Color.argb(0x55, 0, 0, 0);

    public TouchDarkImageView(Context context) {
        super(context);
    }

    public TouchDarkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            // SRC_ATOP keeps the shade on the image's opaque pixels, so transparent parts stay
            // clear.
            setColorFilter(PRESSED_SHADE, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}
