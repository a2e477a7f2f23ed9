package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.MyReceiver;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cn.com.obvetra.push.Payload;

/** A score reminder push, tapped while the app is in front, opens the message list. */
@RunWith(RobolectricTestRunner.class)
public class ReportMessageActivityTest {

    private static final String MESSAGE_LIST = "/mobileapi/api/message/getMessageList";

    @Test
    public void aReminderPushOpensTheMessageList() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        server.answerData(MESSAGE_LIST, "{\"timestamp\":\"t-2\",\"list\":["
                + "{\"type\":\"score\",\"title\":\"【成绩】 高数成绩已出\",\"sendTime\":\"2026-12-01 08:00:00\",\"state\":\"0\"},"
                + "{\"type\":\"notice\",\"title\":\"明日停电\",\"sendTime\":\"2026-12-02 09:00:00\",\"state\":\"1\"}]}");
        MainActivity shell = AppStand.launchShell();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(shell, MainActivity.class);
        task.baseActivity = task.topActivity;
        shadowOf((ActivityManager) shell.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        new MyReceiver().onClick(shell.getApplicationContext(), new Payload("提醒", "成绩提醒：高数成绩已出", 1));
        Intent opened = AppStand.nextStarted();
        assertEquals(ReportMessageActivity.class.getName(), opened.getComponent().getClassName());
        ReportMessageActivity messages = AppStand.start(opened);
        SignInStand.awaitRequest(MESSAGE_LIST);

        ListView list = (ListView) messages.findViewById(AppResources.IdRes.common_refresh_lv);
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        String texts = AppStand.texts(messages);
        assertTrue(texts, texts.contains("高数成绩已出") && texts.contains("明日停电") && texts.contains("成绩提醒"));
        assertTrue(server.lastRequest(MESSAGE_LIST).toString().contains("firstPage"));
    }
}
