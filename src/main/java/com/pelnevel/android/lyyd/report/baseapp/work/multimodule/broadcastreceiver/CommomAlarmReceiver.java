/*
 * Base for broadcast receivers that turn an alarm into a notification. Each check and intent comes
 * in a pair (isAlarmEnabled/shouldHandleAlarm, isAppRunning/shouldOpenTargetPage,
 * getLaunchIntent/createDefaultIntent, getActivityIntent/createTargetIntent), so a subclass can
 * override the hook without losing the base check. shouldOpenTargetPage reports whether the app
 * has a task, so a caller can choose between a page intent and the launcher intent.
 * showNotification then wraps the chosen intent in a PendingIntent and posts it on a single shared
 * channel.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.broadcastreceiver;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;

/**
 * Base of the alarm receivers (class and exam reminders): whether an alarm may ring, and the
 * notification that opens the app or a page of it.
 */
public abstract class CommomAlarmReceiver extends BroadcastReceiver {
    /**
     * Every reminder posts on this one channel id, so all of them share the same user-visible
     * channel settings.
     */
    private static final String CHANNEL_ID = "alarm_reminder";

    /**
     * Reminders belong to the logged-in user; after logout an alarm left behind stays silent.
     */
    protected boolean isAlarmEnabled() {
        // The login state is read when the alarm rings, not when it was scheduled.
        return LoginStatus.isLoggedIn();
    }

    protected boolean shouldHandleAlarm() {
        return isAlarmEnabled();
    }

    /**
     * Whether the app has a task (a screen open or in the background).
     */
    protected boolean isAppRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only this app's tasks, so an empty list means no task exists. A
        // missing ActivityManager is also treated as not running.
        return activityManager != null && !activityManager.getAppTasks().isEmpty();
    }

    protected boolean shouldOpenTargetPage(Context context) {
        return isAppRunning(context);
    }

    /**
     * Starts the app from its launcher screen.
     */
    protected Intent getLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    protected Intent createDefaultIntent(Context context) {
        return getLaunchIntent(context);
    }

    protected Intent getActivityIntent(Context context, Class<?> activityClass) {
        return new Intent(context, activityClass);
    }

    protected Intent createTargetIntent(Context context, Class<?> activityClass) {
        return getActivityIntent(context, activityClass);
    }

    /**
     * Posts a notification under notifyId that starts intent when tapped and then goes away.
     *
     * @param title   标题
     * @param content 内容，展开时全部显示
     * @param ticker  状态栏提示
     */
    protected void showNotification(Context context, Intent intent, String title, String content,
                                    String ticker, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O on. The channel is created on every post, and
            // creating an id that already exists keeps the user's settings for it.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "提醒",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Needed because the notification starts the activity from outside any activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // notifyId doubles as the request code, so reminders 1 and 2 keep separate PendingIntents.
        // A new post with id 1 replaces the extras of id 1's intent through FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The small icon is the app's own icon, and BigTextStyle lets long content show in full
        // when expanded.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true);
        // Posting again with the same notifyId replaces the earlier notification instead of adding
        // a second one.
        manager.notify(notifyId, builder.build());
    }
}
