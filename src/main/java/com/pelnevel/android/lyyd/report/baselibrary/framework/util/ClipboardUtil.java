/*
 * Static UI helpers for one loading dialog, the soft keyboard, the clipboard and a box blur for
 * bitmaps. The dialog is kept in one static field: showLoading closes whatever it holds before
 * showing a new one, and dismissLoading empties it. The keyboard and clipboard helpers go through
 * system services and do nothing for a null context or view. blur copies the bitmap and runs
 * boxBlur twice, first along rows and then along columns.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 界面辅助工具类：加载框、软键盘、剪贴板
 * 加载框全局只有一个，新的加载框先关掉旧的；只在 Activity 上下文中显示。
 */
public class ClipboardUtil {

    /**
     * The dialog showLoading last showed, or null; it is set before show() and cleared by
     * dismissLoading before anything is dismissed.
     */
    private static Dialog loadingDialog;

    // ---- 加载框 ----

    /**
     * 显示加载框
     *
     * @param cancelable 返回键能否关闭
     */
    public static void showLoading(Context context, boolean cancelable) {
        // A Dialog needs an Activity window; an Application context or a finishing Activity only
        // leaves a log line and shows nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            LogUtil.d(ClipboardUtil.class, "showLoading()：context is not a running Activity.");
            return;
        }
        // Closing the old dialog first means a second showLoading replaces the first dialog
        // instead of stacking on it.
        dismissLoading();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        // A touch outside never closes the dialog, even when cancelable lets the back key close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        loadingDialog = dialog;
        dialog.show();
    }

    public static void showLoading(Context context) {
        // The back key can close this one.
        showLoading(context, true);
    }

    /**
     * 关闭加载框，没有时什么也不做
     */
    public static void dismissLoading() {
        Dialog dialog = loadingDialog;
        // The field is cleared first, so even when the dismiss below is skipped or throws, the
        // next call starts from a clean state.
        loadingDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        // A finishing Activity takes its windows down with it, so the dialog is left alone.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // 窗口已随 Activity 销毁
            LogUtil.d(ClipboardUtil.class, "dismissLoading() " + e);
        }
    }

    // ---- 软键盘 ----

    /**
     * 收起 Activity 当前焦点上的软键盘
     */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null && activity.getWindow() != null) {
            // With no focused view, the decor view's token is used; it belongs to the same window.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(context, view);
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让控件获得焦点并弹出软键盘
     */
    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus comes first because the input method serves the focused view; SHOW_IMPLICIT asks
        // without forcing the keyboard open.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 延迟弹出软键盘，等控件布局完成
     */
    public static void showKeyboardDelayed(final Context context, final View view, long delayMillis) {
        if (view == null) {
            return;
        }
        // The runnable runs on the view's UI thread after the delay; a null context there makes
        // showKeyboard return without doing anything.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(context, view);
            }
        }, delayMillis);
    }

    // ---- 剪贴板 ----

    /**
     * 复制文字到剪贴板
     */
    public static void copyText(Context context, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // null text is copied as an empty string, under the label "text".
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * 清空剪贴板
     */
    public static void clearClipboard(Context context) {
        if (context == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        // clearPrimaryClip exists only from API 28; older versions overwrite the clipboard with an
        // empty clip instead.
        if (Build.VERSION.SDK_INT >= 28) {
            cm.clearPrimaryClip();
        } else {
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    // ---- 图片 ----

    /**
     * 方框模糊，横竖各做一遍；radius 为像素半径，小于 1 时原样返回
     */
    public static Bitmap blur(Bitmap source, int radius) {
        if (source == null || radius < 1) {
            return source;
        }
        // The source is left untouched; the copy is ARGB_8888 and mutable so setPixels works, and
        // it is the bitmap returned.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two int arrays of w*h are needed; a 1080x1920 bitmap takes 2073600 ints each, about 8.3
        // MB per array.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The rows are blurred into tmp and the columns back into pixels; each pass reads only its
        // input, so it never averages pixels already blurred in the same pass.
        boxBlur(pixels, tmp, w, h, radius, true);
        boxBlur(tmp, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * A line is a row when horizontal and a column otherwise; a row is addressed as line*w+k, a
     * column as k*w+line.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there. With w=5 and r=1, i=0
                // averages pixels 0 and 1 (n=2), while i=2 averages pixels 1 to 3 (n=3). Each
                // output reads up to 2r+1 pixels, so the time grows with r.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // >>> keeps the alpha in 0 to 255, where >> would sign-extend alpha values of
                    // 128 and above; the other channels are masked with 0xff.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                // Integer division truncates, so alphas of 10 and 11 average to 10.
                out[idx] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
