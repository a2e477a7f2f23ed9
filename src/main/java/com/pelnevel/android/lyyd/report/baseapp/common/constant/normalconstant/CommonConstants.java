/*
 * Hands out notification ids from one process-wide counter that starts at 1.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant;

import java.util.concurrent.atomic.AtomicInteger;

public class CommonConstants {
    /**
     * An AtomicInteger, so ids stay distinct even when several threads post at once.
     */
    private static final AtomicInteger notificationId = new AtomicInteger(1);

    /**
     * A new id for each notification, so a reminder never replaces an earlier one.
     */
    public static int getNotificationId() {
        return notificationId.getAndIncrement();
    }

    /**
     * Uses the same counter as getNotificationId, so the two methods never return the same id.
     */
    public static int getNotifyId() {
        return getNotificationId();
    }
}
