/*
 * Drives the settings screen under Robolectric against a stub school server. Each test signs in,
 * pins the package's version name, starts the screen and taps its list rows by position. The
 * version test reads the row text and then the about page. The update tests first queue an answer
 * for the latest-client endpoint, then tap the check row. They then inspect the request body, the
 * offer dialog and the view intent its confirm button fires, or the toast shown when the versions
 * match.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings page the "my" tab opens: the version, the about page and the update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SchoolServerStub server;
    private SettingsActivity settings;
    private ListView rows;

    @Before
    public void open() throws Exception {
        // Signing in gives the test the stub server that the screen's requests reach; each answer
        // has to be queued on it before the tap that sends the request.
        server = AppStand.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        // the installed build
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.2.1";
        settings = AppStand.start(new Intent(app, SettingsActivity.class));
        // The page's rows live in this list, and every tap below goes through its item click.
        rows = (ListView) settings.findViewById(R.id.common_refresh_lv);
    }

    // rows in the order of the page's functions, separators included
    private static final int CHECK_UPDATE = 1;
    /**
     * Positions count the separator rows, so a row added or removed above one of these shifts its
     * constant.
     */
    private static final int ABOUT = 6;

    private void tap(int position) {
        // With a null view and an id equal to the position, only the position tells the listener
        // which row was hit; AdapterView runs the listener directly, inside this call.
        rows.performItemClick(null, position, position);
    }

    @Test
    public void theAboutRowAndPageShowTheVersion() throws Exception {
        String texts = AppStand.texts(settings);
        // The expected fragment puts the version on its own line, right after the about label, as
        // the text dump renders the row.
        assertTrue(texts, texts.contains(settings.getString(R.string.about_ybg) + "\nV3.2.1\n"));
        tap(ABOUT);
        // The tap only records the intent it started, so the about activity is built from that
        // intent here.
        AboutAppActivity about = AppStand.start(AppStand.nextStarted());
        assertEquals("V3.2.1", ((TextView) about.findViewById(R.id.about_app_tv_app_version)).getText().toString());
    }

    @Test
    public void aNewerClientIsOfferedAndTheSameOneIsNot() throws Exception {
        // Version 3.3.0 against the installed 3.2.1 is the newer case; the download link points
        // back at the stub itself.
        server.answerData("/mobileapi/api/client/getLatest", "{\"version\":\"3.3.0\",\"content\":\"课表更快\","
                + "\"downloadUrl\":\"" + server.url() + "/app.apk\"}");
        tap(CHECK_UPDATE);
        // The check's JSON body must carry packType 1.
        assertEquals("1", SignInStand.body(SignInStand.awaitRequest("/mobileapi/api/client/getLatest"))
                .get("packType").getAsString());
        Dialog offer = ShadowDialog.getLatestDialog();
        String texts = AppStand.texts(offer.getWindow().getDecorView());
        assertTrue(texts, texts.contains("课表更快") && texts.contains("3.3.0"));
        // Confirming the offer is expected to hand the download URL to a view intent rather than
        // fetch it in the app.
        offer.findViewById(R.id.upgrade_tip_sure).performClick();
        Intent download = AppStand.nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "/app.apk", download.getDataString());

        // Same version as installed: no offer is expected, only the up-to-date toast.
        server.answerData("/mobileapi/api/client/getLatest", "{\"version\":\"3.2.1\"}");
        tap(CHECK_UPDATE);
        SignInStand.settle();
        SignInStand.settle();
        assertEquals(settings.getString(R.string.current_client_is_the_newest_version), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTwoDigitMinorVersionIsNewer() throws Exception {
        // Comparing 3.10.0 with 3.2.1 part by part as numbers gives 10 > 2, so it must count as
        // newer; comparing the minor parts as text would put "10" before "2" and offer nothing.
        server.answerData("/mobileapi/api/client/getLatest", "{\"version\":\"3.10.0\",\"content\":\"课表更快\"}");
        tap(CHECK_UPDATE);
        // Waiting for the request lets its answer arrive, so the dialog exists before it is
        // fetched.
        SignInStand.awaitRequest("/mobileapi/api/client/getLatest");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        assertTrue(AppStand.texts(offer.getWindow().getDecorView()).contains("3.10.0"));
    }
}
