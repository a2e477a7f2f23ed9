/*
 * Covers two update paths against the stub school server. Launching the main shell asks
 * getNewestVersion with platform Android and, given a download url, shows a dialog offering the
 * new version. The settings route shows the installed version name with a V prefix and a logout
 * button. Its update row asks for the newest version and passes the url to a view intent, and its
 * about row opens a page that repeats the version.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The update check the main shell runs at its start, and the campus settings page of the "/my/setting"
 * route, which shows its values through the data binding.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void theShellOffersTheNewestVersion() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        server.answerData("/mobileapi/api/version/getNewestVersion", "{\"url\":\"" + server.url() + "/new.apk\"}");
        MainActivity shell = AppStand.launchShell();

        assertEquals("Android", SignInStand.body(server.lastRequest("/mobileapi/api/version/getNewestVersion"))
                .get("platform").getAsString());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(AppStand.texts(offer.getWindow().getDecorView()).contains("发现新版本，是否更新？"));
    }

    @Test
    public void theSettingsRouteShowsTheVersionAndChecksForUpdates() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        // The version name is set on the package info before the page starts, because the page
        // shows it as soon as it is built; 3.2.1 then reads V3.2.1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.2.1";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtil.open(from, "/my/setting", null);
        SettingActivity settings = AppStand.start(shadowOf(from).getNextStartedActivity());

        assertEquals("V3.2.1", ((TextView) settings.findViewById(R.id.version_name)).getText().toString());
        assertTrue(settings.findViewById(R.id.logout_btn).isShown());

        // The answer is registered only now, after the page has opened, just before the click that
        // asks for it.
        server.answerData("/mobileapi/api/version/getNewestVersion", "{\"url\":\"" + server.url() + "/new.apk\"}");
        settings.findViewById(R.id.update).performClick();
        // The update click does not start the next screen at once, so the test waits for it
        // instead of reading it straight away.
        Intent download = SignInStand.awaitNextScreen();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download is handed off as a view intent whose data is exactly the url the server
        // served.
        assertEquals(server.url() + "/new.apk", download.getDataString());

        settings.findViewById(R.id.about_app_btn).performClick();
        Intent next = AppStand.nextStarted();
        AboutAppActivity about = AppStand.start(next);
        assertTrue(AppStand.texts(about), AppStand.texts(about).contains("V3.2.1"));
    }
}
