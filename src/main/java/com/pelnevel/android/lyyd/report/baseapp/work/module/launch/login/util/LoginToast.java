/*
 * Shows a custom sign-in toast inflated from signin_toast, anchored to the bottom across the full
 * width. A static weak reference holds the last toast, and each new call cancels it first.
 * Repeated calls therefore replace the toast instead of queueing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

import java.lang.ref.WeakReference;

public class LoginToast extends YBGToastUtil {
    /**
     * Weak, so holding it does not stop a toast, and its Context, from being collected; after
     * collection get() returns null and no cancel happens.
     */
    private static WeakReference<Toast> toastRef;

    /**
     * 显示签到成功的toast
     *
     * @param context
     * @param msg
     * @param result
     */
    public static void showSignInToast(Context context,String msg, String result) {
        // A null context, or an Activity context that is finishing, returns before any toast is
        // built.
        if (context == null) {
            LogUtil.d(YBGToastUtil.class, "method showMsgWithoutLimit(Context context, String msg)：context is null.");
            return;
        } else if (context instanceof Activity && ((Activity) context).isFinishing()) {// 杜绝badToken的直接法宝
            return;
        }
        try {
            if (toastRef != null && toastRef.get() != null) {
                toastRef.get().cancel();
            }
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.signin_toast, null);
            toast.setView(view);
            toast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL, 0, context.getResources().getDimensionPixelSize(R.dimen.px_to_dip_128));
            TextView tv = (TextView) view.findViewById(R.id.sign_in_content);
            TextView tv2 = (TextView) view.findViewById(R.id.sign_in_result);
            // An empty msg or result leaves that TextView's layout text unchanged; result is
            // inserted into the sign_in_point format string.
            if (!TextUtils.isEmpty(msg)){
                tv.setText(msg);
            }
            if (!TextUtils.isEmpty(result)){
                tv2.setText(String.format(context.getString(R.string.sign_in_point), result));
            }
            toastRef = new WeakReference<Toast>(toast);
            if (null != toastRef.get()) {
                toastRef.get().show();
            }
        } catch (Exception e) {
            // Any exception while building or showing is logged and swallowed, so callers see no
            // failure.
            String ex = e.toString();
            LogUtil.d(YBGToastUtil.class, "showToast error ==" + ex);
        }
    }


    /**
     * Passes a null msg, so only the result line is filled in.
     */
    public static void showSignInToast(Context context, String result) {
        showSignInToast(context,null,result);
    }

}
