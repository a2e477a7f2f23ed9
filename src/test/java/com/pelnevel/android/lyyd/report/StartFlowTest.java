/*
 * Drives the app's start and session flows under Robolectric, with a SchoolServerStub started for
 * each test. Each test first seeds stored state, such as the first-run flag and the current user,
 * and sets canned server answers. launchUntil then builds DispatchActivity and follows each Intent
 * the app starts until the wanted screen is up. The helpers idle, settle and awaitStarted run the
 * main looper's queued work; settle and awaitStarted also sleep between runs, so answers coming
 * from other threads can be posted back before the assertions. Tests check the screens, stored
 * preferences, recorded request bodies and the event log file.
 */
package com.pelnevel.android.lyyd.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.FirstRunSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.LaunchActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.guidepage.GuidePageActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.NewLoginActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.config.dispatch.DispatchActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.modules.main.ShellMainFragment;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.launch.view.MobileCampusLoginActivity;
import com.pelnevel.android.report.mobile_campus.module.launch.view.MobileCampusLoginNewActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

/**
 * The start, from the launcher as Android runs it: DispatchActivity, then each screen the
 * app opens, against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Each path is both answered through answerData and looked up through lastRequest, so a
     * request the app sends to any other path does not count here.
     */
    private static final String HOME_LIST = "/mobileapi/api/homePage/getList";
    private static final String SCHOOL_CONFIG = "/mobileapi/open/common/getSchoolConfig";

    /**
     * A new server for each test, made in setUp and stopped in tearDown, so canned answers and
     * recorded requests do not carry from one test to the next.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        // The server is set up here, before any test body builds a screen.
        server = SchoolServerStub.start().pointAppAtMe();
        // the session is cached across tests in this process: reload it from this test's storage
        UserSession.userInfoChanged = true;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstRunShowsTheGuide() {
        // Nothing is seeded, so FirstRunSp still reports a first run, and the launcher must reach
        // GuidePageActivity within launchUntil's six hops.
        Activity guide = launchUntil(GuidePageActivity.class);

        // the launcher saved the app's school
        assertEquals("SRSF", SchoolInfoSp.getSchoolInfo().getSchoolId());
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_page_vp_show_content);
        // two picture pages and the last page with its button
        assertEquals(3, pager.getAdapter().getCount());
        // The guide opens on its first page, index 0 of the three.
        assertEquals(0, pager.getCurrentItem());

        // false skips the smooth scroll so the page changes at once; idle then runs what the
        // change posted before the button is looked up.
        pager.setCurrentItem(2, false);
        idle();
        TextView jump = (TextView) guide.findViewById(R.id.guide_page_iv_jump_btn);
        // isShown holds only when the button and every ancestor are visible, so this proves the
        // last page is really showing its button.
        assertTrue(jump.isShown());
        assertEquals("立即体验", jump.getText().toString());

        // leaving the guide ends the first run and opens the splash
        jump.performClick();
        assertFalse(FirstRunSp.isFirstRunUp());
        assertTrue(guide.isFinishing());
        // nextStarted hands back the Intent the guide started; only its target class is compared,
        // not its extras.
        assertEquals(LaunchActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedInSessionOpensTheMainShell() throws Exception {
        // With the first-run flag cleared and a user stored, the start path skips both the guide
        // and the login.
        FirstRunSp.setFirstRunUp(false);
        UserSession.setCurrentUser(loggedInUser());
        // One home-list entry named banner, with an empty dataBanner array, is enough for the home
        // page to build.
        server.answerData(HOME_LIST, "[{\"name\":\"banner\",\"dataBanner\":[]}]");

        Activity shell = launchUntil(MainActivity.class);
        // settle gives the home page's request time to go out and its answer time to be posted
        // back before anything is checked.
        settle();

        // the bottom bar with its tabs, the home tab showing the shell's home page
        String texts = AppStand.texts(shell);
        // The collected texts are the failure message, so a failing run shows what was on screen.
        assertTrue(texts, texts.contains("首页") && texts.contains("应用") && texts.contains("我的"));
        // The home fragment is found by a tag equal to its simple class name.
        Fragment home = ((MainActivity) shell).getSupportFragmentManager()
                .findFragmentByTag(ShellMainFragment.class.getSimpleName());
        assertNotNull(home);
        assertTrue(home.isVisible());
        // the home page asked the school server for its feed
        SchoolServerStub.Recorded request = server.lastRequest(HOME_LIST);
        // When no such request was recorded, the message lists every request the server did
        // receive.
        assertNotNull(server.requests().toString(), request);
        // Only the presence of the "zdlx":"3" pair in the body is checked; the order and other
        // fields of the body may differ.
        assertTrue(request.body, request.body.contains("\"zdlx\":\"3\""));
    }

    @Test
    public void loggedOutLandsOnLogin() throws Exception {
        // No user is stored, and setUp forces the session to be reloaded from storage, so the
        // start path finds nobody logged in.
        FirstRunSp.setFirstRunUp(false);
        // The accountTip value is what the account field's hint must show later, which proves the
        // config answer reached the view.
        server.answerData(SCHOOL_CONFIG, "{\"accountTip\":\"学号\",\"passwordTip\":\"身份证后六位\"}");

        // The start path must stop on NewLoginActivity.
        Activity login = launchUntil(NewLoginActivity.class);
        settle();

        assertFalse(LoginStatus.isLoggedIn());
        assertFalse(login.isFinishing());
        // the login page loads the school's config for its hints
        assertNotNull(server.requests().toString(), server.lastRequest(SCHOOL_CONFIG));
        TextView account = (TextView) login.findViewById(R.id.edit_account);
        assertTrue(account.isShown());
        // The hint equals the accountTip from the answer above.
        assertEquals("学号", account.getHint().toString());
    }

    @Test
    public void logoutFromTheShellReturnsToLogin() throws Exception {
        // The same start as the logged-in test, but with an empty home list, since only the logout
        // matters here.
        FirstRunSp.setFirstRunUp(false);
        UserSession.setCurrentUser(loggedInUser());
        server.answerData(HOME_LIST, "[]");
        Activity shell = launchUntil(MainActivity.class);
        settle();
        assertTrue(LoginStatus.isLoggedIn());

        // what the settings page's logout button does
        ((BaseApplication) shell.getApplication()).logout("");
        // awaitStarted is used because the next screen is started from another thread, not
        // straight from this call.
        Intent next = awaitStarted();
        // idle runs what the logout posted to the main thread before the shell's state is checked.
        idle();

        // Logout opens MobileCampusLoginNewActivity, not the NewLoginActivity the start path
        // reaches.
        assertEquals(MobileCampusLoginNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shell.isFinishing());
        // the session is cleared, in memory and in storage
        assertFalse(LoginStatus.isLoggedIn());
        // The in-memory user is still there, but its session key is now null.
        assertNull(UserSession.getCurrentUser().getSession_key());
        String stored = shell.getSharedPreferences("cur_user_info", 0).getString("curUserInfo", "");
        // sess-1 is loggedInUser's session key; the empty default also passes when the whole entry
        // was removed.
        assertFalse(stored, stored.contains("sess-1"));

        // Building the login page from the logout's own Intent proves that it starts and does not
        // finish at once.
        Activity login = Robolectric.buildActivity(MobileCampusLoginNewActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordLoginKeepsEventsInTheSignedInUsersLog() throws Exception {
        // The login answer is the same user serialized, so the signed-in user ends up with school
        // SRSF and number 20230001.
        server.answerData("/mobileapi/open/auth/login", JsonUtil.toJson(loggedInUser()));
        Activity login = Robolectric.buildActivity(MobileCampusLoginNewActivity.class).setup().get();
        ((TextView) login.findViewById(MobileCampusResources.IdRes.tiAccount)).setText("20230001");
        ((TextView) login.findViewById(MobileCampusResources.IdRes.tiPwd)).setText("pw-1");
        login.findViewById(MobileCampusResources.IdRes.tvLogin).performClick();
        // Returns once the login has started a next screen, which means the answer was handled.
        awaitStarted();

        // an event as the login page records it goes to this user's log
        EventLogFile.recordEvent("login_number");
        // The log file's name joins the user's schoolId and userId, SRSF and 20230001, under
        // ybgEventLog in the files dir.
        assertTrue(new File(login.getFilesDir(), "ybgEventLog/SRSF_20230001").exists());
    }

    @Test
    public void aLoginRefusalArrivingAfterTheLoginPageClosedIsDropped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A refusal with code 1 and a message, the answer the destroyed page will get.
        server.answerFailure("/mobileapi/open/auth/login", "1", "密码错误");
        ActivityController<MobileCampusLoginActivity> page =
                Robolectric.buildActivity(MobileCampusLoginActivity.class).setup();
        ((TextView) page.get().findViewById(MobileCampusResources.IdRes.edit_account)).setText("20230001");
        ((TextView) page.get().findViewById(MobileCampusResources.IdRes.edit_pass)).setText("pw-1");
        page.get().findViewById(MobileCampusResources.IdRes.login_activity_school_login).performClick();
        // the user leaves before the answer arrives; the answer then comes to no page
        page.pause().stop().destroy();
        // SignInStand.await blocks until the server has recorded the login request, so its answer
        // is already on its way once the page is gone.
        SignInStand.await(() -> server.lastRequest("/mobileapi/open/auth/login") != null);
        // The refusal is delivered to a destroyed page; the test has no assertion and passes as
        // long as nothing throws.
        settle();
    }

    // A user as login leaves it: session key, complete profile, bindings not asked for.
    private static UserEntity loggedInUser() {
        // Built through JsonUtil so the entity is filled exactly as it is from a login answer; its
        // schoolId, userId and session_key are what the other tests check.
        return JsonUtil.fromJson("{\"userId\":\"20230001\",\"userName\":\"张三\",\"userType\":\"1\","
                + "\"schoolId\":\"SRSF\",\"session_key\":\"sess-1\",\"nickname\":\"zs\",\"avatar\":\"a.png\","
                + "\"bindMobile\":\"13800000000\",\"bindQq\":\"qq1\",\"loginBindPhonePage\":\"1\","
                + "\"loginBindOtherPage\":\"1\",\"firstLoginTime\":\"2024-01-01\",\"lastLoginTime\":\"2024-02-01\"}",
                UserEntity.class);
    }

    /** Starts the launcher and follows the screens it opens until one of this type is up. */
    private Activity launchUntil(Class<? extends Activity> target) {
        // setup() takes the activity through create, start and resume, so its first posted work is
        // queued.
        Activity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        // At most six screens are followed; the loop stops at once when the current activity
        // already has the target type.
        for (int i = 0; i < 6 && !target.isInstance(activity); i++) {
            // the splash waits 1 s, then 2 s before it moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = AppStand.nextStarted();
            // Fails naming the screen that opened nothing, which points at where the flow stopped.
            assertNotNull("nothing opened after " + activity.getClass().getSimpleName(), next);
            activity = start(next);
        }
        // After six hops without the target, the class reached is the failure message.
        assertTrue(activity.getClass().getName(), target.isInstance(activity));
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped in AssertionError so a missing class fails the test without making callers
            // declare the exception.
            throw new AssertionError(e);
        }
    }

    /** Waits for a screen started from another thread. */
    private static Intent awaitStarted() throws InterruptedException {
        // At most 50 tries of 100 ms, so about 5 s before it gives up.
        for (int i = 0; i < 50; i++) {
            idle();
            Intent next = AppStand.nextStarted();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no screen opened");
    }

    /** Lets OkHttp's answers arrive, then runs what they posted to the main thread. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms sleep and an idle, so about 1 s of real time in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
