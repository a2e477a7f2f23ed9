/*
 * Starts SSOLoginActivity by class name from outside the app, with userId, appId, token and
 * signature extras; every answer is registered first and no school is chosen beforehand. The test
 * checks the four values in the appsso/login body. It then checks that MainActivity starts, that
 * the school list was requested with type 2, that the saved school is the one with SCHOOL_ID, and
 * that the session key is stored.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import static com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand.api;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Single sign-on, as another app opens it with userId, appId, token and signature: the values go
 * to appsso/login, the user's school is looked up in the school list and saved, and the session
 * opens the main shell.
 */
@RunWith(RobolectricTestRunner.class)
public class SSOLoginActivityTest {

    @Test
    public void ssoSendsTheTokenAndLogsIntoTheUsersSchool() throws Exception {
        SchoolServerStub server = SignInStand.freshServer();
        server.answerData(api("open/appsso/login"), SignInStand.userJson("2019003", "sk-sso"));
        // SCHOOL_ID is the second entry, so saving it shows the app does not simply take the first
        // school in the list.
        server.answerData(api("open/school/getAllSchoolList"), "["
                + SignInStand.schoolJson("10009", "北岭大学", 0) + ","
                + SignInStand.schoolJson(SignInStand.SCHOOL_ID, SignInStand.SCHOOL_NAME, 0) + "]");
        server.answerData(api("open/common/getSchoolConfig"), "{}");
        server.answerData(api("open/cache/deleteCache"), "\"ok\"");
        // The full class name is given as a string, as another app would address it.
        AppStand.startFromOutside("com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.SSOLoginActivity",
                new Intent().putExtra("userId", "2019003").putExtra("appId", "portal")
                        .putExtra("token", "tok-1").putExtra("signature", "sig-1"));

        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(api("open/appsso/login")));
        assertEquals("2019003", sent.get("userId").getAsString());
        assertEquals("portal", sent.get("appId").getAsString());
        assertEquals("tok-1", sent.get("token").getAsString());
        assertEquals("sig-1", sent.get("signature").getAsString());
        assertEquals(MainActivity.class.getName(), SignInStand.awaitNextScreen().getComponent().getClassName());
        // Read with lastRequest after the screen change; type 2 differs from the 0 the school
        // chooser sends.
        assertEquals("2", SignInStand.body(server.lastRequest(api("open/school/getAllSchoolList"))).get("type").getAsString());
        assertEquals(SignInStand.SCHOOL_ID, SchoolInfoSp.getSchoolInfo().getSchoolId());
        assertEquals("sk-sso", UserSession.getCurrentUser().getSession_key());
    }
}
