/*
 * Runs NewLoginActivity after a school has been chosen, with the school config and cache-clear
 * answers registered and the permissions granted before the activity is built. setUp waits for the
 * config request so every test starts from a loaded page. typeAndLogin then fills both fields and
 * clicks the login button. One test expects the session and last-login id stored and MainActivity
 * started; one expects the server's message toasted with no session; one expects a local toast
 * with no request sent at all.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import static com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The login page the app opens once a school is chosen: account and password go to auth/login;
 * good credentials store the session and open the main shell, a refusal shows the server's
 * message, and an empty field is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {
    /**
     * Login path, shared by the answers and the waits below.
     */
    private static final String LOGIN = api("open/auth/login");

    private SchoolServerStub server;
    private NewLoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = SignInStand.freshServer();
        SignInStand.chooseSchool();
        server.answerData(api("open/common/getSchoolConfig"), "{\"accountTip\":\"学号\",\"passwordTip\":\"密码\"}");
        server.answerData(api("open/cache/deleteCache"), "\"ok\"");
        // The login button first asks for the camera and storage permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // Blocks until the config request has been recorded, so the tests begin after the page's
        // own startup request.
        SignInStand.awaitRequest(api("open/common/getSchoolConfig"));
    }

    private void typeAndLogin(String account, String password) {
        ((EditText) activity.findViewById(AppResources.IdRes.edit_account)).setText(account);
        ((EditText) activity.findViewById(AppResources.IdRes.edit_pass)).setText(password);
        activity.findViewById(AppResources.IdRes.login_activity_school_login).performClick();
    }

    @Test
    public void goodCredentialsStoreTheSessionAndOpenTheMainShell() throws Exception {
        server.answerData(LOGIN, SignInStand.userJson("2019001", "sk-42"));

        typeAndLogin("2019001", "secret");

        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(LOGIN));
        assertEquals("2019001", sent.get("userId").getAsString());
        // The password goes out as typed, under the key passw.
        assertEquals("secret", sent.get("passw").getAsString());
        assertEquals(SignInStand.SCHOOL_ID, sent.get("schoolId").getAsString());
        assertEquals(MainActivity.class.getName(), SignInStand.awaitNextScreen().getComponent().getClassName());
        assertEquals("sk-42", UserSession.getCurrentUser().getSession_key());
        // The typed account is also kept as the last login id.
        assertEquals("2019001", LastLoginSp.getLastLoginUserId());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        // A failure answer with code 1001 and a message; the test expects that message text itself
        // in the toast.
        server.answerFailure(LOGIN, "1001", "密码错误，请重新输入");

        typeAndLogin("2019001", "wrong");

        SignInStand.awaitRequest(LOGIN);
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key()));
        // peekNextStartedActivity leaves the queue untouched and is null when nothing was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        typeAndLogin("2019001", "");

        // No request is awaited here, so settle lets pending work run before the toast is read.
        SignInStand.settle();
        assertEquals(activity.getString(AppResources.StringRes.username_and_password_are_not_allowed_to_be_empty),
                ShadowToast.getTextOfLatestToast());
        // The login path has no recorded request, so the empty field was refused before sending.
        assertNull(server.lastRequest(LOGIN));
    }
}
