/*
 * Robolectric tests of the push SDK as the app uses it, run against a local PushServerStub. setUp
 * signs in, starts the push server and points the app at it through a system property, whose
 * earlier value is saved in runSetting and restored in tearDown. Each test launches the shell,
 * registers a device token, and builds the SDK service from the intent the app started. It waits
 * for the service's socket, then pushes JSON payloads and checks notifications, acknowledgements,
 * click reports and the screen a click opens. tearDown stops and destroys the service and waits
 * for the connection to end, so the next test never finds one still live.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.com.obvetra.android.CallBack;
import cn.com.obvetra.android.sdk.ObveTraManager;
import cn.com.obvetra.android.service.ObveTraService;
import cn.com.obvetra.client.sdk.ObveTraApp;
import cn.com.obvetra.push.Payload;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.ReportMessageActivity;
import com.pelnevel.android.lyyd.report.config.dispatch.DispatchActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.PushServerStub;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The push SDK as the app joins it: the start sets it up, the device registers, its
 * service keeps the socket to the push-server stand-in, a pushed message shows as a notification
 * and its click opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PushFlowTest {

    private SchoolServerStub school;
    private PushServerStub push;
    /**
     * Set only by startNextService; it stays null when a test never started the service, and
     * tearDown then skips destroy.
     */
    private ServiceController<ObveTraService> service;
    /**
     * Read when the test object is created, before setUp points the property at this server.
     */
    private final String runSetting = System.getProperty(PushServerStub.SERVER_PROPERTY);

    @Before
    public void setUp() throws Exception {
        school = AppStand.signedIn();
        push = PushServerStub.start();
        push.pointAppAtMe();
        // Cleared so lastRequest and acks see only this test's traffic.
        push.clearRecords();
    }

    @After
    public void tearDown() throws InterruptedException {
        ObveTraManager.stopService(RuntimeEnvironment.getApplication(), true);
        if (service != null) {
            // as Android does on stopService: the service lets its connection go
            service.destroy();
            // The wait is at most 200 × 20 ms, about four seconds, for the service to report it
            // has stopped.
            for (int i = 0; i < 200 && ObveTraService.isStart(); i++) {
                Thread.sleep(20);
            }
        }
        // Restored only when a value was set before; otherwise the property keeps this test's
        // value.
        if (runSetting != null) {
            System.setProperty(PushServerStub.SERVER_PROPERTY, runSetting);
        }
    }

    @Test
    public void pushedNotificationShowsAndItsClickOpensTheShell() throws Exception {
        MainActivity shell = AppStand.launchShell();
        // the app's start set the SDK up (PushManager from AppStartup)
        assertTrue(ObveTraApp.isInit());

        String token = register("20230001");
        // Registration ties the returned token to the user id on the server.
        assertEquals("20230001", push.userOf(token));
        // The registration request carries the app's package name as its identifier.
        assertTrue(push.lastRequest("/api/rest/client/register").contains("identifier=" + shell.getPackageName()));

        ObveTraManager.startService(token, shell);
        // The token given to startService is stored and read back as the device token.
        assertEquals(token, ObveTraManager.getDeviceToken(shell));
        startNextService();
        // The shell only asks for the service; it runs once startNextService builds it, and then
        // the socket connects.
        assertTrue("service connected", push.awaitConnected(token, 10000));

        // A type 1 message with a title and content shows as a notification, and its pushId comes
        // back as an acknowledgement.
        push.push(token, "{\"pushId\":7,\"type\":1,\"title\":\"成绩\",\"content\":\"期末成绩已出\"}");
        Notification shown = awaitNotification();
        assertEquals("成绩", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("期末成绩已出", shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(push.acks().contains("7"));

        // the click reaches MyReceiver, which opens the shell with the message (app not in front)
        shown.contentIntent.send();
        // Sending the click's PendingIntent posts work to the main looper; idling runs it so the
        // started screen is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = AppStand.nextStarted();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The whole message travels to the shell as a serializable Payload extra.
        assertEquals("期末成绩已出", ((Payload) opened.getSerializableExtra("payload")).getContent());
        // the shell hands the message on to the message screen
        AppStand.start(opened);
        assertEquals(ReportMessageActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRepeatedPushShowsOnceAndALoggedOutClickOpensTheLauncher() throws Exception {
        MainActivity shell = AppStand.launchShell();
        String token = connect(shell);
        String payload = "{\"pushId\":8,\"type\":1,\"title\":\"通知\",\"content\":\"停水\"}";
        push.push(token, payload);
        Notification shown = awaitNotification();
        push.push(token, payload);
        // Type 2 has no notification; it only checks that the message is acknowledged.
        push.push(token, "{\"pushId\":9,\"type\":2,\"title\":\"消息\",\"content\":\"透传\"}");
        // Waits up to 100 × 20 ms for all three acknowledgements before checking them.
        for (int i = 0; i < 100 && push.acks().size() < 3; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // each delivery is acknowledged, the repeat and the plain message show nothing
        assertEquals(Arrays.asList("8", "8", "9"), push.acks());
        NotificationManager nm = (NotificationManager) shell.getSystemService(Context.NOTIFICATION_SERVICE);
        // The repeated pushId 8 and the type 2 message add no notification.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());

        UserSession.setCurrentUser(new UserEntity());
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = AppStand.nextStarted();
        // When signed out, the click opens DispatchActivity instead of the shell.
        assertEquals(DispatchActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void inFrontAReminderOpensTheMessagesAndALoggedOutClickIsReported() throws Exception {
        MainActivity shell = AppStand.launchShell();
        String token = connect(shell);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = shell.getComponentName();
        task.baseActivity = shell.getComponentName();
        ActivityManager am = (ActivityManager) shell.getSystemService(Context.ACTIVITY_SERVICE);
        // A single running task with the shell on top makes the app count as being in front.
        shadowOf(am).setTasks(Collections.singletonList(task));

        push.push(token, "{\"pushId\":11,\"type\":1,\"title\":\"提醒\",\"content\":\"温馨提醒：明天降温\"}");
        awaitNotification().contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // With the app in front, the click goes straight to the message screen.
        assertEquals(ReportMessageActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());

        UserSession.setCurrentUser(new UserEntity());
        NotificationManager nm = (NotificationManager) shell.getSystemService(Context.NOTIFICATION_SERVICE);
        // awaitNotification returns the first notification listed, so the old one is cleared to
        // make sure the new one is returned.
        nm.cancelAll();
        push.push(token, "{\"pushId\":12,\"type\":1,\"title\":\"通知\",\"content\":\"停电\"}");
        awaitNotification().contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DispatchActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
        for (int i = 0; i < 100 && push.lastRequest("/api/rest/client/click/") == null; i++) {
            Thread.sleep(20);
        }
        // The click report names the device token and the pushId of the clicked message.
        assertEquals("/api/rest/client/click/" + token + "?pushId=12", push.lastRequest("/api/rest/client/click/"));
    }

    @Test
    public void inFrontALoggedOutClickOnAScreenThisAppLacksOpensTheLauncher() throws Exception {
        MainActivity shell = AppStand.launchShell();
        String token = connect(shell);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = shell.getComponentName();
        task.baseActivity = shell.getComponentName();
        shadowOf((ActivityManager) shell.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        UserSession.setCurrentUser(new UserEntity());

        // The action names an activity the app does not contain; with the user signed out, the
        // click still lands on DispatchActivity.
        push.push(token, "{\"pushId\":13,\"type\":1,\"title\":\"通知\",\"content\":\"停电\","
                + "\"action\":{\"actionType\":1,\"activity\":\"com.example.MissingActivity\"}}");
        awaitNotification().contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DispatchActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
    }

    @Test
    public void unregisteringEndsTheConnection() throws Exception {
        MainActivity shell = AppStand.launchShell();
        String token = connect(shell);
        assertTrue(ObveTraService.isStart());

        final CountDownLatch done = new CountDownLatch(1);
        // error is left empty, so a failed unregister shows up only as the await timing out after
        // ten seconds.
        ObveTraManager.unregister(token, new CallBack() {
            @Override
            public void success(String deviceToken) {
                done.countDown();
            }

            @Override
            public void error(Exception e) {
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // After unregistering, the server no longer maps the token to a user.
        assertEquals(null, push.userOf(token));
        // the server closes the socket (4001): the service lets its client go
        for (int i = 0; i < 500 && ObveTraService.isStart(); i++) {
            Thread.sleep(20);
        }
        assertFalse(ObveTraService.isStart());
    }

    private String connect(MainActivity shell) throws Exception {
        // Registers, starts the service and waits for its socket; tests that need no step in
        // between use this.
        String token = register("20230001");
        ObveTraManager.startService(token, shell);
        startNextService();
        assertTrue("service connected", push.awaitConnected(token, 10000));
        return token;
    }

    private String register(String userId) throws InterruptedException {
        // The latch lets the test thread wait for the SDK's callback, and the AtomicReference
        // carries the token back to it.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<String> token = new AtomicReference<>();
        ObveTraManager.register(userId, "phone", new CallBack() {
            @Override
            public void success(String deviceToken) {
                token.set(deviceToken);
                done.countDown();
            }

            @Override
            public void error(Exception e) {
                // error also releases the latch, so a failed registration fails at the null-token
                // assertion instead of waiting the full timeout.
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull("registered", token.get());
        return token.get();
    }

    private void startNextService() {
        // Each call takes the next started service from the queue, so earlier ones are skipped.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // the shell starts its own services first
        while (!ObveTraService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Built from the app's own intent, so whatever the intent carries reaches onStartCommand.
        service = Robolectric.buildService(ObveTraService.class, started).create().startCommand(0, 1);
    }

    private Notification awaitNotification() throws InterruptedException {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 200 × 50 ms, ten seconds, idling the main looper each round so notifications
        // posted there are shown.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<Notification> all = shadowOf(nm).getAllNotifications();
            if (!all.isEmpty()) {
                return all.get(0);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no notification shown");
    }
}
