/*
 * A PopupWindow base that is focusable and closes on an outside touch. It keeps its creating
 * context in two protected fields that hold the same object.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * A focusable popup that closes on a touch outside or on back. Subclasses set the content and
 * size; context and mContext are the context it was made with.
 */
public class BasePopupWindow extends PopupWindow {

    protected Context context;
    protected Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        this.mContext = context;
        // Focus lets the popup receive key events such as back.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background lets the outside touch and back key close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
