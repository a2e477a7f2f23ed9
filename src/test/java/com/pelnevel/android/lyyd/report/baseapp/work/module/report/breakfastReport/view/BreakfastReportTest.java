/*
 * Checks the breakfast rank pages. The class rank loads in a WebView, its ybginterface bridge
 * posts praise and cancelPraise bodies, and its jump calls open the personal and total rank pages.
 * assertLoaded is also used by ReportPagesTest for the same load-and-headers check.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.js.BreakfastReportJsInteraction;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/** The breakfast report app: the class rank page, its praise calls, and the personal and school rank pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class BreakfastReportTest {

    /**
     * Replaced before every test via setUp.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /** The page a report screen loaded, with the session headers it sent along. */
    public static Map<String, String> assertLoaded(SchoolServerStub server, WebView web, String path) {
        // Expects the URL to be the server's base url() plus api("api/" + path); for example,
        // rank/breakfast/getClassRank must be passed without a leading api/. Either token header
        // being empty fails the assert, and the headers are returned for further checks.
        ShadowWebView shadow = shadowOf(web);
        assertEquals(server.url() + SignInStand.api("api/" + path), shadow.getLastLoadedUrl());
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        assertTrue(headers.toString(), !headers.get("Access-Token").isEmpty() && !headers.get("Unique-Code").isEmpty());
        return headers;
    }

    @Test
    public void theClassRankPraisesAndOpensTheOtherRanks() throws Exception {
        String praise = SignInStand.api("api/rank/breakfast/praise");
        String cancel = SignInStand.api("api/rank/breakfast/cancelPraise");
        server.answerData(praise, "{}");
        server.answerData(cancel, "{}");
        BreakfastReportActvity page = AppStand.openFromAppsTab(server, "学习", "breakfastReport", "早餐排行", BreakfastReportActvity.class);
        WebView web = (WebView) page.findViewById(R.id.report_web);
        // The returned headers are not needed here; only the URL and token checks matter.
        assertLoaded(server, web, "rank/breakfast/getClassRank");
        assertTrue(AppStand.texts(page).contains("早餐排行"));

        BreakfastReportJsInteraction bridge = (BreakfastReportJsInteraction) shadowOf(web).getJavascriptInterface("ybginterface");
        // The two arguments come back in the body as broder and phb.
        bridge.praise("20230002", "3");
        assertEquals("{\"broder\":\"20230002\",\"phb\":\"3\"}", sorted(SignInStand.awaitRequest(praise).body));
        bridge.cancelPraise("20230002", "3");
        assertEquals("{\"broder\":\"20230002\",\"phb\":\"3\"}", sorted(SignInStand.awaitRequest(cancel).body));

        // Each jump starts one activity, and startNext takes it before the next jump so that each
        // page is checked in turn.
        bridge.JumpToMyActivity();
        PersonalActivity mine = AppStand.startNext();
        assertLoaded(server, (WebView) mine.findViewById(R.id.report_web), "rank/breakfast/getPersonal");
        bridge.JumpToTotalRank();
        TotalRankActivity total = AppStand.startNext();
        assertLoaded(server, (WebView) total.findViewById(R.id.report_web), "rank/breakfast/getTotalRank");
    }

    /**
     * Same key sort as ReportPagesTest.body, so the order in which the bridge writes keys does not
     * affect the comparison.
     */
    static String sorted(String json) {
        return new com.google.gson.Gson().toJson(new java.util.TreeMap<>(new com.google.gson.Gson().fromJson(json, Map.class)));
    }
}
