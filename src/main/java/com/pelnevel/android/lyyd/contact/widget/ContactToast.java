/*
 * Static toast helpers: after init turns the limit flag on, messages appear as a custom layout
 * with an icon, centred and full width; otherwise they fall back to YBGToastUtil's plain text
 * toast. Only the most recent custom toast is tracked, through a weak reference, and showing a new
 * one cancels it first.
 */
package com.pelnevel.android.lyyd.contact.widget;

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

import com.pelnevel.android.lyyd.contact.ContactResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.lang.ref.WeakReference;

public class ContactToast extends YBGToastUtil {
    private static boolean limitEnabled;
    private static Application appContext;
    private static WeakReference<Toast> currentToast;

    /**
     * Call once at startup. Until then limitEnabled is false, and every call falls back to the
     * plain text toast from YBGToastUtil.
     */
    public static void init(Application application, boolean showLimit) {
        appContext = application;
        limitEnabled = showLimit;
    }

    /**
     * Empty or null messages are dropped. Enabled shows a long custom toast; disabled shows a long
     * plain toast.
     */
    public static void showIconToast(Context context, String message, int imageResource) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (limitEnabled) {
            showIconToastWithDuration(context, message, imageResource, Toast.LENGTH_LONG);
        } else {
            showToast(context, message, Toast.LENGTH_LONG);
        }
    }

    public static void showIconToastWithDuration(Context context, String message, int imageResource, int duration) {
        // A null context is logged and ignored, and a finishing Activity gets no toast.
        if (context == null) {
            LogUtil.d(YBGToastUtil.class, "method showMsgWithoutLimit(Context context, String msg)：context is null.");
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            // Cancelling the previous toast makes a new one replace it instead of queueing behind
            // it; once the old toast has been collected there is nothing left to cancel.
            if (currentToast != null && currentToast.get() != null) {
                currentToast.get().cancel();
            }
            // The toast is built on the application context, while the layout is inflated with the
            // passed context.
            Toast toast = new Toast(context.getApplicationContext());
            toast.setDuration(duration);
            View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(ContactResources.ContactLayout.mobile_campus_contact_toast, null);
            toast.setView(contentView);
            int verticalOffset = context.getResources().getDimensionPixelSize(ContactResources.ContactDimen.px_to_dip_128);
            // Stretches across the width, centred vertically, with zero offsets.
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
            ImageView imageView = (ImageView) contentView.findViewById(ContactResources.ContactId.img);
            TextView tipView = (TextView) contentView.findViewById(ContactResources.ContactId.tvContent);
            if (!TextUtils.isEmpty(message)) {
                tipView.setText(message);
            }
            imageView.setImageResource(imageResource);
            currentToast = new WeakReference<>(toast);
            if (currentToast.get() != null) {
                currentToast.get().show();
            }
        } catch (Exception e) {
            // Any failure while building or showing is logged and swallowed, so callers never see
            // an exception.
            String msg = e.toString();
            LogUtil.d(YBGToastUtil.class, "showToast error ==" + msg);
        }
    }

    /**
     * With the flag on, this goes through showIconToast with the success drawable and so shows for
     * the long duration; with it off, it uses the plain showToast with no duration given.
     */
    public static void showSuccessToast(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (limitEnabled) {
            showIconToast(context, message, ContactResources.ContactDrawable.mobile_campus_contact_success);
        } else {
            showToast(context, message);
        }
    }
}
