/*
 * Exercises the week-plan screen against the recorded school server, checking which days it asks
 * plans for, in what order, and what it then shows. Every test signs in, answers the week number
 * (getWeek) and the per-day plan list (getListByMonth), starts the screen, and waits until seven
 * day requests are recorded. askedDays reads those recorded requests back in order, and week
 * builds the seven dates the screen is expected to ask for. Paging clicks reset the server first,
 * so the next seven requests are counted on their own.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.AnnouncementTest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import android.content.Intent;
import android.view.View;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The week plan: opened from the shell's app list, the teaching week, the seven days'
 * plans asked for one day at a time, and paging to the next week, against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekPlanTest {

    private static final String API = "/mobileapi/api/weekPlan/";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        // Every test gets an empty answer for the home page list, so that request never goes
        // unanswered.
        server.answerData("/mobileapi/api/homePage/getList", "[]");
    }

    /** The days the app asked plans for, in order. */
    private List<String> askedDays() {
        // Only plan-list requests count, in the order they were recorded, so a comparison with
        // week() checks the order of the days as well as the days themselves.
        List<String> days = new ArrayList<>();
        for (SchoolServerStub.Recorded request : server.requests()) {
            if (request.path.equals(API + "getListByMonth")) {
                // The body has the form month=yyyy-MM-dd, so removing the prefix leaves the bare
                // date.
                days.add(request.body.replace("month=", ""));
            }
        }
        return days;
    }

    /** Sunday to Saturday of this week moved by weeks. */
    private static List<String> week(int weeks) {
        List<String> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one less than it lands
        // on this week's Sunday. For example, on a Wednesday (4) this goes back 3 days, and weeks
        // = 1 then adds 7 more to reach next Sunday.
        day.add(Calendar.DATE, -(day.get(Calendar.DAY_OF_WEEK) - 1) + weeks * 7);
        for (int i = 0; i < 7; i++) {
            days.add(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        return days;
    }

    @Test
    public void weekDaysPlansAndNextWeek() throws Exception {
        // Week 10 is the teaching week; the labels checked below read 9 before it and 11 after it.
        server.answerData(API + "getWeek", "{\"week\":\"10\"}");
        server.answerData(API + "getListByMonth", "[{\"BT\":\"校务会议\",\"rq\":\"2024-03-04\",\"KSSJ\":\"09:00\","
                + "\"DD\":\"行政楼301\",\"CBDW\":\"校办\",\"CYRY\":\"全体校领导\"},{\"BT\":\"教学例会\",\"rq\":\"2024-03-04\","
                + "\"KSSJ\":\"14:30\",\"JSRQ\":\"2024-03-05\",\"DD\":\"图书馆报告厅\",\"CYRY\":\"各院长\"}]");
        MainActivity plan = AnnouncementTest.openApp("weekPlan", "周程会议");
        // The days are asked one at a time, so the test waits for all seven and then lets the
        // screen finish drawing before it reads anything.
        SignInStand.await(() -> askedDays().size() == 7);
        SignInStand.settle();

        assertEquals(week(0), askedDays());
        String shown = AppStand.texts(plan);
        assertTrue(shown, shown.contains("周程会议") && shown.contains("10周") && shown.contains("9周") && shown.contains("11周"));
        // the day tabs: each day of the month under its weekday
        assertTrue(shown, shown.contains("日") && shown.contains("六") && shown.contains(week(0).get(6).substring(8)));
        ViewPager pager = (ViewPager) plan.findViewById(R.id.common_ll_v4vp);
        assertEquals(7, pager.getAdapter().getCount());
        // The pager opens on today's page: Sunday is page 0, and a Wednesday gives page 3.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1, pager.getCurrentItem());
        // every day has the same plans here: the pages the pager holds show them
        ListView day = (ListView) pager.getChildAt(0).findViewById(R.id.common_lv);
        String rows = AppStand.rows(day);
        // Each row shows the start as MM-dd, a full-width space, then the time. An end date (JSRQ)
        // follows the time after a dash. The organiser gets "(承办)" and is followed by the
        // attendees.
        assertTrue(rows, rows.contains("校务会议") && rows.contains("03-04　09:00") && rows.contains("行政楼301")
                && rows.contains("校办(承办)，全体校领导") && rows.contains("教学例会") && rows.contains("14:30 —— 03-05")
                && rows.contains("各院长"));

        // the next week asks for its own seven days
        server.reset();
        // The reset drops everything recorded, so the list answer is given again and askedDays
        // counts only the new week.
        server.answerData(API + "getListByMonth", "[]");
        plan.findViewById(R.id.next_icon).performClick();
        SignInStand.await(() -> askedDays().size() == 7);
        assertEquals(week(1), askedDays());
        assertEquals("11周", ((TextView) plan.findViewById(R.id.this_week_txt)).getText().toString());
    }

    @Test
    public void aFailedDayMovesOnAndWeekOneGoesNoFurtherBack() throws Exception {
        server.answerData(API + "getWeek", "{\"week\":\"1\"}");
        // Every day's plan request fails, yet all seven are still asked in order.
        server.answerFailure(API + "getListByMonth", "1", "服务异常");
        MainActivity plan = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        SignInStand.await(() -> askedDays().size() == 7);
        SignInStand.settle();

        // each failed day still moves on to the next, and hides its list
        assertEquals(week(0), askedDays());
        ViewPager pager = (ViewPager) plan.findViewById(R.id.common_ll_v4vp);
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertEquals(View.GONE, pager.getChildAt(i).findViewById(R.id.common_lv).getVisibility());
        }
        // Week 1 has no week before it, so the previous-week label shows dashes instead of a
        // number.
        assertEquals("--周", ((TextView) plan.findViewById(R.id.last_week_txt)).getText().toString());

        // week 1 has no week before it
        server.reset();
        // Both the arrow and the label are clicked, and neither one asks for days or changes the
        // week.
        plan.findViewById(R.id.last_icon).performClick();
        plan.findViewById(R.id.last_week_txt).performClick();
        SignInStand.settle();
        assertTrue(askedDays().isEmpty());
        assertEquals("1周", ((TextView) plan.findViewById(R.id.this_week_txt)).getText().toString());
    }

    @Test
    public void aDateWithoutAWeekNumberStillPagesTheWeeks() throws Exception {
        // The week answer has no week field, yet paging forward still moves the asked dates on by
        // seven days.
        server.answerData(API + "getWeek", "{}");
        server.answerData(API + "getListByMonth", "[]");
        MainActivity plan = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        SignInStand.await(() -> askedDays().size() == 7);
        assertEquals(week(0), askedDays());

        server.reset();
        server.answerData(API + "getListByMonth", "[]");
        plan.findViewById(R.id.next_icon).performClick();
        SignInStand.await(() -> askedDays().size() == 7);
        assertEquals(week(1), askedDays());
    }

    @Test
    public void withoutTheWeekThePageIsEmpty() throws Exception {
        server.answerFailure(API + "getWeek", "1", "服务异常");
        MainActivity plan = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MultiStateView state = (MultiStateView) plan.findViewById(R.id.common_multi_state_view);
        // When the week itself fails, the page settles on EMPTY and asks no days, but it still
        // keeps its title.
        assertEquals(MultiStateView.ViewState.EMPTY, AnnouncementTest.settledState(state));
        assertTrue(askedDays().isEmpty());
        assertTrue(AppStand.texts(plan).contains("周程会议"));
    }
}
