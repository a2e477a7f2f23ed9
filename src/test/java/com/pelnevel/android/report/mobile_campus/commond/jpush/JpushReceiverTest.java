/*
 * Calls JpushReceiver.onReceive directly with an opened-notification intent while MainActivity is
 * set as the top task. An H5 app (LX "4") opens LightActivity with the h5 flag and the app info. A
 * native app (LX "1") whose screen cannot be started gives a toast instead.
 */
package com.pelnevel.android.report.mobile_campus.commond.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.view.LightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** A tapped notification, while the app is in front, opens the app its data names. */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

    @Test
    public void aTappedNotificationOpensItsAppOrSaysNoneTakesIt() throws Exception {
        AppStand.signedIn();
        MainActivity shell = AppStand.launchShell();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(shell, MainActivity.class);
        task.baseActivity = task.topActivity;
        // The shell is set as both the top and the base activity of the only task, so the app
        // counts as in front.
        shadowOf((ActivityManager) shell.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        tap(shell, "{\"YYID\":\"card\",\"YYMC\":\"一卡通\",\"LX\":\"4\",\"URL\":\"http://127.0.0.1/card\"}");
        Intent opened = AppStand.nextStarted();
        assertEquals(LightActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("h5", false));
        assertEquals("一卡通", ((YDAPPInfo.DATABean) opened.getSerializableExtra("appInfo")).getYYMC());

        // a native app no screen takes
        shadowOf(shell.getApplication()).checkActivities(true);
        tap(shell, "{\"YYID\":\"nothing\",\"LX\":\"1\"}");
        assertEquals("程序猿正在加班加点赶功能", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Wraps the app data in EXT_PARAMS.DATA, turns that into a JSON string under ext, and hands it
     * straight to a new receiver with the application context.
     */
    private static void tap(MainActivity shell, String app) {
        String ext = "{\"EXT_PARAMS\":{\"DATA\":" + app + "}}";
        String extra = "{\"ext\":" + new com.google.gson.Gson().toJson(ext) + "}";
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.EXTRA", extra);
        new JpushReceiver().onReceive(shell.getApplicationContext(), opened);
    }
}
