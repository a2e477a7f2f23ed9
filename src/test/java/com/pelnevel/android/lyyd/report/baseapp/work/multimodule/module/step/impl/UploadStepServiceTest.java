/*
 * Robolectric tests of step counting and step upload. setUp signs in and launches the shell. The
 * upload tests seed day rows through StepDataDao under the current user's key, start
 * UploadStepService as the system would, then check the posted JSON and which rows remain
 * unuploaded. The counter test feeds synthetic accelerometer samples to StepCounter with real
 * sleeps between them; its second half shows that the count depends on the time between peaks, not
 * only on their size.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.dao.StepDataDao;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.entity.StepDataEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.impl.StepCounterImpl.StepCounter;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.List;

/**
 * Steps: the counter counts steps from the accelerometer's samples, and the upload service posts
 * the signed-in user's unsent day counts to the school server and marks what it accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadStepServiceTest {

    /**
     * The server object and awaitRequest both match on this path.
     */
    private static final String SAVE = "/mobileapi/api/stepCount/saveStepCount";

    private SchoolServerStub server;
    /**
     * Used both to seed rows and to check afterwards which ones are still unuploaded.
     */
    private final StepDataDao dao = new StepDataDao();

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        AppStand.launchShell();
    }

    @Test
    public void unsentDaysArePostedAndMarked() throws Exception {
        // A quoted "true" is the answer that counts as accepted.
        server.answerData(SAVE, "\"true\"");
        save("2026-12-13", "4200");
        save("2026-12-14", "8800");

        upload();
        SchoolServerStub.Recorded post = SignInStand.awaitRequest(SAVE);

        JsonArray days = SignInStand.body(post).getAsJsonArray("stepCount");
        // Both unsent days go in one post; the message argument prints the body on failure.
        assertEquals(post.body, 2, days.size());
        // Days keep their insertion order: 4200 first, then 8800.
        assertEquals("4200", days.get(0).getAsJsonObject().get("steps").getAsString());
        assertEquals("8800", days.get(1).getAsJsonObject().get("steps").getAsString());
        assertEquals("1", days.get(0).getAsJsonObject().get("deviceType").getAsString());
        // Rows are marked after the answer arrives, so the check polls until no unuploaded row is
        // left.
        SignInStand.await(() -> dao.getUnuploaded().isEmpty());
    }

    @Test
    public void refusedUploadKeepsTheDaysForNextTime() throws Exception {
        server.answerFailure(SAVE, "1", "保存失败");
        save("2026-12-14", "8800");

        upload();
        SignInStand.awaitRequest(SAVE);
        // A refused upload leaves the day unmarked, so the next run sends it again.
        assertEquals(1, dao.getUnuploaded().size());

        // signed out, nothing is sent
        UserSession.setCurrentUser(new UserEntity());
        // reset clears the recorded requests, so a null lastRequest afterwards proves that nothing
        // was posted by this second run.
        server.reset();
        upload();
        SignInStand.settle();
        assertFalse(LoginStatus.isLoggedIn());
        assertNull(server.lastRequest(SAVE));
    }

    @Test
    public void counterCountsPeaksSpacedLikeSteps() throws InterruptedException {
        StepCounter counter = new StepCounter();
        // An array lets the lambda change the count.
        final int[] steps = {0};
        counter.setListener(() -> steps[0]++);

        // resting at 9.8, then four swings to 14 and down to 6, 100 ms a sample
        float[] swing = {9.8f, 12f, 14f, 10f, 6f, 8f};
        for (int i = 0; i < 4; i++) {
            for (float magnitude : swing) {
                counter.onSensorChanged(sample(magnitude));
                Thread.sleep(100);
            }
        }
        assertEquals(4, steps[0]);

        // shaking faster than a step (samples at once) counts at most one more
        for (int i = 0; i < 4; i++) {
            for (float magnitude : swing) {
                counter.onSensorChanged(sample(magnitude));
            }
        }
        assertTrue(String.valueOf(steps[0]), steps[0] <= 5);
    }

    /** A day's count of the signed-in user, as the app keeps it. */
    private void save(String date, String count) {
        StepDataEntity day = new StepDataEntity();
        // Rows are keyed by the current user's school key, the key the service uses to find the
        // user's unsent days.
        day.setCurUserid(LoginStatus.getSchoolUserKey());
        day.setStep_date(date);
        day.setStep_count(count);
        dao.insert(day);
    }

    /** Starts the manifest's upload service as Android does. */
    private static void upload() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadStepService.class);
        // Creating the service and calling onStartCommand with flags 0 and start id 1 is what the
        // system does; idling the main looper then runs the work the service posted.
        Robolectric.buildService(UploadStepService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SensorEvent sample(float magnitude) {
        return SensorEventBuilder.newBuilder()
                .setSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, 0f, magnitude})
                .build();
    }
}
