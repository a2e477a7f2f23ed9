/*
 * Opens each report page as the Apps tab does and checks, with BreakfastReportTest.assertLoaded,
 * that its WebView loaded the expected API path with the session headers. It then calls the page's
 * ybginterface bridge directly from Java and checks the JSON it posts. Bodies are read through
 * body(), which sorts keys, so the expected strings list keys alphabetically. The library and
 * study pages ask for term info before loading; without a term, the library page loads nothing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report;

import static com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.view.BreakfastReportTest.assertLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.js.GradeReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.view.GradeReportActvity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.js.LibraryReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.view.LibraryReportActvity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.js.OneCardReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.view.OnecardReportActvity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.js.StudyReportJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.view.DetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.view.StudyReportActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.view.ScoreListActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The grade, library, one-card and study report pages: each loads its page with the session headers, and its bridge's calls reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ReportPagesTest {

    /**
     * Replaced before every test; answers, waits and recorded requests all go through it.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /**
     * Every report page and the study detail keep their WebView under report_web, so one lookup
     * serves them all.
     */
    private static WebView web(android.app.Activity page) {
        return (WebView) page.findViewById(R.id.report_web);
    }

    /**
     * Waits for the request on path, parses its body into a Map and re-serialises it through a
     * TreeMap, so keys come out sorted. For example, {"phb":"5","broder":"x"} becomes
     * {"broder":"x","phb":"5"}. JSON string values stay strings, so expected texts keep them
     * quoted.
     */
    private static String body(String path) throws InterruptedException {
        return new com.google.gson.Gson().toJson(new java.util.TreeMap<>(new com.google.gson.Gson()
                .fromJson(SignInStand.awaitRequest(path).body, Map.class)));
    }

    @Test
    public void theScoreListsGradeRankPraises() throws Exception {
        // api() builds the path used both for the answer and for the wait.
        String praise = SignInStand.api("api/rank/gradeReport/praise");
        server.answerData(SignInStand.api("api/grade/schoolYears"), "[\"2025-2026\",\"2024-2025\"]");
        server.answerData(praise, "{}");
        // The grade rank opens from the score list's header rather than from the apps tab, so the
        // score app is opened first with schoolYears answered.
        ScoreListActivity scores = AppStand.openFromAppsTab(server, "学习", "score", "成绩查询", ScoreListActivity.class);
        scores.findViewById(R.id.score3_list_head_linear).performClick();
        GradeReportActvity page = AppStand.startNext();
        // Besides the token headers, the grade page must send a non-empty data header.
        Map<String, String> headers = assertLoaded(server, web(page), "rank/gradeReport");
        assertTrue(headers.toString(), !headers.get("data").isEmpty());

        // The bridge object is fetched from the WebView shadow and called from Java, as the page's
        // script would call it.
        GradeReportJsInteraction bridge = (GradeReportJsInteraction) shadowOf(web(page)).getJavascriptInterface("ybginterface");
        // The two arguments come back in the body as broder and phb.
        bridge.praise("20230002", "5");
        assertEquals("{\"broder\":\"20230002\",\"phb\":\"5\"}", body(praise));
    }

    @Test
    public void theLibraryRankLoadsForTheTermAndPraisesInIt() throws Exception {
        String praise = SignInStand.api("api/rank/libraryReport/praise");
        // The term answer's XN and XQ come back in the praise body as xn and xq.
        server.answerData(SignInStand.api("api/schedule/termInfo"), "{\"XN\":\"2025-2026\",\"XQ\":\"1\"}");
        server.answerData(praise, "{}");
        LibraryReportActvity page = AppStand.openFromAppsTab(server, "学习", "libraryReport", "借阅排行", LibraryReportActvity.class);
        assertLoaded(server, web(page), "rank/libraryReport");
        assertTrue(AppStand.texts(page).contains("借阅排行"));

        LibraryReportJsInteraction bridge = (LibraryReportJsInteraction) shadowOf(web(page)).getJavascriptInterface("ybginterface");
        bridge.praise("20230002");
        assertEquals("{\"broder\":\"20230002\",\"xn\":\"2025-2026\",\"xq\":\"1\"}", body(praise));
    }

    @Test
    public void theLibraryRankWithoutATermLoadsNoPage() throws Exception {
        // termInfo fails with code 1; getLastLoadedUrl stays null, showing that the page loads
        // only once a term arrives.
        server.answerFailure(SignInStand.api("api/schedule/termInfo"), "1", "无学期");
        LibraryReportActvity page = AppStand.openFromAppsTab(server, "学习", "libraryReport", "借阅排行", LibraryReportActvity.class);
        // Awaited so that the null check runs after the term request went out.
        SignInStand.awaitRequest(SignInStand.api("api/schedule/termInfo"));
        assertNull(shadowOf(web(page)).getLastLoadedUrl());
    }

    @Test
    public void theOneCardReportPraises() throws Exception {
        String praise = SignInStand.api("api/rank/onecardReport/praise");
        String cancel = SignInStand.api("api/rank/onecardReport/cancelPraise");
        server.answerData(praise, "{}");
        server.answerData(cancel, "{}");
        OnecardReportActvity page = AppStand.openFromAppsTab(server, "学习", "onecardReport", "一卡通报告", OnecardReportActvity.class);
        assertLoaded(server, web(page), "rank/onecardReport");

        OneCardReportJsInteraction bridge = (OneCardReportJsInteraction) shadowOf(web(page)).getJavascriptInterface("ybginterface");
        // The second argument is sent as time, unchanged.
        bridge.praise("20230002", "2026-12-01");
        assertEquals("{\"broder\":\"20230002\",\"time\":\"2026-12-01\"}", body(praise));
        // cancelPraise posts the same body to its own path.
        bridge.cancelPraise("20230002", "2026-12-01");
        assertEquals("{\"broder\":\"20230002\",\"time\":\"2026-12-01\"}", body(cancel));
    }

    @Test
    public void theStudyReportOpensTheRecentTermsDetail() throws Exception {
        String recent = SignInStand.api("api/gradeReport/getRecentTermInfo");
        server.answerData(recent, "{\"XN\":\"2025-2026\",\"XQ\":\"2\"}");
        StudyReportActivity page = AppStand.openFromAppsTab(server, "学习", "studyReport", "学期学习报告", StudyReportActivity.class);
        assertLoaded(server, web(page), "gradeReport/index");

        StudyReportJsInteraction bridge = (StudyReportJsInteraction) shadowOf(web(page)).getJavascriptInterface("ybginterface");
        // JumpToDetail starts DetailActivity, which asks for the recent term and then loads
        // gradeReport/index with a non-empty data header.
        bridge.JumpToDetail();
        DetailActivity detail = AppStand.startNext();
        SignInStand.awaitRequest(recent);
        Map<String, String> headers = assertLoaded(server, web(detail), "gradeReport/index");
        assertTrue(headers.toString(), !headers.get("data").isEmpty());
        assertTrue(AppStand.texts(detail).contains("学期学习报告"));
    }
}
