/*
 * Robolectric tests of the ad flow. AdController.loadAd is run with an AdLoadListener on an
 * MWImageView, and the SDK is pointed at an AdServerStub that records every request and report
 * event. A window counts as an ad window only when its key is marked in the SDK's shared
 * preferences. Such a window asks the stub for an ad, fetches the creative, and sends "i" and "c"
 * events plus tracker GETs. An unmarked window uses its stored creative and link and reports an
 * open instead. Each test signs in, launches the shell and starts the stub before the
 * ParamStoreImpl singleton is reset, and the stub is stopped afterwards.
 */
package cn.veltelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.AdServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

/**
 * The ad SDK in the app's main shell: an ad window's view asks the ad server for its key's ad,
 * shows the creative, reports the impression, and takes the click (deep link, click report).
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    /**
     * Serves both as an ad's deepLink and as a plain window's stored url; the tests compare each
     * started intent's data string with it.
     */
    private static final String DEEP_LINK = "rong://com.pelnevel.android.lyyd.report/conversationlist";

    private AdServerStub ads;
    private MainActivity shell;

    @Before
    public void setUp() throws Exception {
        AppStand.signedIn();
        shell = AppStand.launchShell();
        // pointSdkAtMe returns the stub, so the tests read its requests and events through ads.
        ads = AdServerStub.start().pointSdkAtMe();
        // the SDK keeps the first context it sees for the process; each test has a new application
        Field instance = ParamStoreImpl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulls the static field through reflection; setAccessible is needed because the field is
        // not public.
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        // Stops the stub after every test, so the next test's recorded requests start empty.
        ads.stop();
    }

    @Test
    public void handedAdShowsIsReportedAndTakesItsClick() throws Exception {
        // The mark must be written before loadAd; without it the key is handled as a plain window,
        // as in the notice test.
        markAdWindow("home_banner");
        // The stub serves the file by path, so the creative.test URL in the ad resolves to these
        // PNG bytes.
        ads.handFile("/c/banner.png", png());
        // Both report flags are set and there is one tracker for each kind, so one "i" event, a
        // GET to /imp/1, one "c" event and a GET to /clk/1 are all expected.
        ads.handAd("home_banner", "{\"id\":\"ad-1\",\"code\":\"http://creative.test/c/banner.png\",\"deepLink\":\""
                + DEEP_LINK + "\",\"reportImpression\":true,\"reportClick\":true,\"sourceId\":\"w1\","
                + "\"sourceName\":\"首页横幅\",\"trackers\":{\"impressionUrls\":[\"http://tracker.test/imp/1\"],"
                + "\"clickUrls\":[\"http://tracker.test/clk/1\"]}}");
        final MWImageView view = new MWImageView(shell);

        AdController.loadAd("home_banner", shell, new AdLoadListener(view, "home_banner"));
        // A drawable on the view is the sign that the creative has been fetched and shown.
        SignInStand.await(() -> view.getDrawable() != null);

        // the server was asked for this key's ad, and the impression went out
        assertTrue(ads.requests().toString(), ads.requests().get(0).body.contains("\"key\":\"home_banner\""));
        // Waits for the event and the tracker GET together, because they are sent asynchronously
        // and in no fixed order.
        SignInStand.await(() -> ads.events("i").size() == 1 && hit("/imp/1"));
        JsonObject impression = ads.events("i").get(0);
        assertEquals("ad-1", impression.get("adId").getAsString());
        // The event's source.name comes from the ad's sourceName field.
        assertEquals("首页横幅", impression.getAsJsonObject("source").get("name").getAsString());

        view.performClick();
        // The click must start an ACTION_VIEW intent whose data is the ad's deep link.
        Intent opened = AppStand.nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(DEEP_LINK, opened.getDataString());
        // The click report needs both the "c" event and the GET to the click tracker.
        SignInStand.await(() -> ads.events("c").size() == 1 && hit("/clk/1"));
        assertEquals("ad-1", ads.events("c").get(0).get("adId").getAsString());
    }

    @Test
    public void noAdForTheKeyKeepsThePlaceholderAndReportsNothing() throws Exception {
        // The window is marked as an ad window, but no ad is handed for the key, so the stub has
        // nothing to return.
        markAdWindow("side_banner");
        MWImageView view = new MWImageView(shell);
        // assertSame later checks that this exact object is still shown, so even a copy of it
        // would fail.
        Drawable placeholder = new ColorDrawable(Color.GRAY);
        view.setImageDrawable(placeholder);

        AdController.loadAd("side_banner", shell, new AdLoadListener(view, "side_banner"));
        SignInStand.await(() -> ads.requests().size() == 1);
        // The await only sees the request arrive; settle lets any later work finish before the
        // test asserts that nothing else happened.
        SignInStand.settle();

        assertSame(placeholder, view.getDrawable());
        assertTrue(ads.events("i").isEmpty());
        // no click listener was set: a click opens nothing and reports nothing
        view.performClick();
        assertNull(AppStand.nextStarted());
        // Still one request: no creative fetch and no report followed the empty reply.
        assertEquals(1, ads.requests().size());
    }

    @Test
    public void adWithoutCreativeShowsTheBackground() throws Exception {
        markAdWindow("top_banner");
        // The ad has only an id: no code, no deep link and no report flags.
        ads.handAd("top_banner", "{\"id\":\"ad-2\"}");
        final MWImageView view = new MWImageView(shell);
        ColorDrawable background = new ColorDrawable(Color.BLUE);
        // The test expects the view's drawable to become this same background object when no
        // creative exists.
        view.setBackground(background);

        AdController.loadAd("top_banner", shell, new AdLoadListener(view, "top_banner"));
        SignInStand.await(() -> view.getDrawable() != null);

        assertSame(background, view.getDrawable());
        // the ad asks for no server report and has no creative: only the ad request was sent
        SignInStand.settle();
        // Exactly one request, so no creative fetch, no event and no tracker GET happened.
        assertEquals(ads.requests().toString(), 1, ads.requests().size());
        assertTrue(ads.requests().get(0).body.contains("\"key\":\"top_banner\""));
    }

    @Test
    public void plainWindowShowsItsStoredCreativeAndOpensItsLink() throws Exception {
        // The window is not marked, so the SDK takes its creative and link from the keys
        // "notice.code" and "notice.url".
        ads.handFile("/c/notice.png", png());
        shell.getSharedPreferences(ParamStoreImpl.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("notice.code", "http://creative.test/c/notice.png")
                .putString("notice.url", DEEP_LINK).commit();
        final MWImageView view = new MWImageView(shell);

        AdController.loadAd("notice", shell, new AdLoadListener(view, "notice"));
        // The creative fetch is the first and only request before the click.
        SignInStand.await(() -> view.getDrawable() != null);
        // no ad is asked for a window that is not an ad: only its creative was fetched
        assertEquals(ads.requests().toString(), "/c/notice.png", ads.requests().get(0).path);

        view.performClick();
        assertEquals(DEEP_LINK, AppStand.nextStarted().getDataString());
        // The click adds exactly one request: the open report sent to /marketing/v2/open with the
        // window's key, and not a "c" event.
        SignInStand.await(() -> ads.requests().size() == 2);
        AdServerStub.Recorded open = ads.requests().get(1);
        assertEquals("/marketing/v2/open", open.path);
        assertTrue(open.body, open.body.contains("\"key\":\"notice\""));
        assertTrue(ads.events("c").isEmpty());
    }

    @Test
    public void aDeepLinkNoInstalledAppTakesIsStillReported() throws Exception {
        markAdWindow("deal_banner");
        // The ad has no creative, so the blue background set below becomes the drawable, and the
        // wait for a drawable still ends.
        ads.handAd("deal_banner", "{\"id\":\"ad-3\",\"deepLink\":\"shop://item/1\",\"reportClick\":true}");
        MWImageView view = new MWImageView(shell);
        view.setBackground(new ColorDrawable(Color.BLUE));
        AdController.loadAd("deal_banner", shell, new AdLoadListener(view, "deal_banner"));
        SignInStand.await(() -> view.getDrawable() != null);

        // as on a device, an intent no installed app takes is refused
        shadowOf(shell.getApplication()).checkActivities(true);
        view.performClick();
        SignInStand.await(() -> ads.events("c").size() == 1);
        assertEquals("ad-3", ads.events("c").get(0).get("adId").getAsString());
    }

    @Test
    public void aThirdPartyDeepLinkNoInstalledAppTakesOpensTheLandingPage() throws Exception {
        markAdWindow("feed_banner");
        ads.handFile("/c/feed.png", png());
        // A third-party ad puts its creative, deep link and landing url in adGroup.displayFeed.
        // When the deep link is refused, the started intent must carry the landing url as its
        // "url" extra.
        ads.handAd("feed_banner", "{\"id\":\"ad-4\",\"thirdParty\":true,\"adGroup\":{\"displayFeed\":[{\"id\":\"f1\","
                + "\"code\":\"http://creative.test/c/feed.png\",\"deepLink\":\"shop://item/2\",\"url\":\"http://landing.test/2\"}]}}");
        MWImageView view = new MWImageView(shell);
        AdController.loadAd("feed_banner", shell, new AdLoadListener(view, "feed_banner"));
        SignInStand.await(() -> view.getDrawable() != null);

        shadowOf(shell.getApplication()).checkActivities(true);
        view.performClick();
        Intent opened = AppStand.nextStarted();
        assertEquals("http://landing.test/2", opened.getStringExtra("url"));
    }

    /** The SDK's saved window parameters mark the key as an ad window. */
    private void markAdWindow(String key) {
        // Writes, for example, home_banner.isAd = "1". commit writes synchronously, so the mark is
        // stored before loadAd reads it.
        shell.getSharedPreferences(ParamStoreImpl.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(key + ".isAd", "1").commit();
    }

    /**
     * True when any recorded GET has exactly this path; tracker hits are told apart from POSTed
     * events this way.
     */
    private boolean hit(String path) {
        for (AdServerStub.Recorded request : ads.requests()) {
            if (request.method.equals("GET") && request.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    private static byte[] png() {
        // A 4 by 4 red bitmap encoded as PNG gives the stub real image bytes to serve as a
        // creative; the quality value has no effect for PNG.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
