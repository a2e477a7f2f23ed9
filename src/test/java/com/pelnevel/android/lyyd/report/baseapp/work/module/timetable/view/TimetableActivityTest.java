package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The week timetable, opened as the home page's schedule rows open it, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableActivityTest {

    static final String TERMS = SignInStand.api("api/schedule/getTermParams");
    static final String SECTIONS = SignInStand.api("api/schedule/getCourseSections");
    static final String SCHEDULE = SignInStand.api("api/schedule/getScheduleOfTerm");

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /** A term that began two weeks ago (so today is in week 3) and ends in 18 weeks. */
    static void answerTerm(SchoolServerStub server) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -14);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, 18 * 7);
        server.answerData(TERMS, "[{\"xn\":\"2026-2027\",\"xq\":\"1\",\"ksrq\":\"" + format.format(start.getTime())
                + "\",\"jsrq\":\"" + format.format(end.getTime()) + "\",\"scheduleEnableAddClass\":\"1\","
                + "\"scheduleMaxClassNum\":\"12\"}]");
        server.answerData(SECTIONS, "[{\"djj\":\"1\",\"sksj\":\"08:00\",\"xksj\":\"08:45\"},"
                + "{\"djj\":\"2\",\"sksj\":\"08:55\",\"xksj\":\"09:40\"},{\"djj\":\"3\",\"sksj\":\"10:00\",\"xksj\":\"10:45\"}]");
    }

    static String course(String xlh, String name, String place, int day, int from, int to, String weeks) {
        return "{\"xlh\":\"" + xlh + "\",\"kcdm\":\"K" + xlh + "\",\"kcmc\":\"" + name + "\",\"skdd\":\"" + place
                + "\",\"xqj\":\"" + day + "\",\"ksjc\":\"" + from + "\",\"jsjc\":\"" + to + "\",\"qsjsz\":\"" + weeks
                + "\",\"dsz\":\"0\"}";
    }

    @Test
    public void weekShowsTheCoursesOfTheCurrentWeek() throws Exception {
        answerTerm(server);
        server.answerData(SCHEDULE, "[" + course("1", "高等数学", "A101", 1, 1, 2, "1-16") + ","
                + course("2", "大学英语", "B202", 3, 3, 3, "1-16") + ","
                + course("3", "体育", "操场", 5, 1, 2, "10-16") + "]");

        TimetableActivity timetable = AppStand.start(new Intent(RuntimeEnvironment.getApplication(),
                TimetableActivity.class));
        SignInStand.settle();

        String texts = AppStand.texts(timetable);
        assertTrue(texts, texts.contains("第3周"));
        assertTrue(texts, texts.contains("高等数学") && texts.contains("大学英语"));
        // not taught before week 10
        assertTrue(texts, !texts.contains("体育"));
        SchoolServerStub.Recorded request = server.lastRequest(SCHEDULE);
        assertNotNull(server.requests().toString(), request);
        assertTrue(request.body, request.body.contains("2026-2027"));
    }
}
