/*
 * Attaches a global layout listener to the view's tree, then on every layout pass compares the
 * window's visible height with the root view's height to decide whether the soft keyboard is up,
 * and reports only when that decision flips.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹起与收起：可视区域比根视图矮三分之一以上即视为键盘弹起
 */
public class KeyboardListenerHelper {

    public interface OnKeyboardChangeListener {
        void onKeyboardChanged(boolean shown);
    }

    /**
     * 只在状态变化时回调一次
     */
    public static void setListener(final View view, final OnKeyboardChangeListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts as false, so a first layout with the keyboard hidden reports nothing and the
            // first callback is always a true.
            private boolean shown = false;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int rootHeight = view.getRootView().getHeight();
                // Example: root 1800 px tall, visible frame 0..1000, so 800 px is covered; 800 >
                // 600 means shown, while a full 1800 px frame covers 0 and means hidden.
                boolean nowShown = rootHeight - (rect.bottom - rect.top) > rootHeight / 3;
                if (nowShown != shown) {
                    shown = nowShown;
                    if (listener != null) {
                        listener.onKeyboardChanged(shown);
                    }
                }
            }
        });
    }
}
