/*
 * Exercises the app's HTTP layer through the timetable request classes against the stub server. It
 * checks how list, object and failure envelopes reach ResultCallback and ListCallback, what
 * requests carry, and how an unreachable or cut-off server is reported. Each test starts a stub
 * and stores a chosen school whose URL is the stub. It registers answers, fires a request, and
 * blocks in Answer.await until onFinish has run on the main looper. tearDown restores the server
 * URL property and resets the user, since both outlive a single test.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AcademyEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.AcademyRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.CourseDetailRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.CourseListRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The network layer through the timetable's request classes, as their presenters call them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    /**
     * Path prefix of the timetable endpoints.
     */
    private static final String SCHEDULE = "/mobileapi/api/schedule/";
    private SchoolServerStub server;
    /**
     * Read when JUnit builds the test instance, before setUp runs, so it holds the property as it
     * was before this test changed it.
     */
    private final String runUrl = System.getProperty(SchoolServerStub.SERVER_URL_PROPERTY);

    @Before
    public void setUp() throws Exception {
        server = SchoolServerStub.start().pointAppAtMe();
        // a chosen school: its requests go to the school server (here the stand-in)
        SchoolInfoSp.setSchoolInfo(JsonUtil.fromJson(
                "{\"schoolId\":\"10001\",\"schoolUrl\":\"" + server.url() + "\"}", SchoolEntity.class));
    }

    @After
    public void tearDown() {
        server.stop();
        // Puts back the value seen at construction, or removes the property if there was none, so
        // a test that pointed it elsewhere does not leak into the next.
        if (runUrl == null) {
            System.clearProperty(SchoolServerStub.SERVER_URL_PROPERTY);
        } else {
            System.setProperty(SchoolServerStub.SERVER_URL_PROPERTY, runUrl);
        }
        // An empty user, so one test's session headers do not reach the next.
        UserSession.setCurrentUser(new UserEntity());
    }

    @Test
    public void listAnswerReachesTheListCallbackAsItems() throws Exception {
        // The second college has no tjcs; only its code is checked.
        server.answerData(SCHEDULE + "getCkColleges",
                "[{\"xydm\":\"01\",\"xymc\":\"文学院\",\"tjcs\":2},{\"xydm\":\"02\",\"xymc\":\"理学院\"}]");
        Answer<ArrayList<AcademyEntity>> answer = new Answer<>();
        new AcademyRequest().getColleges(answer.list(AcademyEntity.class));
        answer.await();
        assertEquals("success", answer.outcome);
        assertEquals(2, answer.data.size());
        assertEquals("文学院", answer.data.get(0).getXymc());
        // tjcs arrives as a JSON number and reads back as 2.
        assertEquals(2, answer.data.get(0).getTjcs());
        assertEquals("02", answer.data.get(1).getXydm());
    }

    @Test
    public void singleAnswerReachesTheResultCallbackAsObject() throws Exception {
        server.answerData(SCHEDULE + "courseDetail",
                "{\"xlh\":\"K-7\",\"kcmc\":\"高等数学\",\"skdd\":\"A101\",\"skls\":\"李老师\"}");
        Answer<CourseDetailEntity> answer = new Answer<>();
        new CourseDetailRequest().loadCourseDetailInfo("K-7", answer.result(CourseDetailEntity.class));
        answer.await();
        assertEquals("success", answer.outcome);
        assertEquals("高等数学", answer.data.getKcmc());
        assertEquals("A101", answer.data.getSkdd());
        assertEquals("李老师", answer.data.getSkls());
    }

    @Test
    public void failureEnvelopeReachesOnFailureOnly() throws Exception {
        // The stub answers with a failure envelope carrying this code and description.
        server.answerFailure(SCHEDULE + "ckControl", "1002", "旁听尚未开放");
        Answer<String> answer = new Answer<>();
        new AcademyRequest().getCkControl(answer.result(String.class));
        answer.await();
        assertEquals("failure", answer.outcome);
        assertEquals("1002", answer.code);
        assertEquals("旁听尚未开放", answer.desc);
        // The failure callback never gets data, so data stays null.
        assertNull(answer.data);
    }

    @Test
    public void standInRecordsWhatTheRequestClassSent() throws Exception {
        // signed in, so the request carries the user's headers
        UserSession.setCurrentUser(JsonUtil.fromJson("{\"userId\":\"20230001\",\"session_key\":\"sess-1\"}",
                UserEntity.class));
        server.answerData(SCHEDULE + "courseDetail", "{}");
        server.answerData(SCHEDULE + "addPersonalCourse", "\"ok\"");
        Answer<CourseDetailEntity> detail = new Answer<>();
        Answer<String> added = new Answer<>();
        // The space in "K 7" is form-encoded as %20, giving the body xlh=K%207.
        new CourseDetailRequest().loadCourseDetailInfo("K 7", detail.result(CourseDetailEntity.class));
        // The boolean true is sent as "force":"1".
        new CourseListRequest().addPersonalCourse("C9", true, added.result(String.class));
        // Both requests run at once; each Answer is awaited on its own.
        detail.await();
        added.await();
        // params go as a form, a JSON body as JSON, both by POST
        SchoolServerStub.Recorded form = server.lastRequest(SCHEDULE + "courseDetail");
        assertEquals("POST", form.method);
        assertEquals("xlh=K%207", form.body);
        // Headers are looked up by lower-case name.
        assertNotNull(form.headers.get("access-token"));
        assertNotNull(form.headers.get("unique-code"));
        SchoolServerStub.Recorded json = server.lastRequest(SCHEDULE + "addPersonalCourse");
        assertEquals("POST", json.method);
        JsonObject body = JsonParser.parseString(json.body).getAsJsonObject();
        assertEquals("C9", body.get("courseid").getAsString());
        assertEquals("1", body.get("force").getAsString());
        assertEquals("ok", added.data);
    }

    @Test
    public void unreachableServerGivesTheNetworkErrorCode() throws Exception {
        // Starting and then stopping a stub gives a URL where nothing listens, so the connection
        // is refused.
        SchoolServerStub gone = SchoolServerStub.start();
        String url = gone.url();
        gone.stop();
        System.setProperty(SchoolServerStub.SERVER_URL_PROPERTY, url);
        Answer<ArrayList<AcademyEntity>> answer = new Answer<>();
        new AcademyRequest().getColleges(answer.list(AcademyEntity.class));
        answer.await();
        assertEquals("failure", answer.outcome);
        assertEquals(HttpClient.NETWORK_ERROR_CODE, answer.code);
    }

    @Test
    public void anAnswerBrokenOffGivesAFailure() throws Exception {
        // Port 0 takes any free port on the loopback address, with a backlog of one.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            // the connection drops after a few bytes of the answer's body
            new Thread(() -> {
                try (java.net.Socket s = socket.accept()) {
                    // Reads the request, up to 8192 bytes, before it answers.
                    s.getInputStream().read(new byte[8192]);
                    // The header promises 100 bytes of body but only five follow before the socket
                    // closes, so the client sees a short body.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"ret".getBytes("UTF-8"));
                } catch (java.io.IOException e) {
                    // the test then sees no answer
                }
            }).start();
            // Points the app's requests at this socket instead of the stub.
            System.setProperty(SchoolServerStub.SERVER_URL_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort());
            Answer<ArrayList<AcademyEntity>> answer = new Answer<>();
            new AcademyRequest().getColleges(answer.list(AcademyEntity.class));
            answer.await();
            assertEquals("failure", answer.outcome);
        }
    }

    /** What a callback received; await lets OkHttp's answer reach the main looper (at most 10 s). */
    private static class Answer<T> {
        /**
         * outcome stays null until a callback runs; got fails if one arrives twice.
         */
        String outcome, code, desc;
        T data;
        boolean finished;

        /** Callbacks as the presenters make them: a ResultCallback, or a ListCallback (T = ArrayList). */
        ResultCallback<T> result(Class<T> dataClass) {
            // Each callback hands its values to got, and onFinish sets the flag that await polls.
            return new ResultCallback<T>(dataClass) {
                @Override
                public void onSuccess(String returnCode, String desc, String sysdate, T data, Object tag) {
                    got("success", returnCode, desc, data);
                }

                @Override
                public void onFailure(String returnCode, String desc, String sysdate, Object tag) {
                    got("failure", returnCode, desc, null);
                }

                @Override
                public void onFinish(Object tag) {
                    finished = true;
                }
            };
        }

        @SuppressWarnings("unchecked")
        <I> ListCallback<I> list(Class<I> itemClass) {
            // The ListCallback parses the items by itemClass and passes the ArrayList on to a
            // ResultCallback as T. The cast holds because list is only used where T is that
            // ArrayList.
            final ResultCallback<T> inner = result(null);
            return new ListCallback<I>(itemClass) {
                @Override
                public void onSuccess(String returnCode, String desc, String sysdate, ArrayList<I> data, Object tag) {
                    inner.onSuccess(returnCode, desc, sysdate, (T) data, tag);
                }

                @Override
                public void onFailure(String returnCode, String desc, String sysdate, Object tag) {
                    inner.onFailure(returnCode, desc, sysdate, tag);
                }

                @Override
                public void onFinish(Object tag) {
                    inner.onFinish(tag);
                }
            };
        }

        private void got(String outcome, String code, String desc, T data) {
            // A second success or failure for one request fails here.
            assertNull("answered twice", this.outcome);
            this.outcome = outcome;
            this.code = code;
            this.desc = desc;
            this.data = data;
        }

        void await() throws InterruptedException {
            // The deadline is 10 s of real time, polled every 20 ms, with the main looper idled
            // each time so posted callbacks run.
            long end = System.currentTimeMillis() + 10000;
            while (!finished && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Without onFinish by the deadline, the test fails even if onSuccess or onFailure ran.
            assertTrue("no answer arrived", finished);
        }
    }
}
