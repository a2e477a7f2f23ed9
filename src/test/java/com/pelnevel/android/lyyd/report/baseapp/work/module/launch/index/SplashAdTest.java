/*
 * Runs LaunchActivity for a signed-in user with an ad plan written straight into the ad cache and
 * its picture already in the image loader's disk cache. Time is advanced by hand on the paused
 * main looper through idle, which makes countdown steps and the splash delay exact. Each test
 * checks what is shown, which screen starts after how many milliseconds, and that nothing starts a
 * second time. handAd must run before the launch, since it also makes AdvertisementManager load
 * the new plan.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.ad.AdvertisementCache;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.ad.AdvertisementManager;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

/**
 * The splash ad of LaunchActivity, from the launcher of a signed-in user: the ad plan the app keeps
 * in its cache, with its picture in the image cache, is shown, counts down or is skipped, and leads on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    /**
     * Full path of the click report, written without api(); the click test waits for a request on
     * it.
     */
    private static final String CLICK = "/mobileapi/api/advertisement/clickAdvertisement";
    // plans run within this year: one of an earlier year is over
    private static final int Y = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    @Test
    public void handedAdCountsDownThenOpensTheShell() throws Exception {
        // The plan's dates span the whole current year, so today always falls inside them.
        handAd(Y + "-01-01", Y + "-12-31");
        LaunchActivity launch = (LaunchActivity) AppStand.launchUntil(LaunchActivity.class);

        idle(1000);
        ImageView ad = (ImageView) launch.findViewById(R.id.advertisement_content);
        assertNotNull(ad);
        assertNotNull(ad.getDrawable());
        TextView skip = (TextView) launch.findViewById(R.id.advertisement_skip);
        assertTrue(skip.isShown());
        // After 1000 ms the label shows 3, the countdown value the default handAd sets.
        assertEquals("跳过 3", skip.getText().toString());

        idle(1200);
        // At 2200 ms elapsed the label has stepped down to 2, and no screen has started yet.
        assertEquals("跳过 2", skip.getText().toString());
        assertNull(AppStand.nextStarted());

        idle(2000);
        // At 4200 ms the countdown has run out: MainActivity starts and the launch screen
        // finishes.
        assertEquals(MainActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void skipLeadsOnAtOnce() throws Exception {
        handAd(Y + "-01-01", Y + "-12-31");
        LaunchActivity launch = (LaunchActivity) AppStand.launchUntil(LaunchActivity.class);
        idle(1000);

        launch.findViewById(R.id.advertisement_skip).performClick();
        // The skip click starts MainActivity at once, with no further idling.
        assertEquals(MainActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
        // the countdown is stopped: nothing opens twice
        idle(5000);
        assertNull(AppStand.nextStarted());
    }

    @Test
    public void clickReportsThePlanAndOpensItsPage() throws Exception {
        handAd(Y + "-01-01", Y + "-12-31");
        LaunchActivity launch = (LaunchActivity) AppStand.launchUntil(LaunchActivity.class);
        idle(1000);

        // A click on the picture, allowed by isclick 1 in the default plan, opens the plan's
        // jump_url in WebViewActivity and reports planid 77 on the click path.
        launch.findViewById(R.id.advertisement_content).performClick();
        Intent page = AppStand.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("http://ad.test/open-day"));
        SchoolServerStub.Recorded click = SignInStand.awaitRequest(CLICK);
        assertEquals("77", SignInStand.body(click).get("planid").getAsString());
        // the countdown no longer leads on behind the page
        idle(5000);
        assertNull(AppStand.nextStarted());
    }

    @Test
    public void planOutOfItsDatesShowsNoAd() throws Exception {
        // a month far from today's
        boolean firstHalf = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) < 6;
        // Example: in March (MONTH 2) the plan runs 1 to 31 October of this year, and in September
        // it runs 1 to 28 February, so only the date check keeps the ad away.
        handAd(firstHalf ? Y + "-10-01" : Y + "-02-01", firstHalf ? Y + "-10-31" : Y + "-02-28");
        LaunchActivity launch = (LaunchActivity) AppStand.launchUntil(LaunchActivity.class);

        idle(1000);
        assertNull(launch.findViewById(R.id.advertisement_content));
        // Without an ad the splash still leads on: MainActivity has started by 3100 ms elapsed.
        idle(2100);
        assertEquals(MainActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
    }

    @Test
    public void lastYearsPlanShowsNoAd() throws Exception {
        // Whole-year dates of the previous year, so only the year differs from the shown case.
        handAd((Y - 1) + "-01-01", (Y - 1) + "-12-31");
        LaunchActivity launch = (LaunchActivity) AppStand.launchUntil(LaunchActivity.class);

        idle(1000);
        assertNull(launch.findViewById(R.id.advertisement_content));
    }

    @Test
    public void backDuringTheDelayOpensNothing() throws Exception {
        // No handAd here, and the controller is kept so the activity can be paused, stopped and
        // destroyed by hand.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        idle(1000);

        launch.get().onBackPressed();
        launch.pause().stop().destroy();
        // 3000 ms more takes the total to 4000 ms, past the splash delay, so any start still
        // queued would surface now.
        idle(3000);
        assertNull(AppStand.nextStarted());
    }

    @Test
    public void fixedAdWithoutCountdownHasNoSkipAndNoClick() throws Exception {
        // Sets isskip 0, an empty countdown and isclick 0.
        handAd(Y + "-01-01", Y + "-12-31", "0", "", "0");
        LaunchActivity launch = (LaunchActivity) AppStand.launchUntil(LaunchActivity.class);
        idle(1000);

        assertNotNull(((ImageView) launch.findViewById(R.id.advertisement_content)).getDrawable());
        assertFalse(launch.findViewById(R.id.advertisement_skip).isShown());
        launch.findViewById(R.id.advertisement_content).performClick();
        // With isclick 0 the picture click starts nothing.
        assertNull(AppStand.nextStarted());
        // with no countdown the splash waits its usual 2 s
        idle(1900);
        // Nothing has started at 2900 ms elapsed; MainActivity has started at 3100 ms, the same
        // point the ad-free case reaches.
        assertNull(AppStand.nextStarted());
        idle(200);
        assertEquals(MainActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
    }

    private static void handAd(String begin, String end) throws Exception {
        // Default plan: skip allowed, a 3-step countdown, and a clickable picture.
        handAd(begin, end, "1", "3", "1");
    }

    /** The plan as the app keeps it, its picture already fetched into the image cache. */
    private static void handAd(String begin, String end, String skip, String countdown, String click) throws Exception {
        // Writes one plan with planid 77 and two picture ids into the ad cache preferences, and
        // commits synchronously so the read below sees it.
        AdvertisementCache.getEditor("global_sp_name").putString("ad_advertisementCache",
                "[{\"id\":5,\"planid\":77,\"name\":\"开放日\",\"picture\":\"ad-main,ad-bottom\",\"isskip\":\"" + skip
                        + "\",\"countdown\":\"" + countdown + "\",\"isclick\":\"" + click + "\",\"isshare\":\"0\","
                        + "\"jump_url\":\"http://ad.test/open-day\","
                        + "\"putin_begin_time\":\"" + begin + "\",\"putin_end_time\":\"" + end + "\"}]").commit();
        // the plans are read once per process: read this test's
        AdvertisementManager.refreshNeeded = true;
        AdvertisementManager.getAdvertisements();
        // Builds a 4 by 4 red PNG and stores the same bytes under the URL ImageUrlHelper builds
        // for each id in the plan's picture field, so the ad finds both pictures in the disk
        // cache.
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        for (String id : new String[]{"ad-main", "ad-bottom"}) {
            ImageLoader.getInstance().getDiskCache().save(ImageUrlHelper.getPictureUrl(id),
                    new ByteArrayInputStream(png.toByteArray()), null);
        }
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task due by then, so the
        // elapsed times named in the tests are sums of these calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
