/*
 * Schedules and cancels broadcast alarms through AlarmManager with RTC_WAKEUP, so alarms use
 * wall-clock time and can wake the device. Each PendingIntent comes from getBroadcast with flags
 * 0, so cancelAlarm removes an alarm only when given an equal intent and the same request code,
 * since Android matches pending intents on those. The repeating alarm takes its first time from
 * getNextTriggerMillis.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AlarmUtil {

    protected static int defaultInterval = 20000000;

    /**
     * 基于定时广播的重复闹钟
     *
     * @param context
     * @param intentAction
     * @param mRequestCode
     * @param mHour
     * @param mMin
     * @param mHoursInterval
     */
    public static void setDailyRepeatingAlarm(Context context, String intentAction,
                                              int mRequestCode, int mHour, int mMin, int mSec, int mHoursInterval, int nextMyDays) {
        if (context == null || TextUtils.isEmpty(intentAction)) {
            LogUtil.d(AlarmUtil.class, "sendAlarmBroadcastAtTimeAndLoopEveryDay() null==context or TextUtils.isEmpty(action)");
            return;
        }
        LogUtil.i(25, "mHour=" + mHour + "," + "requestCode=" + mRequestCode);
        Intent intent = new Intent(intentAction);
        // Flags 0 reuse an existing matching PendingIntent, so calling again with the same action
        // and request code replaces the earlier repeating alarm instead of adding a second one.
        PendingIntent sender = PendingIntent.getBroadcast(context, mRequestCode, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // 第一次运行的时间（年月日只在初次运行计数，闹钟重复的时候不会再叠加）
        long firstTime = getNextTriggerMillis(mHour, mMin, mSec, nextMyDays);
        // 将小时数转换为毫秒
        long scheduleTime = mHoursInterval * 3600 * 1000;
        // e.g. mHoursInterval 24 gives 24 * 3600 * 1000 = 86,400,000 ms, one day between repeats
        // after firstTime.
        am.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, scheduleTime, sender);
    }

    /**
     * 获取下次触发时间的毫秒数，已过当天该时刻时往后推nextMyDays个小时
     *
     * @param mHour
     * @param mMin
     * @param mSec
     * @param nextMyDays
     */
    public static long getNextTriggerMillis(int mHour, int mMin, int mSec, int nextMyDays) {
        Calendar outCalendar = Calendar.getInstance();
        outCalendar.clear();
        Date currentDate = new Date(System.currentTimeMillis());
        // 设置为当前时间
        outCalendar.setTime(currentDate);
        // 设置时区
        outCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        // The zone is set after the current instant, so these fields use the GMT+8 date whatever
        // the device zone is: mHour 9, mMin 30 and mSec 0 give 09:30:00.000 GMT+8 on today's GMT+8
        // date.
        outCalendar.set(Calendar.HOUR_OF_DAY, mHour);
        outCalendar.set(Calendar.MINUTE, mMin);
        outCalendar.set(Calendar.SECOND, mSec);
        outCalendar.set(Calendar.MILLISECOND, 0);

        long nextMillis = outCalendar.getTimeInMillis();
        // If that time has already passed, e.g. at 10:00 GMT+8, nextMyDays = 24 moves it to 09:30
        // the next day.
        if (System.currentTimeMillis() > nextMillis) {
            outCalendar.add(Calendar.HOUR_OF_DAY, nextMyDays);
            nextMillis = outCalendar.getTimeInMillis();
        }
        return nextMillis;
    }

    /**
     * 基于定时广播的单次闹钟
     *
     * @param context
     * @param mRequestCode
     */
    public static void setSingleAlarm(Context context, Intent intent, int mRequestCode, long triggerAtMillis) {
        if (context == null || intent == null) {
            LogUtil.d(AlarmUtil.class, "sendAlarmBroadcastAtTimeOnlyOne() null==context or null==intent");
            return;
        }
        PendingIntent sender = PendingIntent.getBroadcast(context, mRequestCode, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm fires once at triggerAtMillis, in epoch milliseconds; a time already in the
        // past fires right away.
        am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, sender);
    }

    /**
     * 取消定时广播
     *
     * @param context
     * @param requestCode
     */
    public static void cancelAlarm(Context context, Intent intent, int requestCode) {
        if (context == null || intent == null) {
            LogUtil.d(AlarmUtil.class, "cancelAlarmBroadcast() null==context or null==intent");
            return;
        }
        PendingIntent sender = PendingIntent.getBroadcast(context, requestCode, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // If no alarm matches the rebuilt PendingIntent, nothing is cancelled.
        am.cancel(sender);
    }
}
