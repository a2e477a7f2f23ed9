/*
 * Opens CourseDetailActivity the way a user does, by tapping a course box on TimetableActivity,
 * then checks the detail, classmates and delete paths against answers set on the SchoolServerStub.
 * openDetail answers the term, a two-course schedule and DETAIL, and taps the 高等数学 box. It checks
 * the tap's intent targets the detail screen, then starts it. The delete test also counts SCHEDULE
 * requests to show that the timetable reloaded.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A course of the week timetable: tapped, its detail, its classmates, and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    private static final String DETAIL = SignInStand.api("api/schedule/courseDetail");
    private static final String CLASSMATES = SignInStand.api("api/schedule/matchGateMsg");
    private static final String DELETE = SignInStand.api("api/schedule/deletePersonalCourse");

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /** Opens the week timetable with two courses and taps the box of the first one. */
    private CourseDetailActivity openDetail() throws Exception {
        TimetableStand.answerTerm(server);
        // Course xlh 11 is on day 1 in sections 1-2, so TimetableStand.course gives it kcdm K11.
        // Course 12, on day 3, adds a second box that the tap must not hit.
        server.answerData(TimetableStand.SCHEDULE, "[" + TimetableStand.course("11", "高等数学", "A101", 1, 1, 2, "1-16")
                + "," + TimetableStand.course("12", "大学英语", "B202", 3, 3, 3, "1-16") + "]");
        // DETAIL answers with skrs 2 and a 60/40 split in nansbl and nvsbl, which
        // classOfTwoShowsItsGenderRatio reads back as 60%.
        server.answerData(DETAIL, "{\"xn\":\"2026-2027\",\"xq\":\"1\",\"dm\":\"K11\",\"kcmc\":\"高等数学\","
                + "\"qsjsz\":\"1-16\",\"xqj\":\"1\",\"djj\":\"1-2\",\"skdd\":\"A101\",\"sksj\":\"08:00-09:40\","
                + "\"skls\":\"李老师\",\"pjf\":\"82\",\"skrs\":\"2\",\"nansbl\":\"60\",\"nvsbl\":\"40\"}");
        TimetableActivity timetable = TimetableStand.openTimetable();
        // The box's text is the name, a newline, @ and the place; matching on all of it picks this
        // box.
        TimetableStand.tap(timetable.getWindow().getDecorView(), "高等数学\n@A101");
        Intent next = AppStand.nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The target is checked before starting, so a tap that opens another screen fails here
        // rather than later.
        return AppStand.start(next);
    }

    @Test
    public void tappedCourseShowsItsDetailAndClassmates() throws Exception {
        CourseDetailActivity detail = openDetail();

        String texts = AppStand.texts(detail);
        assertTrue(texts, texts.contains("高等数学") && texts.contains("A101") && texts.contains("李老师"));
        // skrs 2 is shown as 2人.
        assertTrue(texts, texts.contains("82") && texts.contains("2人"));
        // The detail request carries the tapped course's xlh, 11.
        assertTrue(server.lastRequest(DETAIL).toString(), server.lastRequest(DETAIL).toString().contains("11"));

        // the classmates row opens their list
        server.answerData(CLASSMATES, "[{\"xh\":\"20230002\",\"xm\":\"王五\",\"xb\":\"1\",\"bjmc\":\"数学1班\"},"
                + "{\"xh\":\"20230003\",\"xm\":\"赵六\",\"xb\":\"2\",\"bjmc\":\"数学2班\"}]");
        detail.findViewById(R.id.ll_tongmendizi).performClick();
        ClassmatesListActivity classmates = AppStand.start(AppStand.nextStarted());
        texts = AppStand.texts(classmates);
        assertTrue(texts, texts.contains("王五") && texts.contains("赵六") && texts.contains("数学2班"));
        // The classmates request carries the course's kcdm, K11, not its xlh.
        assertTrue(server.lastRequest(CLASSMATES).toString(), server.lastRequest(CLASSMATES).toString().contains("K11"));
    }

    @Test
    public void classOfTwoShowsItsGenderRatio() throws Exception {
        // the bar's label over the larger share
        String texts = AppStand.texts(openDetail());
        // 60 is the larger of nansbl 60 and nvsbl 40.
        assertTrue(texts, texts.contains("60%"));
    }

    @Test
    public void deletingTheCourseReloadsTheTimetable() throws Exception {
        CourseDetailActivity detail = openDetail();
        server.answerData(DELETE, "\"1\"");

        // The toolbar's text button starts the delete and asks for confirmation first.
        detail.findViewById(R.id.toolBar_text_but).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).onConfirmClick();
        SignInStand.awaitRequest(DELETE);

        // The delete is sent with courseid equal to the course's xlh, 11.
        assertTrue(server.lastRequest(DELETE).body, server.lastRequest(DELETE).body.contains("\"courseid\":\"11\""));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // the open timetable heard of the change and asked for the term's courses again
        SignInStand.settle();
        // A count of 2 rather than 1 is what shows the reload, since openDetail's opening made the
        // first request.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals(TimetableStand.SCHEDULE)).count());
    }
}
