/*
 * Starts phone and SMS intents for a number and tells whether the app was built debuggable. call,
 * dial and sendSms each build an intent on a tel: or smsto: URI and share start, which logs and
 * does nothing for a null context.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

/**
 * 打电话、发短信
 * call 直接呼出（ACTION_CALL，需要 CALL_PHONE 权限）；dial 打开拨号盘并填好号码。
 */
public class CallUtil {

    public static void call(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    public static void dial(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendSms(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            LogUtil.d(CallUtil.class, "start()：context is null.");
            return;
        }
        // NEW_TASK lets an Application or Service context start the activity, not only an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no app handles the intent, and for call a
        // SecurityException when CALL_PHONE is not granted.
        context.startActivity(intent);
    }

    /**
     * 是否为可调试的构建（debug 包）
     */
    public static boolean isDebugMode(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the installed app's flags; a null context gives false.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
