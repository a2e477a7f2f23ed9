/*
 * One Robolectric test opens MobileCampusSSOActivity from outside the app with userId, appId,
 * token and signature extras and checks that each one is forwarded unchanged in the appsso/login
 * JSON body. The stub answers with a user JSON, after which MainActivity must start and the
 * session must hold that answer's session key. freshServer and chooseSchool run first, so the
 * screen's request goes to this stub.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.view;

import static com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand.api;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The campus app's single sign-on page, opened by another app with the SSO extras: they go to
 * appsso/login and the returned user is signed in and taken to the main route.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileCampusSSOActivityTest {

    @Test
    public void ssoSendsTheTokenAndOpensTheMainRoute() throws Exception {
        SchoolServerStub server = SignInStand.freshServer();
        SignInStand.chooseSchool();
        // api() builds the path under which the stub answers; the answer is set before the screen
        // starts, since the screen sends its request once started.
        server.answerData(api("open/appsso/login"), SignInStand.userJson("2019007", "sk-campus-sso"));
        AppStand.startFromOutside("com.pelnevel.android.report.mobile_campus.module.launch.view.MobileCampusSSOActivity",
                new Intent().putExtra("userId", "2019007").putExtra("appId", "oa")
                        .putExtra("token", "tok-7").putExtra("signature", "sig-7"));

        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(api("open/appsso/login")));
        assertEquals("2019007", sent.get("userId").getAsString());
        assertEquals("oa", sent.get("appId").getAsString());
        assertEquals("tok-7", sent.get("token").getAsString());
        assertEquals("sig-7", sent.get("signature").getAsString());
        assertEquals(MainActivity.class.getName(), SignInStand.awaitNextScreen().getComponent().getClassName());
        assertEquals("sk-campus-sso", UserSession.getCurrentUser().getSession_key());
    }
}
