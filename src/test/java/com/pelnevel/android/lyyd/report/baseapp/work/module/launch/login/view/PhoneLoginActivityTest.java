/*
 * Runs PhoneLoginActivity for a chosen school, with the code, login and cache-clear answers set
 * before the activity is built. It then walks the two clicks in order. The code button sends the
 * typed number with type 0, and the login button sends the number, the typed code and the school
 * id. The result is checked as MainActivity starting and the new session key in UserSession.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import static com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand.api;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Phone login, opened from the login page's phone button: the code request goes out with the
 * typed number, then number and code log in, store the session and open the main shell.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @Test
    public void sendsTheCodeRequestThenLogsIn() throws Exception {
        SchoolServerStub server = SignInStand.freshServer();
        SignInStand.chooseSchool();
        server.answerData(api("open/verifycode/sendVerifyCode"), "\"sent\"");
        // Login answers with a user whose session key is sk-phone, which is checked at the end.
        server.answerData(api("open/auth/loginByMobile"), SignInStand.userJson("2019002", "sk-phone"));
        server.answerData(api("open/cache/deleteCache"), "\"ok\"");
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_phonenumber)).setText("13912345678");
        // The number must be typed before this click, since the request carries it.
        activity.findViewById(R.id.tv_verifycode).performClick();

        JsonObject codeRequest = SignInStand.body(SignInStand.awaitRequest(api("open/verifycode/sendVerifyCode")));
        assertEquals("13912345678", codeRequest.get("mobile").getAsString());
        // Type 0 here, where the bind screen sends 1.
        assertEquals("0", codeRequest.get("type").getAsString());

        ((EditText) activity.findViewById(R.id.et_verifycode)).setText("4321");
        // The number is not typed again: the login request takes the one still in the field.
        activity.findViewById(R.id.tv_login).performClick();

        JsonObject login = SignInStand.body(SignInStand.awaitRequest(api("open/auth/loginByMobile")));
        assertEquals("13912345678", login.get("mobile").getAsString());
        assertEquals("4321", login.get("vercode").getAsString());
        assertEquals(SignInStand.SCHOOL_ID, login.get("schoolId").getAsString());
        assertEquals(MainActivity.class.getName(), SignInStand.awaitNextScreen().getComponent().getClassName());
        assertEquals("sk-phone", UserSession.getCurrentUser().getSession_key());
    }
}
