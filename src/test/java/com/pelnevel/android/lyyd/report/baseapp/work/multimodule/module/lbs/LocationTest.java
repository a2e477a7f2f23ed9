/*
 * Robolectric tests of the locate call a light app's page makes. setUp signs in, grants both
 * location permissions and launches the shell. Each test sets whether the GPS provider is on and,
 * if needed, a fix through LocationClient's static test hook, then opens the sign-in light app the
 * way the apps page does. It then invokes the page's JavaScript interface directly and compares
 * the WebView's last loaded URL before and after. A fix is handed over as a "javascript:" URL;
 * with no fix, or with GPS off, the URL stays unchanged. tearDown clears the static fix so it
 * cannot leak into a later test.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.launcher.AppLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.LocateJsInteration;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.LightAppActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Location in a light app that asks for GPS: the page's "locate" call (ybgLightApp.clickOnAndroid)
 * takes one fix from the location client and hands address and coordinates to the page's script.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private MainActivity shell;

    @Before
    public void setUp() throws Exception {
        // the light app's page is on the school server (the stand-in), whose host may call the app's scripts
        AppStand.signedIn();
        // Granted before launch, so the shell and the light app start with both location
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shell = AppStand.launchShell();
    }

    @After
    public void tearDown() {
        // The fix is held statically by LocationClient, so it is cleared after every test,
        // including failed ones.
        LocationClient.setTestLocation(null);
    }

    @Test
    public void locateHandsTheFixToThePage() throws Exception {
        gps(true);
        // The fix is set before the page opens, so the first locate call already has it.
        LocationClient.setTestLocation(fix("湖北省武汉市东湖路1号", 30.5512, 114.3651));
        WebView page = openSignInApp();

        locate(page);
        String script = shadowOf(page).getLastLoadedUrl();
        // Latitude and longitude reach the script with six decimals (30.5512 becomes '30.551200');
        // startsWith is used because more arguments follow.
        assertTrue(script, script.startsWith("javascript:funFromjs('湖北省武汉市东湖路1号','30.551200','114.365100',"));
    }

    @Test
    public void noFixLeavesThePageAlone() throws Exception {
        gps(true);
        WebView page = openSignInApp();
        // Recorded before locate, so equality afterwards proves that no script was loaded.
        String loaded = shadowOf(page).getLastLoadedUrl();

        locate(page);
        assertEquals(loaded, shadowOf(page).getLastLoadedUrl());
        // the next call takes a new fix
        LocationClient.setTestLocation(fix("东湖路2号", 30.1, 114.2));
        locate(page);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("'东湖路2号'"));
    }

    @Test
    public void gpsOffAsksToTurnItOn() throws Exception {
        gps(false);
        LocationClient.setTestLocation(fix("东湖路3号", 30.1, 114.2));
        WebView page = openSignInApp();
        // With GPS off, opening the app itself shows the dialog, before any locate call.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertTrue(ask.isShowing());
        assertEquals("为了保证您的考勤正常，请先打开GPS", shadowOf(ask).getMessage().toString());
        ask.dismiss();
        String loaded = shadowOf(page).getLastLoadedUrl();

        locate(page);
        assertEquals(loaded, shadowOf(page).getLastLoadedUrl());
        // Even after the first dialog is dismissed, locate shows it again and still loads nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the sign-in light app (GPS "1") the way the apps page opens a light app. */
    private WebView openSignInApp() throws InterruptedException {
        // An AppInfo parsed from JSON with the app's field names; LX "2" and GPS "1" select the
        // light-app path that needs location.
        AppInfo app = new Gson().fromJson("{\"YYID\":\"signIn\",\"YYMC\":\"考勤签到\",\"LX\":\"2\",\"GPS\":\"1\"}",
                AppInfo.class);
        AppLauncher.openLightApp(shell, app);
        // startNext builds the activity that openLightApp started.
        LightAppActivity light = AppStand.startNext();
        WebView page = (WebView) light.findViewById(R.id.common_rl_wv);
        // A non-empty URL shows the page was loaded, so later URL comparisons start from it.
        assertFalse(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().isEmpty());
        return page;
    }

    /** What the page's script does: ybgLightApp.clickOnAndroid(). */
    private static void locate(WebView page) throws InterruptedException {
        ((LocateJsInteration) shadowOf(page).getJavascriptInterface("ybgLightApp")).clickOnAndroid();
        // The call's work finishes off the main thread; settle waits for it, and idling the main
        // looper then runs the posted script load.
        SignInStand.settle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void gps(boolean on) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is set; the tests check no other provider.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Only address and coordinates are filled in, which is all the expected script reads.
     */
    private static BDLocation fix(String address, double latitude, double longitude) {
        BDLocation location = new BDLocation();
        location.setAddrStr(address);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
