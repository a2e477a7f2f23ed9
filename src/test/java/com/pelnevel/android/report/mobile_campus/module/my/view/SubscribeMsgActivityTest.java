/*
 * Tests the lesson-reminder page opened through the "/subscribe/msg" route. Each test signs in,
 * sets the server's getSubscriptions answer, opens the route from a plain activity and starts the
 * activity that was launched. In that answer, "0" shows a reminder as on and "-1" as off. The page
 * refuses to turn a second reminder on and writes the server's state into ClassWarnSp.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn.ClassWarnSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.IOSToggleButton.IOSToggleButton;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The campus lesson reminders of the "/subscribe/msg" route: one reminder at a time. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeMsgActivityTest {

    @Test
    public void showsTheRemindersAndKeepsOnlyOneOn() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        server.answerData("/mobileapi/api/message/getSubscriptions", "{\"lesson\":\"0\",\"watchLesson\":\"-1\"}");
        // A started activity is needed only as the source for the router's startActivity, so
        // Robolectric records the next started intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtil.open(from, "/subscribe/msg", null);
        SubscribeMsgActivity page = AppStand.start(shadowOf(from).getNextStartedActivity());

        IOSToggleButton course = (IOSToggleButton) page.findViewById(R.id.tgbtnCousre);
        IOSToggleButton watch = (IOSToggleButton) page.findViewById(R.id.tgbtnCousreWear);
        assertTrue(course.isChecked());
        assertFalse(watch.isChecked());

        // The lesson reminder is already on, so trying to turn on the watch reminder must only
        // show the warning toast.
        watch.performClick();
        assertEquals(page.getString(R.string.subcribemsg_warn), ShadowToast.getTextOfLatestToast());

        // The answer is set before the click because the click sends the request straight away.
        server.answerData("/mobileapi/api/message/subscribeMessage", "{\"title\":\"lesson\",\"url\":\"-1\"}");
        course.performClick();
        // The toggle goes off only after the server answers, so this waits for that and not for
        // the click itself.
        SignInStand.await(() -> !course.isChecked());
        assertEquals("-1", SignInStand.body(server.lastRequest("/mobileapi/api/message/subscribeMessage"))
                .get("status").getAsString());
        assertEquals(page.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepsTheClassReminderOnThatTheServerReports() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        server.answerData("/mobileapi/api/message/getSubscriptions", "{\"lesson\":\"0\",\"watchLesson\":\"-1\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtil.open(from, "/subscribe/msg", null);
        AppStand.start(shadowOf(from).getNextStartedActivity());
        // Opening the page is enough: the flags come from the loaded subscriptions, with lesson
        // "0" on and watchLesson "-1" off.
        assertTrue(ClassWarnSp.isWarnHaveClassFlag());
        assertFalse(ClassWarnSp.isWarnWatchHaveClassFlag());
    }
}
