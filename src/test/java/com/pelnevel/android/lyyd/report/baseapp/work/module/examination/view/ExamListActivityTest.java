/*
 * Drives the exam screens end to end under Robolectric: each test registers canned answers on the
 * SchoolServerStub that setUp obtains, opens the exam list through openExams, clicks through the
 * views and then checks the shown texts, the recorded requests, the toasts, alarms and
 * notifications. The helpers at and exam build the exam records from the current clock, so the
 * start, end and reminder times are always relative to the moment the test runs. Answers must be
 * registered before the screen that loads them is opened, because each open reads whatever answer
 * is current for that path.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.exam.ComingExamSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.config.dispatch.DispatchActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The exams: opened from the app list, the coming and finished exams, adding one and the
 * reminder, against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamListActivityTest {

    /**
     * Path prefix shared by every exam endpoint; each test appends the endpoint name, such as
     * beginExamList or operatorExam.
     */
    static final String EXAM = "/mobileapi/api/exam/";
    /**
     * One day in milliseconds, 86,400,000; the long suffix keeps the product in long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * Fresh per test from setUp; every answer, failure and recorded request in a test goes through
     * this one instance.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        // The home page list is answered with an empty array so that signing in and opening the
        // app list load nothing extra.
        server = AppStand.signedIn();
        server.answerData("/mobileapi/api/homePage/getList", "[]");
    }

    /**
     * Uses the default locale and time zone, and the expected values are formatted through this
     * same method, so comparisons hold in any zone; the milliseconds of the instant are dropped by
     * the patterns used.
     */
    static String at(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Builds one exam record as JSON: KSSJ is start, JSSJ is two hours later and TXSJ is one day
     * earlier. For example, a start five days ahead at 10:00 gives an end at 12:00 that day and a
     * reminder at 10:00 four days ahead.
     */
    static String exam(String name, long start, String lx, String place) {
        return "{\"KMMC\":\"" + name + "\",\"XN\":\"2023-2024\",\"XQ\":\"1\",\"KSSJ\":\"" + at(start, "yyyy-MM-dd HH:mm:ss")
                + "\",\"JSSJ\":\"" + at(start + 7200000L, "yyyy-MM-dd HH:mm:ss") + "\",\"KSDD\":\"" + place
                + "\",\"ZWH\":\"12\",\"LX\":\"" + lx + "\",\"KSLX\":\"0\",\"TXLX\":\"1\",\"TXSJ\":\"" + at(start - DAY, "yyyy-MM-dd HH:mm:ss") + "\"}";
    }

    /** Opens the exam app the way the app list does for a native app (LX "1"). */
    static ExamListActivity openExams() throws Exception {
        // Each call opens a new activity, so a test can reopen the list after changing the
        // server's answer.
        ExamListActivity exams = AppStand.openNative("examination", null);
        // Called after opening, before any view is read.
        SignInStand.settle();
        return exams;
    }

    @Test
    public void comingAndFinishedExamsWithTheirReminders() throws Exception {
        long now = System.currentTimeMillis();
        // Two coming exams five and twenty days ahead; their reminder times are four and nineteen
        // days ahead, so both lie in the future.
        server.answerData(EXAM + "beginExamList", "[" + exam("高等数学", now + 5 * DAY, "1", "教一101") + ","
                + exam("大学英语", now + 20 * DAY, "2", "教二202") + "]");
        // Two finished exams thirty and forty days back, returned only by the endExamList path.
        server.answerData(EXAM + "endExamList", "[" + exam("线性代数", now - 30 * DAY, "1", "教三303") + ","
                + exam("大学物理", now - 40 * DAY, "1", "教四404") + "]");

        ExamListActivity exams = openExams();
        ListView coming = (ListView) exams.findViewById(R.id.fl_exam_comming).findViewById(R.id.common_refresh_lv);
        String texts = AppStand.texts(coming);
        assertTrue(texts + server.requests(), texts.contains("高等数学") && texts.contains("教一101") && texts.contains("大学英语")
                && texts.contains("教二202") && texts.contains("剩余"));
        // The days left show as two separate digits: five days left reads "0" then "5", twenty
        // days reads "2" then "0".
        assertTrue(texts + server.requests(), texts.contains("0\n5\n") && texts.contains("2\n0\n"));
        assertTrue(AppStand.texts(exams), AppStand.texts(exams).contains(exams.getString(R.string.exam_title)));

        // both coming exams get a reminder at their reminder time
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // One alarm per coming exam, since both reminder times are still ahead.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        // the finished tab
        exams.findViewById(R.id.rb_exam_finish).performClick();
        // Settled again because switching to the finished tab loads its own list.
        SignInStand.settle();
        ListView finished = (ListView) exams.findViewById(R.id.fl_exam_finish).findViewById(R.id.common_refresh_lv);
        String done = AppStand.texts(finished);
        // The term label is built from XN "2023-2024" and XQ "1", which exam() writes into every
        // record.
        assertTrue(done, done.contains("线性代数") && done.contains("教三303") && done.contains("大学物理")
                && done.contains("2023-2024年第一学期"));
        // Confirms the finished list was really fetched, not only rendered.
        assertNotNull(server.lastRequest(EXAM + "endExamList"));
    }

    @Test
    public void addingAnExamByHand() throws Exception {
        // No coming exams, so the only subjects known are the ones editExamList returns.
        server.answerData(EXAM + "beginExamList", "[]");
        // One record with LX "3" and no time, one with LX "1" and a start three days ahead; the
        // list must show both the not-added and the added label.
        server.answerData(EXAM + "editExamList", "[{\"KMMC\":\"高等数学\",\"LX\":\"3\"},{\"KMMC\":\"大学英语\",\"LX\":\"1\","
                + "\"KSSJ\":\"" + at(System.currentTimeMillis() + 3 * DAY, "yyyy-MM-dd HH:mm:ss") + "\"}]");
        ExamListActivity exams = openExams();

        // the title bar's plus opens the exams one can add, term-end exams first
        exams.findViewById(R.id.toolBar_image_but).performClick();
        AddExamListActivity add = AppStand.startNext();
        SignInStand.settle();
        // both pages load: term-end (0) and level (1)
        String asked = server.requests().toString();
        // The same editExamList answer serves both pages; only the kslx parameter tells their
        // requests apart.
        assertTrue(asked, asked.contains("editExamList kslx=0") && asked.contains("editExamList kslx=1"));
        ListView addable = (ListView) add.findViewById(R.id.common_refresh_lv);
        String texts = AppStand.texts(addable);
        assertTrue(texts, texts.contains("高等数学") && texts.contains(add.getString(R.string.my_examtime_notadd))
                && texts.contains("大学英语") && texts.contains(add.getString(R.string.my_examtime_haveadd)));

        // the list's footer adds one by hand
        addable.getChildAt(addable.getChildCount() - 1).performClick();
        HandleExamCourseActivity form = AppStand.startNext();
        TextView post = (TextView) form.findViewById(R.id.toolBar_text_but);
        post.performClick();
        // Posting with an empty subject is refused with the input-name toast.
        assertEquals(form.getString(R.string.my_exam_inputexamname), ShadowToast.getTextOfLatestToast());

        EditText subject = (EditText) form.findViewById(R.id.edit_course_et_input_subject);
        subject.setText("高等数学");
        post.performClick();
        // The subject is already in the addable list, so the form refuses it as a duplicate.
        assertEquals("已存在相同的考试科目", ShadowToast.getTextOfLatestToast());

        subject.setText("概率论");
        // The post button stays disabled until a time has been chosen.
        assertFalse(post.isEnabled());
        form.findViewById(R.id.edit_course_time_container).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Accepting the picker's preset choice is enough to fill the time and enable posting.
        picker.findViewById(R.id.choose_course_section_tv_done_btn).performClick();
        assertTrue(post.isEnabled());
        String time = ((TextView) form.findViewById(R.id.edit_course_tv_time)).getText().toString();
        assertFalse(time.isEmpty());
        ((EditText) form.findViewById(R.id.edit_course_et_input_place)).setText("教五505");
        ((EditText) form.findViewById(R.id.edit_course_et_input_seat)).setText("8");
        // Answered before posting so the save succeeds and the form can close.
        server.answerData(EXAM + "operatorExam", "\"ok\"");
        post.performClick();
        SignInStand.settle();

        SchoolServerStub.Recorded sent = server.lastRequest(EXAM + "operatorExam");
        assertNotNull(sent);
        // Only the first ten characters of the shown time are compared with the request body.
        assertTrue(sent.body, sent.body.contains("概率论") && sent.body.contains("教五505") && sent.body.contains(time.substring(0, 10)));
        // A successful save finishes the form with RESULT_OK for the list to act on.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void theReminderRingsOnceWithANotification() throws Exception {
        long now = System.currentTimeMillis();
        // reminder one hour (TXLX 1) before an exam that starts in an hour and two minutes
        server.answerData(EXAM + "beginExamList", "[" + exam("高等数学", now + DAY + 120000L, "1", "教一101") + "]");
        openExams();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Compared to the minute, so the milliseconds that the formatted TXSJ drops do not matter.
        assertEquals(at(now + 120000L, "yyyy-MM-dd HH:mm"), at(alarm.getTriggerAtMs(), "yyyy-MM-dd HH:mm"));

        // the alarm goes off
        alarm.operation.send();
        // Idling the main looper delivers the broadcast that the fired alarm sends.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.my_exam_noticetitle) + app.getString(R.string.my_alarmtime_noticetitleonehour),
                shadowOf(shown.get(0)).getContentTitle().toString());
        assertTrue(shadowOf(shown.get(0)).getContentText().toString().contains("高等数学"));
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // with no task of the app left, the notification starts the app from its launcher
        assertEquals(DispatchActivity.class.getName(), open.getComponent().getClassName());
        // it rings once: the exam leaves the reminder list
        assertTrue(ComingExamSp.getCommingExamList().isEmpty());
    }

    /**
     * Finds the state view of the coming tab, which holds the empty and error pages.
     */
    private MultiStateView comingState(ExamListActivity exams) {
        return (MultiStateView) exams.findViewById(R.id.fl_exam_comming).findViewById(R.id.common_multi_state_view);
    }

    @Test
    public void noComingExamsOrAFailedLoadShowTheirPages() throws Exception {
        server.answerData(EXAM + "beginExamList", "[]");
        ExamListActivity exams = openExams();
        MultiStateView state = comingState(exams);
        assertEquals(MultiStateView.ViewState.EMPTY, state.getViewState());
        assertTrue(AppStand.texts(state), AppStand.texts(state).contains(exams.getString(R.string.empty_exam_comming)));

        // the network code gives the network page, with the server's message
        server.answerFailure(EXAM + "beginExamList", "-3010", "连接超时");
        exams = openExams();
        assertEquals(MultiStateView.ViewState.ERROR, comingState(exams).getViewState());
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());

        // any other code: the empty page, and no reminder is left set
        server.answerFailure(EXAM + "beginExamList", "500", "服务器忙");
        exams = openExams();
        assertEquals(MultiStateView.ViewState.EMPTY, comingState(exams).getViewState());
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // A failed load leaves no alarm scheduled.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void editingAnExamOneAddedWithClassmatesVersions() throws Exception {
        long start = System.currentTimeMillis() + 6 * DAY;
        // LX "2" marks the exam whose click opens the edit form instead of a read-only view.
        server.answerData(EXAM + "beginExamList", "[" + exam("概率论", start, "2", "教五505") + "]");
        server.answerData(EXAM + "recommentList", "[{\"XLH\":\"r1\",\"XM\":\"王五\",\"KMMC\":\"概率论\",\"KSSJ\":\""
                + at(start, "yyyy-MM-dd HH:mm") + "\",\"KSDD\":\"教六606\",\"AGREENUM\":\"3\",\"OPPOSENUM\":\"1\","
                + "\"ISAGREE\":\"0\",\"ISOPPOSE\":\"0\"},{\"XLH\":\"r2\",\"XM\":\"赵六\",\"KMMC\":\"概率论\",\"KSSJ\":\""
                + at(start, "yyyy-MM-dd HH:mm") + "\",\"KSDD\":\"教七707\",\"AGREENUM\":\"0\",\"OPPOSENUM\":\"0\","
                + "\"ISAGREE\":\"0\",\"ISOPPOSE\":\"0\"}]");
        ExamListActivity exams = openExams();

        // an exam the user added opens in its edit form, filled in, with the classmates' versions
        ListView coming = (ListView) exams.findViewById(R.id.fl_exam_comming).findViewById(R.id.common_refresh_lv);
        // The position is passed with the first child so the list's item-click listener runs.
        coming.performItemClick(coming.getChildAt(0), 0, 0);
        HandleExamCourseActivity form = AppStand.startNext();
        SignInStand.settle();
        EditText subject = (EditText) form.findViewById(R.id.edit_course_et_input_subject);
        assertEquals("概率论", subject.getText().toString());
        // The subject of an existing exam cannot be changed, only its time, place and seat.
        assertFalse(subject.isEnabled());
        assertEquals("教五505", ((EditText) form.findViewById(R.id.edit_course_et_input_place)).getText().toString());
        SchoolServerStub.Recorded asked = server.lastRequest(EXAM + "recommentList");
        // Query and body are joined because the kslx parameter may travel in either.
        assertTrue(asked.query + asked.body, (asked.query + asked.body).contains("kslx=0"));
        String texts = AppStand.texts(form);
        assertTrue(texts, texts.contains("王五") && texts.contains("教六606") && texts.contains("赵六") && texts.contains("教七707")
                && texts.contains("(3人)"));

        // a new place is saved
        ((EditText) form.findViewById(R.id.edit_course_et_input_place)).setText("教八808");
        server.answerData(EXAM + "operatorExam", "\"ok\"");
        form.findViewById(R.id.toolBar_text_but).performClick();
        SignInStand.settle();
        SchoolServerStub.Recorded sent = server.lastRequest(EXAM + "operatorExam");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("概率论") && sent.body.contains("教八808"));
        // Saving finishes the edit form, as adding one does.
        assertTrue(form.isFinishing());
    }

    @Test
    public void aComingExamWithNoStartTimeIsListed() throws Exception {
        // The record lacks KSSJ, JSSJ and TXSJ; the list must still show its subject and place.
        server.answerData(EXAM + "beginExamList", "[{\"KMMC\":\"高等数学\",\"XN\":\"2023-2024\",\"XQ\":\"1\",\"KSDD\":\"教一101\",\"LX\":\"1\"}]");
        ExamListActivity exams = openExams();
        ListView coming = (ListView) exams.findViewById(R.id.fl_exam_comming).findViewById(R.id.common_refresh_lv);
        String texts = AppStand.texts(coming);
        assertTrue(texts, texts.contains("高等数学") && texts.contains("教一101"));
    }
}
