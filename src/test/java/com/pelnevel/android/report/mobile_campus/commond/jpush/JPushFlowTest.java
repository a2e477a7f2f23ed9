/*
 * Follows JPush messages through the app. Opened notifications are sent as broadcasts whose JPush
 * extra holds an ext field that is itself a JSON string containing EXT_PARAMS.DATA. When the app
 * is not in front, the launcher starts with a parsed JPushExtraBean, and MainActivity then routes
 * that bean to LightActivity for the named app. A received notification makes the shell reload the
 * unread count, and restarting the application hands JPush the saved user's alias and filtered
 * tags.
 */
package com.pelnevel.android.report.mobile_campus.commond.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.FirstActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.view.LightActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

/**
 * JPush as the app joins it: the start hands JPush the user's alias and tags, and an opened
 * JPush notification goes through the launcher to the shell, which routes it to the screen it names.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushFlowTest {

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    @Test
    public void openedNotificationRoutesToTheAppItNames() throws Exception {
        // ext names the app: LX "2", id yy-9, name 校园卡.
        String ext = "{\"EXT_PARAMS\":{\"DATA\":{\"LX\":\"2\",\"YYID\":\"yy-9\",\"YYMC\":\"校园卡\"}}}";
        // toJson turns ext into a quoted JSON string, so the receiver must parse the extra and
        // then parse ext again.
        String extra = "{\"yhid\":\"20230001\",\"ext\":" + JsonUtil.toJson(ext) + "}";
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        opened.putExtra("cn.jpush.android.NOTIFICATION_ID", 3);
        opened.putExtra("cn.jpush.android.EXTRA", extra);
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        // Idling runs the broadcast receiver before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // not in front: the launcher screen starts with the message
        Intent launch = AppStand.nextStarted();
        assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());
        // YYID yy-9 in the bean shows that the nested ext string was parsed.
        JPushExtraBean bean = launch.getParcelableExtra("jpush_extra");
        assertEquals("yy-9", bean.getEXT().getYYID());

        // the shell, handed the message as the launch hands it, routes it to the light app
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        main.putExtra("jpush_extra", bean);
        AppStand.start(main);
        Intent routed = AppStand.nextStarted();
        assertEquals(LightActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals("校园卡", ((YDAPPInfo.DATABean) routed.getSerializableExtra("appInfo")).getYYMC());
    }

    @Test
    public void aNotificationTappedInTheBackgroundIsHandedThroughTheLaunchToTheShell() throws Exception {
        String ext = "{\"EXT_PARAMS\":{\"DATA\":{\"LX\":\"2\",\"YYID\":\"yy-7\",\"YYMC\":\"课表\"}}}";
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // There is no notification id and no yhid here; the message still carries through on ext
        // alone.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"ext\":" + JsonUtil.toJson(ext) + "}");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();

        // the screens the app opens: launcher, splash (it waits before it moves on), shell
        AppStand.start(AppStand.nextStarted());
        AppStand.start(AppStand.nextStarted());
        // Advancing the main looper four seconds runs the splash's delayed step, after which the
        // shell's intent has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent shell = AppStand.nextStarted();
        assertEquals(MainActivity.class.getName(), shell.getComponent().getClassName());
        // The test does not hand this shell the bean, so the message must have travelled along the
        // chain for it to route to 课表.
        AppStand.start(shell);
        Intent routed = AppStand.nextStarted();
        assertEquals(LightActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals("课表", ((YDAPPInfo.DATABean) routed.getSerializableExtra("appInfo")).getYYMC());
    }

    @Test
    public void aReceivedNotificationReloadsTheShellsUnreadCount() throws Exception {
        AppStand.launchShell();
        // The count is taken before the broadcast, so only reloads that the broadcast causes raise
        // it.
        int before = unreadLoads();
        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        received.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        received.putExtra("cn.jpush.android.NOTIFICATION_ID", 4);
        // An empty extra is enough: the received action alone has to trigger the reload.
        received.putExtra("cn.jpush.android.EXTRA", "{}");
        RuntimeEnvironment.getApplication().sendBroadcast(received);
        shadowOf(Looper.getMainLooper()).idle();
        // settle lets the reload requests reach the server before they are counted.
        SignInStand.settle();
        // the shell (and its home page) ask the server for the unread count again
        assertTrue(unreadLoads() > before);
    }

    /**
     * Counts recorded requests whose path ends in /getUnreadNum; for example, two such requests
     * among five recorded return 2.
     */
    private int unreadLoads() {
        int n = 0;
        for (SchoolServerStub.Recorded r : server.requests()) {
            if (r.path.endsWith("/getUnreadNum")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void startHandsJPushTheUsersAliasAndValidTags() throws Exception {
        // The tag list becomes "student,class_1,bad tag!,student": the duplicate student collapses
        // and "bad tag!" is dropped, leaving {student, class_1}.
        String json = SignInStand.userJson("20230002", "sess-2").replace("\"tag\":\"student\"", "\"tag\":\"student,class_1,bad tag!,student\"");
        UserSession.setCurrentUser(JsonUtil.fromJson(json, UserEntity.class));
        // the process starts again with the session saved
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("20230002", JPushInterface.getAlias());
        // Set equality ignores order, and the duplicate counts only once.
        assertEquals(new HashSet<>(Arrays.asList("student", "class_1")), JPushInterface.getTags());
    }
}
