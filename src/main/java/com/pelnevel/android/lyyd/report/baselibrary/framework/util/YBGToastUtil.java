/*
 * Shows short text toasts through one entry point, showToast, which every overload reaches;
 * success, error and warning only add a debug log line. Calls from other threads are re-posted to
 * the main Looper and checked again there. A weak reference to the last toast lets the next one
 * cancel it, so messages replace each other instead of queuing.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Toast 工具类
 * 新的 Toast 取消上一个，不排队；用 Application 上下文创建，不持有 Activity。
 * 成功、错误、警告、提示几类都显示同样的文字 Toast，只在日志里区分。
 */
public class YBGToastUtil {

    private static WeakReference<Toast> lastToast;

    // ---- 普通提示 ----

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_LONG);
    }

    // ---- 成功 ----

    public static void showSuccess(Context context, String msg) {
        showSuccess(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, String msg, int duration) {
        LogUtil.d(YBGToastUtil.class, "success: " + msg);
        showToast(context, msg, duration);
    }

    // ---- 错误、失败 ----

    public static void showError(Context context, String msg) {
        showError(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showError(Context context, String msg, int duration) {
        LogUtil.d(YBGToastUtil.class, "error: " + msg);
        showToast(context, msg, duration);
    }

    // ---- 警告 ----

    public static void showWarning(Context context, String msg) {
        showWarning(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, String msg, int duration) {
        LogUtil.d(YBGToastUtil.class, "warning: " + msg);
        showToast(context, msg, duration);
    }

    /**
     * 显示 Toast：上下文为空或 Activity 正在关闭时不显示，空文字不显示；在其他线程调用时转到主线程显示
     */
    public static void showToast(final Context context, final String msg, final int duration) {
        // The posted runnable calls showToast again on the main thread, so the null, finishing and
        // empty checks run there, at display time.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, msg, duration);
                }
            });
            return;
        }
        if (context == null) {
            LogUtil.d(YBGToastUtil.class, "showToast()：context is null.");
            return;
        }
        // A finishing Activity is skipped even though the toast itself uses the application
        // context.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            // The weak reference may already be cleared once the toast is collected, so get() is
            // checked before cancel.
            if (lastToast != null && lastToast.get() != null) {
                lastToast.get().cancel();
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), msg,
                    duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            lastToast = new WeakReference<>(toast);
            toast.show();
        } catch (Exception e) {
            // A failure to create or show the toast is logged at debug level and otherwise
            // dropped.
            LogUtil.d(YBGToastUtil.class, "showToast error ==" + e);
        }
    }
}
