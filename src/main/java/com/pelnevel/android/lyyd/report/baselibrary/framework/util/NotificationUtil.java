/*
 * Reports whether the user lets this app show notifications, by asking NotificationManagerCompat
 * for the given context.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationUtil {

    /**
     * 用户是否允许本应用显示通知
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
