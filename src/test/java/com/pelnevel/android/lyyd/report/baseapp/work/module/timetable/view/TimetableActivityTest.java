/*
 * Checks the week timetable screen in Robolectric against a signed-in SchoolServerStub: the
 * current week's courses, the view after recreation, a failed term request, the week picker,
 * courses sharing one time and the class timetable's add button margin. Most tests script the term
 * and schedule answers through TimetableStand before opening, because the term answer decides
 * which week shows (week 3 here) and what the schedule request sends. A failed term answer stops
 * the schedule request altogether, and the week title shows -- instead of a week.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The week timetable, opened as the home page's schedule rows open it, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableActivityTest {

    /**
     * Set anew in setUp before each test.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    @Test
    public void weekShowsTheCoursesOfTheCurrentWeek() throws Exception {
        TimetableStand.answerTerm(server);
        // The third course runs only weeks 10-16, so in week 3 just the first two names may show.
        server.answerData(TimetableStand.SCHEDULE, "[" + TimetableStand.course("1", "高等数学", "A101", 1, 1, 2, "1-16") + ","
                + TimetableStand.course("2", "大学英语", "B202", 3, 3, 3, "1-16") + ","
                + TimetableStand.course("3", "体育", "操场", 5, 1, 2, "10-16") + "]");

        TimetableActivity timetable = TimetableStand.openTimetable();
        // Settling lets the schedule answer be drawn before the texts are read.
        SignInStand.settle();

        String texts = AppStand.texts(timetable);
        assertTrue(texts, texts.contains("第3周"));
        assertTrue(texts, texts.contains("高等数学") && texts.contains("大学英语"));
        // not taught before week 10
        assertTrue(texts, !texts.contains("体育"));
        SchoolServerStub.Recorded request = server.lastRequest(TimetableStand.SCHEDULE);
        assertNotNull(server.requests().toString(), request);
        // The schedule request must carry the school year 2026-2027.
        assertTrue(request.body, request.body.contains("2026-2027"));
    }

    @Test
    public void afterRotationOneWeekViewFillsTheContainer() throws Exception {
        TimetableStand.answerTerm(server);
        server.answerData(TimetableStand.SCHEDULE, "[" + TimetableStand.course("1", "高等数学", "A101", 1, 1, 2, "1-16") + "]");
        // Built through a controller rather than openTimetable so the same screen can be
        // recreated, as on a rotation.
        ActivityController<TimetableActivity> controller = Robolectric.buildActivity(TimetableActivity.class).setup();
        SignInStand.settle();

        controller.recreate();
        SignInStand.settle();

        ViewGroup container = (ViewGroup) controller.get().findViewById(R.id.timetable_content_container);
        // After recreation the container must hold exactly one week view, and it must still show
        // the course.
        assertEquals(1, container.getChildCount());
        assertTrue(AppStand.texts(container).contains("高等数学"));
    }

    @Test
    public void failedTermShowsTheServersMessageAndAsksNoCourses() throws Exception {
        // The term answer fails with code 500 and a message; the app must toast that message, send
        // no schedule request and show --.
        server.answerFailure(TimetableStand.TERMS, "500", "学期参数获取失败");

        TimetableActivity timetable = TimetableStand.openTimetable();

        assertEquals("学期参数获取失败", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(TimetableStand.SCHEDULE));
        assertTrue(AppStand.texts(timetable).contains("--"));
    }

    @Test
    public void theWeekPickerShowsAnotherWeeksCourses() throws Exception {
        // openTimetableWith scripts the term and the given courses and opens the screen in one
        // call.
        TimetableActivity timetable = TimetableStand.openTimetableWith(server,
                TimetableStand.course("1", "高等数学", "A101", 1, 1, 2, "1-16"), TimetableStand.course("3", "体育", "操场", 5, 1, 2, "10-16"));

        // the title's week opens the picker; week 10 brings the course that starts then
        TimetableStand.tap(timetable.getWindow().getDecorView(), "第3周");
        PopupWindow picker = shadowOf(timetable.getApplication()).getLatestPopupWindow();
        ListView weeks = TimetableStand.findList(picker.getContentView());
        // Position 9 is the tenth row, week 10, matching the 第10周 the title then shows along with
        // 体育, which starts that week.
        weeks.performItemClick(null, 9, 0);
        // the week's boxes come in with their animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String texts = AppStand.texts(timetable);
        assertTrue(texts, texts.contains("第10周") && texts.contains("体育") && texts.contains("高等数学"));
    }

    @Test
    public void coursesAtTheSameTimeFoldIntoOneBoxThatListsThem() throws Exception {
        // The two courses differ only in id, name and room, so they share one box.
        TimetableActivity timetable = TimetableStand.openTimetableWith(server,
                TimetableStand.course("1", "高等数学", "A101", 2, 1, 2, "1-16"), TimetableStand.course("2", "线性代数", "C301", 2, 1, 2, "1-16"));

        TimetableStand.tap(timetable.getWindow().getDecorView(), "高等数学");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog folded = ShadowDialog.getLatestDialog();
        String texts = AppStand.texts(folded.getWindow().getDecorView());
        assertTrue(texts, texts.contains("高等数学") && texts.contains("线性代数"));

        // a course of the list opens its detail
        GridView courses = (GridView) folded.findViewById(R.id.timetable_multi_courses_dialog_gv_courses_container);
        // Item 1 is the second listed course, 线性代数, whose id "2" must reach the detail screen as
        // the xlh extra.
        courses.performItemClick(null, 1, 0);
        Intent detail = AppStand.nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("xlh"));
    }

    @Test
    public void theClassTimetablesAddButtonKeepsItsBottomMargin() throws Exception {
        // Opened directly; the expected margin is 16dp converted through the screen's display
        // metrics, so the check holds at any density.
        CustomTimetableActivity classTable = Robolectric.buildActivity(CustomTimetableActivity.class).setup().get();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) classTable.findViewById(R.id.timetable_iv_open_class_btn).getLayoutParams();
        assertEquals((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, classTable.getResources().getDisplayMetrics()), params.bottomMargin);
    }
}
