package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageRedbagDialogFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.util.AppLauncher;
import com.pelnevel.stubserver.SchoolServerStub;

import com.robinhood.ticker.TickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The encouragement plan (issue 20): opened from the app list, its red packets, the balance and the
 * withdrawal, against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EncourageJobsTest {

    static final String MOTIVATE = "/mobileapi/api/motivate/";
    static final String MONEY = "/mobileapi/api/money/";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        server.answerData("/mobileapi/api/homePage/getList", "[]");
    }

    static String main(int participate, int redPacket) {
        return "{\"time\":\"2024-1\",\"bonusPool\":\"3200.5\",\"totalUser\":57,\"motivateUserId\":[\"u1\",\"u2\",\"u3\"],"
                + "\"explain\":\"考试前参加，成绩达标后领红包\","
                + "\"participate\":{\"state\":" + participate + ",\"deadlineTime\":\"2024-01-05 23:59:59\",\"headline\":\"立即参加\"},"
                + "\"grade\":{\"headline\":\"成绩公布后评定\"},"
                + "\"redPacket\":{\"state\":" + redPacket + ",\"startTime\":\"2024-02-01 08:30:00\",\"headline\":\"拆红包\"}}";
    }

    /** Opens the plan the way the app list does for a native app. */
    static EncourageMainActivity openPlan() throws Exception {
        MainActivity shell = AppStand.launchShell();
        YDAPPInfo.DATABean app = new YDAPPInfo.DATABean();
        app.setYYID("encourage");
        app.setLX("1");
        AppLauncher.launchApp(shell, app);
        Intent intent = SignInStand.awaitNextScreen();
        ResolveInfo target = shell.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no activity takes " + intent.getAction(), target);
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        EncourageMainActivity plan = AppStand.start(intent);
        SignInStand.settle();
        return plan;
    }

    @Test
    public void thePlanShowsItsPoolAndSchedule() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(1, 2));
        EncourageMainActivity plan = openPlan();
        String texts = AppStand.texts(plan);
        assertTrue(texts + server.requests(), texts.contains("3200.5") && texts.contains("当前有57人参与")
                && texts.contains("立即参加") && texts.contains("成绩公布后评定") && texts.contains("08:30"));
        assertNotNull(server.lastRequest(MOTIVATE + "newVersion"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void redPacketsOpenOneByOneWithTheirAmount() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(2, 3));
        server.answerData(MOTIVATE + "getRedPacket", "{\"aspirationalStandards\":\"均分80以上\","
                + "\"redPacket\":[{\"id\":\"1\",\"time\":\"2024-1\",\"hadget\":\"1\",\"money\":\"2.50\"},"
                + "{\"id\":\"2\",\"time\":\"2024-1\",\"hadget\":\"0\",\"money\":\"3.20\"},"
                + "{\"id\":\"3\",\"time\":\"2024-1\",\"hadget\":\"0\",\"money\":\"1.10\"}],"
                + "\"buyDonateRecord\":[{\"userName\":\"张三\",\"doitmyself\":\"1\",\"updatetime\":\"2024-01-02\"},"
                + "{\"userName\":\"李四\",\"doitmyself\":\"0\",\"updatetime\":\"2024-01-03\"}],"
                + "\"scrollingDisplay\":[{\"targetName\":\"王五\",\"money\":\"5\"}]}");
        server.answerData(MOTIVATE + "openRedPacket", "\"ok\"");
        EncourageMainActivity plan = openPlan();

        // the schedule's red-packet button opens the red-packet screen
        android.widget.TextView take = null;
        for (android.view.View v : plan.getWindow().getDecorView().getTouchables()) {
            if (v instanceof android.widget.TextView && "待领取".contentEquals(((android.widget.TextView) v).getText())) {
                take = (android.widget.TextView) v;
            }
        }
        assertNotNull(AppStand.texts(plan), take);
        take.performClick();
        EncourageRedbagActivity redbag = AppStand.startNext();
        assertTrue(server.requests().toString(), server.lastRequest(MOTIVATE + "getRedPacket").toString().contains("time=2024-1"));
        String texts = AppStand.texts(redbag);
        assertTrue(texts, texts.contains("剩余：2个红包") && texts.contains("2.50") && texts.contains("你自己购买了一份奖励金计划") && texts.contains("李四赠送你一份奖励金计划"));

        // opening: the dialog shows the first unopened packet, which the server opens
        redbag.findViewById(R.id.tvBroke).performClick();
        SignInStand.settle();
        SchoolServerStub.Recorded opened = server.lastRequest(MOTIVATE + "openRedPacket");
        assertNotNull(opened);
        assertTrue(opened.body, opened.body.contains("\"resultId\":\"2\""));
        EncourageRedbagDialogFragment dialog = null;
        for (Fragment f : redbag.getSupportFragmentManager().getFragments()) {
            if (f instanceof EncourageRedbagDialogFragment) {
                dialog = (EncourageRedbagDialogFragment) f;
            }
        }
        assertNotNull(dialog);
        assertEquals("3.20", ((TickerView) dialog.getView().findViewById(R.id.tvAmount)).getText());

        // closing the dialog counts the opened packet and tells the plan to reload
        dialog.getView().findViewById(R.id.layoutRoot).performClick();
        SignInStand.settle();
        texts = AppStand.texts(redbag);
        assertTrue(texts, texts.contains("剩余：1个红包") && texts.contains("5.70"));
        assertEquals(Activity.RESULT_OK, shadowOf(redbag).getResultCode());
    }
}
