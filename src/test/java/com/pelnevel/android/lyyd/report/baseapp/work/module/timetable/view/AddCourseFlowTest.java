/*
 * Drives the add-course path in Robolectric, from the timetable's add menu through the college
 * list and one college's course names to that course's classes, against a signed-in
 * SchoolServerStub. Each path scripts the term, an empty schedule and the list endpoints before
 * opening the timetable, because each screen requests its list as it opens. openClasses walks the
 * screens in order and checks each list's texts and the last request's parameters.
 * addTheFirstClass builds on it by tapping an add button with a chosen add status: "1" gives the
 * success toast at once, while "2" brings a ConfirmDialog whose confirm resends the add with force
 * 1.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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

import java.time.Duration;

/**
 * Adding a course to the timetable: the week view's add menu, the colleges, a college's courses, and the
 * classes of that course.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCourseFlowTest {

    /**
     * Paths of the four endpoints the flow calls, used both to script the server's answers and to
     * look up its recorded requests.
     */
    private static final String COLLEGES = SignInStand.api("api/schedule/getCkColleges");
    private static final String COURSE_NAMES = SignInStand.api("api/schedule/getCollegeCourseNames");
    private static final String CLASSES = SignInStand.api("api/schedule/searchCollegeCourses");
    private static final String ADD = SignInStand.api("api/schedule/addPersonalCourse");

    /**
     * Set anew in setUp before each test, so scripted answers and recorded requests belong to the
     * current test.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    @Test
    public void addsAClassOfACollegeCourse() throws Exception {
        // With status "1" the one add request must carry the first class's courseid c1 and force
        // 0, and the app toasts the success string.
        AddCourseActivity classes = addTheFirstClass("1");

        // The body is the assertion message, so a failure prints what was actually sent.
        assertTrue(server.lastRequest(ADD).body, server.lastRequest(ADD).body.contains("\"courseid\":\"c1\"")
                && server.lastRequest(ADD).body.contains("\"force\":\"0\""));
        assertEquals(classes.getString(R.string.add_course_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClassThatClashesIsAddedOnlyWhenTheUserConfirms() throws Exception {
        AddCourseActivity classes = addTheFirstClass("2");

        // Re-scripted before confirming so the forced resend is answered "1"; otherwise it would
        // get the same "2" the first add got.
        server.answerData(ADD, "\"1\"");
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).onConfirmClick();
        // Confirming must resend the add with force 1; the test waits for that body before
        // settling and reading the toast.
        SignInStand.await(() -> server.lastRequest(ADD).body.contains("\"force\":\"1\""));
        SignInStand.settle();
        assertEquals(classes.getString(R.string.add_course_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCollegeBubblesTakeTheirSizeFromTheScreen() throws Exception {
        // Same setup as openClasses but with a single college, stopping at the college screen to
        // check how its bubble is laid out.
        TimetableStand.answerTerm(server);
        server.answerData(TimetableStand.SCHEDULE, "[]");
        server.answerData(COLLEGES, "[{\"xydm\":\"01\",\"xymc\":\"数学学院\"}]");
        TimetableActivity timetable = TimetableStand.openTimetable();
        TimetableStand.openAddMenu(timetable);
        timetable.findViewById(R.id.timetable_iv_audit_class_btn).performClick();
        ChooseAcademyActivity colleges = AppStand.startNext();
        // One second of main-looper time lets the college answer arrive and the bubbles be
        // measured before their sizes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ViewGroup bubbles = (ViewGroup) colleges.findViewById(R.id.audit_course_choose_academy_bubbles);
        // The first bubble is a group whose first child holds the college name; a width or height
        // of zero would mean it was never given a size.
        TextView college = (TextView) ((ViewGroup) bubbles.getChildAt(0)).getChildAt(0);
        assertEquals("数学学院", college.getText().toString());
        assertTrue(college.getWidth() > 0 && college.getHeight() > 0);
    }

    /** Opens the classes and taps the first one's add button; the server answers the add with status. */
    private AddCourseActivity addTheFirstClass(String status) throws Exception {
        // Scripted before opening so the answer is in place whenever the tap's request arrives;
        // the status is wrapped in JSON quotes, so "1" becomes "\"1\"".
        server.answerData(ADD, "\"" + status + "\"");
        AddCourseActivity classes = openClasses();
        // findViewById returns the first add button in the hierarchy, the one for class c1, as the
        // courseid check in the first test confirms.
        classes.findViewById(R.id.add_course_list_child_item_tv_add_btn).performClick();
        // Waiting for the add request lets callers read its body and the dialog or toast straight
        // away.
        SignInStand.awaitRequest(ADD);
        return classes;
    }

    /** From the week view's add menu through a college and a course name to that course's classes. */
    private AddCourseActivity openClasses() throws Exception {
        // All answers are scripted first: the term, an empty schedule, two colleges, two course
        // names, and one teacher holding two 线性代数 classes in rooms C301 and C302.
        TimetableStand.answerTerm(server);
        server.answerData(TimetableStand.SCHEDULE, "[]");
        server.answerData(COLLEGES, "[{\"xydm\":\"01\",\"xymc\":\"数学学院\"},{\"xydm\":\"02\",\"xymc\":\"外语学院\"}]");
        server.answerData(COURSE_NAMES, "[{\"kcmc\":\"线性代数\"},{\"kcmc\":\"概率论\"}]");
        server.answerData(CLASSES, "[{\"王老师\":[{\"courseid\":\"c1\",\"kcmc\":\"线性代数\",\"skdd\":\"C301\","
                + "\"xqj\":\"2\",\"djj\":\"3-4\",\"qsjsz\":\"1-16\",\"xn\":\"2026-2027\",\"xq\":\"1\",\"bz\":\"1\"},"
                + "{\"courseid\":\"c2\",\"kcmc\":\"线性代数\",\"skdd\":\"C302\",\"xqj\":\"4\",\"djj\":\"1-2\","
                + "\"qsjsz\":\"1-16\",\"xn\":\"2026-2027\",\"xq\":\"1\",\"bz\":\"1\"}]}]");

        TimetableActivity timetable = TimetableStand.openTimetable();
        // the add button opens the menu, whose audit button opens the colleges
        TimetableStand.openAddMenu(timetable);
        timetable.findViewById(R.id.timetable_iv_audit_class_btn).performClick();
        ChooseAcademyActivity colleges = AppStand.startNext();
        // Lets the college request be answered and its views drawn before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String texts = AppStand.texts(colleges);
        assertTrue(texts, texts.contains("数学学院") && texts.contains("外语学院"));

        // Tapping a college by its text opens its course names; that request must carry the tapped
        // college's code 01.
        TimetableStand.tap(colleges.getWindow().getDecorView(), "数学学院");
        ChooseCourseActivity courses = AppStand.startNext();
        texts = AppStand.texts(courses);
        assertTrue(texts, texts.contains("线性代数") && texts.contains("概率论"));
        assertTrue(server.lastRequest(COURSE_NAMES).toString(), server.lastRequest(COURSE_NAMES).toString().contains("01"));

        ListView names = (ListView) courses.findViewById(R.id.common_refresh_lv);
        // Both the child index and the position are offset by the header count, so the click lands
        // on the first name, 线性代数, whatever headers the list adds.
        names.performItemClick(names.getChildAt(names.getHeaderViewsCount()), names.getHeaderViewsCount(), 0);
        AddCourseActivity classes = AppStand.startNext();
        texts = AppStand.texts(classes);
        assertTrue(texts, texts.contains("C301") && texts.contains("C302"));
        // The classes request must name the course through its kcmc field.
        assertTrue(server.lastRequest(CLASSES).toString(), server.lastRequest(CLASSES).toString().contains("kcmc"));
        return classes;
    }
}
