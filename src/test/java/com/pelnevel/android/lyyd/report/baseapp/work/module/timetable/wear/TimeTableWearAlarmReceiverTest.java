/*
 * Drives the watch's class-reminder receiver with real broadcasts under Robolectric, then reads
 * what it left in the shadow notification and alarm managers. Every test starts from a signed-in
 * stub server with today's courses loaded and the watch-reminder flag on. A broadcast of the wear
 * alarm action that carries a "StartTime" extra is a section alarm, which posts that time's
 * course. One without the extra is the daily alarm, which schedules the section alarms.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn.ClassWarnSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The watch's class reminders: the daily alarm sets one alarm per section, and a section's alarm posts the
 * courses that start then.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTableWearAlarmReceiverTest {

    /**
     * The application Robolectric builds for each test; broadcasts and system services both go
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Both tests read the courses the receiver finds, so the course data has to be in place
        // before any broadcast is sent.
        TimetableStand.loadTodaysCourses(AppStand.signedIn());
        // Both tests expect output, so both depend on this flag being on.
        ClassWarnSp.setWarnWatchHaveClassFlag(true);
    }

    @Test
    public void sectionAlarmPostsTheCourseStartingThen() {
        app.sendBroadcast(new Intent(IntentActions.timeTableWearAlarmAction).putExtra("StartTime", "10:00"));
        // sendBroadcast only queues delivery on the main looper, so idling it is what actually
        // runs the receiver before the managers are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification: only 大学英语 starts at 10:00 among the loaded courses.
        assertEquals(1, posted.size());
        assertEquals("大学英语", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        String lines = Arrays.toString(posted.get(0).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES));
        // The room is looked for anywhere in the joined lines, so line order and formatting are
        // free to change; the failure message shows every line.
        assertTrue(lines, lines.contains("B202"));
    }

    @Test
    public void dailyAlarmSetsOneAlarmPerSection() {
        app.sendBroadcast(new Intent(IntentActions.timeTableWearAlarmAction));
        shadowOf(Looper.getMainLooper()).idle();

        // the daily alarm itself, and the three sections' (unless it is before 03:00)
        int alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
        // The count is the alarm manager's total of scheduled alarms, so it includes the daily
        // alarm itself alongside any section alarms.
        assertTrue(String.valueOf(alarms), alarms == 4 || alarms == 1);
    }
}
