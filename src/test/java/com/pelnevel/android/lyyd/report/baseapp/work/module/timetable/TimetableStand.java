/*
 * Holds helpers that the timetable tests call to load a term, its sections and its courses onto a
 * SchoolServerStub, open TimetableActivity, and drive the views it shows. Tests first answer
 * TERMS, SECTIONS and SCHEDULE, either through answerTerm and course or through loadTodaysCourses
 * and openTimetableWith, which do both. Only then do they open the screen, so the answers are
 * already in place when the activity asks for them. The view helpers walk a view tree depth-first:
 * find locates a visible TextView by text prefix, findList finds the first ListView, and tap
 * climbs from the found text to the nearest clickable ancestor. tapWidget follows a widget click
 * through DeskWidgetLaunchService by running that service by hand.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.TimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk.DeskWidgetLaunchService;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.stubserver.SchoolServerStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

/**
 * What the timetable tests share: the school's term and sections on the stand-in, courses as the server
 * writes them, and tapping what a screen shows.
 */
public final class TimetableStand {

    /**
     * These request paths are built by SignInStand.api, and tests pass them to both answerData and
     * lastRequest, so a stubbed answer and its recorded request share one key.
     */
    public static final String TERMS = SignInStand.api("api/schedule/getTermParams");
    public static final String SECTIONS = SignInStand.api("api/schedule/getCourseSections");
    public static final String SCHEDULE = SignInStand.api("api/schedule/getScheduleOfTerm");
    /**
     * This is the term's xn value; the schedule request body is later expected to carry it.
     */
    public static final String XN = "2026-2027";

    private TimetableStand() {
    }

    /** A term (2026-2027, 1) that began two weeks ago, so today is in week 3, of 20 weeks; three sections. */
    public static void answerTerm(SchoolServerStub server) {
        // Dates are taken from the clock at call time. The start is 14 days back and the end 126
        // days (18 weeks) ahead, so the term spans 140 days, or 20 weeks. Counting the start's
        // week as week 1, days 0-6 are week 1, days 7-13 are week 2, and today, day 14, falls in
        // week 3.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -14);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, 18 * 7);
        // The term answer is a one-element array. Its scheduleMaxClassNum is 12, yet
        // EditCourseActivityTest expects max_section to be 3, matching the three sections answered
        // below.
        server.answerData(TERMS, "[{\"xn\":\"" + XN + "\",\"xq\":\"1\",\"ksrq\":\"" + format.format(start.getTime())
                + "\",\"jsrq\":\"" + format.format(end.getTime()) + "\",\"scheduleEnableAddClass\":\"1\","
                + "\"scheduleMaxClassNum\":\"12\"}]");
        // The watch tests expect 08:00-09:40 for sections 1-2, which is section 1's start and
        // section 2's end, and 10:00-10:45 for section 3.
        server.answerData(SECTIONS, "[{\"djj\":\"1\",\"sksj\":\"08:00\",\"xksj\":\"08:45\"},"
                + "{\"djj\":\"2\",\"sksj\":\"08:55\",\"xksj\":\"09:40\"},{\"djj\":\"3\",\"sksj\":\"10:00\",\"xksj\":\"10:45\"}]");
    }

    /** A course of the term's schedule: day 1-7, sections from-to, weeks like "1-16". */
    public static String course(String xlh, String name, String place, int day, int from, int to, String weeks) {
        // Builds the course JSON by plain concatenation with nothing escaped, so name and place
        // must not contain quotes or backslashes. kcdm is always K followed by xlh: xlh 11 gives
        // K11, which CourseDetailActivityTest expects in the classmates request. dsz is always 0.
        return "{\"xlh\":\"" + xlh + "\",\"kcdm\":\"K" + xlh + "\",\"kcmc\":\"" + name + "\",\"skdd\":\"" + place
                + "\",\"xqj\":\"" + day + "\",\"ksjc\":\"" + from + "\",\"jsjc\":\"" + to + "\",\"qsjsz\":\"" + weeks
                + "\",\"dsz\":\"0\"}";
    }

    /**
     * Today's courses on the stand-in (高等数学 in sections 1-2 at A101, 大学英语 in section 3 at B202; 体育
     * tomorrow), loaded and kept by the week timetable as the user opens it.
     */
    public static void loadTodaysCourses(SchoolServerStub server) throws InterruptedException {
        // Reads today's day number before answering, so both of today's courses land on it.
        int today = TimetableUtils.getCurrentDayOfWeek();
        answerTerm(server);
        // today % 7 + 1 is the next day and wraps the week: today 7 gives 1, and today 3 gives 4.
        server.answerData(SCHEDULE, "[" + course("1", "高等数学", "A101", today, 1, 2, "1-16")
                + "," + course("2", "大学英语", "B202", today, 3, 3, "1-16")
                + "," + course("3", "体育", "操场", today % 7 + 1, 1, 2, "1-16") + "]");
        // Opening the timetable makes it request the answered courses; the watch tests call this
        // before building DataLayerListenerService.
        openTimetable();
    }

    /** The term and these courses (course(...)) on the stand-in, and the week timetable opened on them. */
    public static TimetableActivity openTimetableWith(SchoolServerStub server, String... courses)
            throws InterruptedException {
        answerTerm(server);
        // The courses are joined with commas inside one array, so passing no courses answers [].
        server.answerData(SCHEDULE, "[" + String.join(",", courses) + "]");
        return openTimetable();
    }

    /** Opens the week timetable as the home page's schedule rows open it. */
    public static TimetableActivity openTimetable() throws InterruptedException {
        return AppStand.start(new Intent(RuntimeEnvironment.getApplication(), TimetableActivity.class));
    }

    /** Opens the week view's add menu (its add button) and lets the menu slide open. */
    public static void openAddMenu(TimetableActivity timetable) {
        timetable.findViewById(R.id.timetable_iv_open_class_btn).performClick();
        // Idles the main looper for a second so the menu's opening animation finishes before its
        // buttons are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps a view of a home-screen widget: its PendingIntent starts DeskWidgetLaunchService, which is run
     * as Android runs it (it hands the tap on as a broadcast); returns the service's intent.
     */
    public static Intent tapWidget(View widget, int viewId) {
        widget.findViewById(viewId).performClick();
        // getNextStartedService returns started services in order. If no DeskWidgetLaunchService
        // intent is among them, service becomes null and the loop below fails on getComponent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // (the app's start may have started its screenshot service before)
        while (!DeskWidgetLaunchService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric only records started services, so this test builds the service from the
        // found intent and gives it one start command (flags 0, startId 1).
        Robolectric.buildService(DeskWidgetLaunchService.class, service).create().startCommand(0, 1);
        // Runs the main-thread work the service queued before returning, so callers see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** The visible text view under view whose text starts with text, or null. */
    public static TextView find(View view, String text) {
        // A view that is not VISIBLE ends the search along that branch, so text under an invisible
        // parent is never found even when the child itself is visible.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // This is a prefix match: asking for 高等数学 also matches a box whose text is 高等数学\n@A101.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        // Children are searched depth-first in index order and the first match wins, so when two
        // views start with the same text, the one earlier in the tree is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first list under view, or null. */
    public static ListView findList(View view) {
        // Unlike find, this does not check visibility, so a hidden ListView can be returned.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text, or the nearest view around it that takes clicks. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // Fails the test with the text that was sought rather than a NullPointerException
            // further down.
            throw new AssertionError("no \"" + text + "\" shown");
        }
        // Climbs to the nearest ancestor that has an OnClickListener. It stops at the root, whose
        // parent is not a View, and clicks the root even if it has no listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
