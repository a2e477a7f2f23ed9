/*
 * Static toast helper whose behaviour is switched by init(): with customStyle on, messages appear
 * in an inflated layout with an icon and text, centered vertically across the full width;
 * otherwise they go to the plain YBGToastUtil methods. Empty messages are dropped before either
 * path. One custom toast at a time is tracked through a weak reference, and each new one cancels
 * the previous one if it is still alive.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

import java.lang.ref.WeakReference;

/**
 * Toast helper. The icon layout is used only when init() turned customStyle on; otherwise it falls
 * back to the plain YBGToastUtil messages.
 */
public class ContactToast extends YBGToastUtil {
    private static Application application;
    private static WeakReference<Toast> lastToast; // toast缓存
    /**
     * Defaults to false, so until init is called with true every message takes the plain path.
     */
    private static boolean customStyle = false;

    public static void init(Application application, boolean customStyle) {
        ContactToast.application = application;
        ContactToast.customStyle = customStyle;
    }

    public static void showIconToast(Context context, String content, int iconResId) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The custom path always uses Toast.LENGTH_LONG; the fallback passes the same long
        // duration to the inherited three-argument showToast.
        if (customStyle) {
            showIconToastWithDuration(context, content, iconResId, Toast.LENGTH_LONG);
        } else {
            showToast(context, content, Toast.LENGTH_LONG);
        }
    }

    public static void showIconToastWithDuration(Context context, String content, int iconResId, int duration) {
        if (context == null) {
            LogUtil.d(YBGToastUtil.class, "method showMsgWithoutLimit(Context context, String msg)：context is null.");
            return;
        }
        // A toast for a finishing activity is skipped and the method returns without logging.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            // The reference is weak, so the earlier toast may already have been collected; get()
            // is checked before cancel().
            if (lastToast != null && lastToast.get() != null) {
                lastToast.get().cancel(); // 取消上一个Toast
            }

            // The toast itself is bound to the application context, while its layout is inflated
            // through the passed context's inflater.
            Toast toast = new Toast(context.getApplicationContext());
            toast.setDuration(duration);
            View toastRoot = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    AppResources.LayoutRes.contact_toast, null);
            toast.setView(toastRoot);

            int offset = context.getResources().getDimensionPixelSize(AppResources.DimenRes.px_to_dip_128);
            toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);

            ImageView img = toastRoot.findViewById(AppResources.IdRes.img);
            TextView tvText = toastRoot
                    .findViewById(AppResources.IdRes.tvContent);
            if (!TextUtils.isEmpty(content)) {
                tvText.setText(content);
            }
            img.setImageResource(iconResId);
            lastToast = new WeakReference<>(toast); // 重新缓存toast
            if (lastToast.get() != null) {
                lastToast.get().show();
            }
        } catch (Exception e) {
            String erro = e.toString();
            LogUtil.d(YBGToastUtil.class, "showToast error ==" + erro);
        }
    }

    public static void showToast(Context context, String import_success) {
        if (TextUtils.isEmpty(import_success)) {
            return;
        }
        if (customStyle) {
            // With custom style on, this routes through showIconToast, which shows the success
            // icon with a long duration.
            showIconToast(context, import_success, AppResources.DrawableRes2.contact_success);
        } else {
            YBGToastUtil.showToast(context, import_success);
        }
    }
}
