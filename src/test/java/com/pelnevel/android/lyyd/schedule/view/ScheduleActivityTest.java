/*
 * Drives the schedule page under Robolectric from a signed-in session's SchoolServerStub, which is
 * primed with answers for the home list, the current day and the term parameters. The page is
 * reached either by clicking the home shell's schedule block or by starting it directly. The first
 * test checks the navigation and that both the day request and the term request reach the server.
 * The second feeds a term answer that cannot be read and checks that the loading ends with a toast
 * and a closed dialog.
 */
package com.pelnevel.android.lyyd.schedule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The schedule, opened from the home page's schedule block.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    /**
     * The paths are built through SignInStand.api, so the same string serves both for priming an
     * answer and for finding the recorded request.
     */
    private static final String HOME_LIST = SignInStand.api("api/homePage/getList");
    private static final String CURRENT_DAY = SignInStand.api("api/calendar/getCurrentDay");
    private static final String TERM = SignInStand.api("api/calendar/getTermParams");

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        // Every answer the tests rely on is primed after this, on the server that signedIn hands
        // back.
        server = AppStand.signedIn();
    }

    @Test
    public void homeScheduleBlockOpensTheSchedule() throws Exception {
        // Today's date in yyyy-MM-dd form is used so the day the server reports matches the device
        // clock.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        server.answerData(HOME_LIST, "[{\"name\":\"schedule\",\"dataSchedule\":[{\"TITLE\":\"高等数学\","
                + "\"ADDRESS\":\"A101\",\"KSSJ\":\"08:00\",\"JSSJ\":\"09:40\"}]}]");
        server.answerData(CURRENT_DAY, "{\"week\":3,\"date\":\"" + today + "\"}");
        // The term answer carries a term start (ksrq) and end (jsrq) as dates, which the page asks
        // for after the day.
        server.answerData(TERM, "{\"xn\":\"2026-2027\",\"xq\":\"1\",\"ksrq\":\"2026-09-01\",\"jsrq\":\"2027-01-20\"}");

        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.schedule_more).performClick();
        Intent next = AppStand.nextStarted();
        assertEquals(ScheduleActivity.class.getName(), next.getComponent().getClassName());
        // The page is built from the intent the click produced, so it opens exactly as the shell
        // asked for it.
        ScheduleActivity schedule = AppStand.start(next);

        // the page starts its chain: the server's day, then the term. (The week calendar then marks the
        // chosen day with DateView's first-commit colour literal, which is hidden, so the chain stops there.)
        assertTrue(AppStand.texts(schedule).contains("今日行程"));
        // The recorded request list is the failure message, so a missing call shows what was asked
        // instead.
        assertNotNull(server.requests().toString(), server.lastRequest(CURRENT_DAY));
        assertNotNull(server.requests().toString(), server.lastRequest(TERM));
    }

    @Test
    public void unreadableTermParamsEndTheLoadingWithAMessage() throws Exception {
        server.answerData(CURRENT_DAY, "{\"week\":3,\"date\":\"2026-10-12\"}");
        // ksrq is an object instead of a date string, so reading the term parameters fails.
        server.answerData(TERM, "{\"ksrq\":{}}");
        AppStand.start(new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class));
        // The test waits for the term request, then settles so the failing answer reaches the page
        // before the toast and the dialog are checked.
        SignInStand.awaitRequest(TERM);
        SignInStand.settle();

        assertEquals("学期参数加载失败", ShadowToast.getTextOfLatestToast());
        // The loading dialog must close on failure too; otherwise the page would stay covered.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
