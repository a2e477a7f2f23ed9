package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.util.AppLauncher;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
