/*
 * Checks the custom-course editor that TimetableActivity's add menu opens. setUp opens an empty
 * timetable, presses the menu's custom button, checks the intent's section count, and starts
 * EditCourseActivity into edit. One test fills name, place, weeks and sections through the
 * screen's pickers, then checks the SAVE body, the toast and the result. The other presses confirm
 * at each stage of an incomplete form and checks the toast for the first missing field, with
 * nothing sent.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * A custom course, from the week view's add menu: name, place, weeks and sections, and the checks on them.
 */
@RunWith(RobolectricTestRunner.class)
public class EditCourseActivityTest {

    private static final String SAVE = SignInStand.api("api/schedule/saveCustomCourse");

    private SchoolServerStub server;
    private EditCourseActivity edit;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        TimetableStand.answerTerm(server);
        server.answerData(TimetableStand.SCHEDULE, "[]");
        TimetableActivity timetable = TimetableStand.openTimetable();
        TimetableStand.openAddMenu(timetable);
        timetable.findViewById(R.id.timetable_iv_custom_class_btn).performClick();
        Intent next = AppStand.nextStarted();
        // max_section is 3, the number of sections answerTerm answers; the default of 0 would mean
        // the extra was missing.
        assertEquals(3, next.getIntExtra("max_section", 0));
        edit = AppStand.start(next);
    }

    @Test
    public void savesTheCustomCourse() throws Exception {
        // Status 1 is the answer that leads to the success toast and RESULT_OK below.
        server.answerData(SAVE, "\"1\"");
        ((EditText) edit.findViewById(R.id.edit_course_et_input_coursename)).setText("书法");
        ((EditText) edit.findViewById(R.id.edit_course_et_input_place)).setText("艺术楼");
        // weeks 1 and 2
        edit.findViewById(R.id.edit_course_week_num_container).performClick();
        Dialog weeks = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) weeks.findViewById(R.id.choose_course_week_gv_select_week);
        // Grid positions count from 0, so positions 0 and 1 pick weeks 1 and 2, which are sent as
        // qsjsz 1,2.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 0);
        weeks.findViewById(R.id.choose_course_week_tv_done_btn).performClick();
        // the day and sections the wheels start on (sections 1-1)
        edit.findViewById(R.id.edit_course_section_num_container).performClick();
        // Pressing done without turning the wheels keeps their starting values, day and sections
        // 1-1.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_course_section_tv_done_btn).performClick();
        String texts = AppStand.texts(edit);
        assertTrue(texts, texts.contains("1-1"));

        edit.findViewById(R.id.edit_course_tv_confirm_btn).performClick();
        // Saving is asynchronous, so the test waits for the SAVE request before reading its body.
        SignInStand.awaitRequest(SAVE);

        String body = server.lastRequest(SAVE).body;
        assertTrue(body, body.contains("\"kcmc\":\"书法\"") && body.contains("\"skdd\":\"艺术楼\"")
                && body.contains("\"qsjsz\":\"1,2\"") && body.contains("\"djj\":\"1-1\""));
        assertEquals(edit.getString(R.string.custom_success), ShadowToast.getTextOfLatestToast());
        // After the server answers 1, the editor sets RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void checksNameWeeksAndSections() throws Exception {
        // Checks run in the order name, weeks, sections; each step below fills one field so that
        // the next check's toast shows.
        edit.findViewById(R.id.edit_course_tv_confirm_btn).performClick();
        assertEquals(edit.getString(R.string.course_coursename_should_not_be_nochar), ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.edit_course_et_input_coursename)).setText("书法");
        edit.findViewById(R.id.edit_course_tv_confirm_btn).performClick();
        assertEquals(edit.getString(R.string.course_courseweek_should_not_be_nochar), ShadowToast.getTextOfLatestToast());

        edit.findViewById(R.id.edit_course_week_num_container).performClick();
        Dialog weeks = ShadowDialog.getLatestDialog();
        ((GridView) weeks.findViewById(R.id.choose_course_week_gv_select_week)).performItemClick(null, 2, 0);
        weeks.findViewById(R.id.choose_course_week_tv_done_btn).performClick();
        edit.findViewById(R.id.edit_course_tv_confirm_btn).performClick();
        assertEquals(edit.getString(R.string.course_section_should_not_be_nochar), ShadowToast.getTextOfLatestToast());
        // Null means no SAVE request was recorded, so every failed check stopped the form before
        // it reached the server.
        assertNull(server.lastRequest(SAVE));
    }
}
