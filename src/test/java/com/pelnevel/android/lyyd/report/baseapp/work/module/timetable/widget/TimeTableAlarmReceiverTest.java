/*
 * Checks the phone's class reminder end to end. The test answers a two-course schedule for today,
 * opens the timetable with it, broadcasts straight to TimeTableAlarmReceiver, then reads the
 * notifications it posted. The ring helper takes the section the first course starts at, so one
 * helper covers both the reminder case and the first-section case. Each test gets a fresh
 * signed-in server, a term answer and the reminder flag on.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn.ClassWarnSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The phone's class reminder: today's courses in one notification, unless the day starts with the first
 * section (the user is up for it anyway) or the reminder is off.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTableAlarmReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that each ring call can register its own schedule answer on the same server.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        TimetableStand.answerTerm(server);
        ClassWarnSp.setWarnHaveClassFlag(true);
    }

    /**
     * Builds today's two courses, 高等数学 in A101 starting at firstSection and 大学英语 in B202 starting
     * at section 3, both for weeks 1-16. It returns every notification posted so far, so a second
     * call in one test also sees anything the first call posted.
     */
    private List<Notification> ring(int firstSection) throws Exception {
        // The day comes from the app's own utility, so the courses land on the same day the
        // receiver treats as today.
        int today = TimetableUtils.getCurrentDayOfWeek();
        server.answerData(TimetableStand.SCHEDULE, "[" + TimetableStand.course("1", "高等数学", "A101", today, firstSection, 2, "1-16")
                + "," + TimetableStand.course("2", "大学英语", "B202", today, 3, 3, "1-16") + "]");
        // The timetable is opened with the answered schedule before the receiver runs.
        TimetableStand.openTimetable();
        // An explicit intent naming the receiver class, so no action string is needed to reach it.
        app.sendBroadcast(new Intent(app, TimeTableAlarmReceiver.class));
        // The broadcast is only delivered once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void remindsOfTodaysCourses() throws Exception {
        List<Notification> posted = ring(2);

        assertEquals(1, posted.size());
        String title = posted.get(0).extras.getString(Notification.EXTRA_TITLE);
        // The expected title is two string resources with the count 2 between them, matching the
        // two courses answered for today.
        assertEquals(app.getString(R.string.alarmreceiver_thisweek_hasdata_title1) + 2
                + app.getString(R.string.alarmreceiver_thisweek_hasdata_title2), title);
        String text = String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        // With ring(2) the first course's entry reads 【2-2】  【高等数学】  【A101】; the second is matched
        // by name only.
        assertTrue(text, text.contains("【2-2】  【高等数学】  【A101】") && text.contains("【大学英语】"));
    }

    @Test
    public void noReminderWhenTheDayStartsWithTheFirstSectionOrTheReminderIsOff() throws Exception {
        // A day whose first course is at section 1 posts nothing.
        assertEquals(0, ring(1).size());

        // The second ring still returns an empty list: the first ring posted nothing, and the flag
        // now stops this one, even though the day starts at section 2.
        ClassWarnSp.setWarnHaveClassFlag(false);
        assertEquals(0, ring(2).size());
    }
}
