/*
 * Shared helpers for tests that use the school server stub. One SchoolServerStub is started lazily
 * and kept in a static field for the whole run, and freshServer empties it, points the app at it
 * and signs out. The JSON builders make a school whose URL is the stub and a user who needs no
 * further login step. await and awaitRequest idle the main looper in a loop until OkHttp answers
 * have been posted and handled, and settle does the same for a fixed time.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.AgreementSpans;
import com.pelnevel.stubserver.SchoolServerStub;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * What the sign-in tests share: one school-server stand-in per sandbox (URL constants such as
 * SsoUrls are fixed when their class loads, so the port must not change), a signed-out session,
 * the chosen school, and waiting for OkHttp's answers to reach the main looper.
 */
public final class SignInStand {
    /**
     * userJson and chooseSchool both use this id, so the user's school matches the chosen school.
     */
    public static final String SCHOOL_ID = "10001";
    public static final String SCHOOL_NAME = "东湖大学";

    /**
     * Stays null until freshServer runs; schoolJson, chooseSchool and the await helpers all read
     * it.
     */
    private static SchoolServerStub server;

    private SignInStand() {
    }

    /** The stand-in, emptied, with the app pointed at it; nobody is signed in. */
    public static synchronized SchoolServerStub freshServer() throws IOException {
        // Started only once; later calls reuse it, so the port built into loaded URL constants
        // stays valid.
        if (server == null) {
            server = SchoolServerStub.start();
        }
        server.reset();
        server.pointAppAtMe();
        // An empty UserEntity as the current user is the signed-out state.
        UserSession.setCurrentUser(new UserEntity());
        // A static value that would otherwise carry over from an earlier test.
        AgreementSpans.thirdPartyInfo = null;
        return server;
    }

    /** Path of an API call as the app builds it: /mobileapi/ + tail. */
    public static String api(String tail) {
        return "/mobileapi/" + tail;
    }

    /** An open school (status 0) whose URL is the stand-in. */
    public static String schoolJson(String id, String name, int status) {
        // status is written as a number; chooseSchool passes 0.
        return "{\"schoolId\":\"" + id + "\",\"schoolName\":\"" + name + "\",\"schoolUrl\":\"" + server.url()
                + "\",\"status\":" + status + "}";
    }

    /** Saves the school as if it had been chosen. */
    public static void chooseSchool() {
        SchoolInfoSp.setSchoolInfo(new Gson().fromJson(schoolJson(SCHOOL_ID, SCHOOL_NAME, 0), SchoolEntity.class));
    }

    /**
     * A user the server hands back at login who needs no further step (not a first login, phone
     * bound, nickname and avatar set), so the app goes on to the main shell.
     */
    public static String userJson(String userId, String sessionKey) {
        // Bound phone, the bind-page flags, a nickname and an avatar are all filled, so login
        // leads straight to the main shell.
        return "{\"userId\":\"" + userId + "\",\"userName\":\"张三\",\"userType\":\"1\",\"schoolId\":\"" + SCHOOL_ID
                + "\",\"session_key\":\"" + sessionKey + "\",\"nickname\":\"三儿\",\"avatar\":\"a-1\","
                + "\"bindMobile\":\"13800000000\",\"bindQq\":\"q\",\"bindWechat\":\"w\",\"loginBindPhonePage\":\"1\","
                + "\"loginBindOtherPage\":\"1\",\"firstLoginTime\":\"2026-01-01 08:00\","
                + "\"lastLoginTime\":\"2026-12-01 08:00\",\"tag\":\"student\"}";
    }

    public static JsonObject body(SchoolServerStub.Recorded request) {
        // Parses the recorded body as a JSON object; a multipart body such as the inspection photo
        // upload must be read from request.body instead.
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    public interface Condition {
        boolean holds();
    }

    /** Lets the main looper run the posted answers until the condition holds (at most 10 s). */
    public static void await(Condition condition) throws InterruptedException {
        // The deadline is 10000 ms from the first call.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs any answers OkHttp's threads have posted to the main looper before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            // Sleeps 20 ms so background calls can finish between idles.
            Thread.sleep(20);
        }
        // The failure lists every request the server received and the last toast, to show how far
        // the app got.
        throw new AssertionError("timed out waiting; the server received " + server.requests()
                + "; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the server has received a request to path and the app has handled the answer. */
    public static SchoolServerStub.Recorded awaitRequest(final String path) throws InterruptedException {
        // If an earlier request to the same path is already recorded, this returns at once; the
        // settle below then gives about 300 ms for a newer one.
        await(() -> server.lastRequest(path) != null);
        settle();
        // Returns the most recent request to the path, which may be newer than the one that ended
        // the wait.
        return server.lastRequest(path);
    }

    /** Waits until the app has opened another screen, and returns its intent. */
    public static Intent awaitNextScreen() throws InterruptedException {
        final Application app = RuntimeEnvironment.getApplication();
        // peek leaves the started intent queued, and the get below takes it off the queue.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Gives late answers a moment to arrive and run. */
    public static void settle() throws InterruptedException {
        // Ten rounds of a 30 ms sleep and an idle, about 300 ms in all, with no condition to stop
        // early.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
