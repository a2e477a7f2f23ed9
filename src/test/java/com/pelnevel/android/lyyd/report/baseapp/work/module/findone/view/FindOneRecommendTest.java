/*
 * Tests the find-one screens, signed in through AppStand.signedIn, with the privacy, current-time
 * and recommended-user paths answered. The recommendation screen asks for privacy, then for the
 * time window, and only inside that window for a recommended person. Tests open it through the app
 * list's entry or start it directly, and vary the time or privacy answer. The last test starts the
 * search screen with an empty answer and checks that no picker opens.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Find one's recommendation screen, the app list's find-one entry (its other states started directly): the
 * user's privacy switch, the day's open window and the recommended person.
 */
@RunWith(RobolectricTestRunner.class)
public class FindOneRecommendTest {

    /**
     * The three requests the recommendation screen makes in turn: privacy, then the time window,
     * then the person.
     */
    static final String PRIVACY = "/mobileapi/api/fivePeople/privacy";
    static final String TIME = "/mobileapi/api/fivePeople/getCurrentTime";
    static final String USER = "/mobileapi/api/fivePeople/getRecommendUser";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        // Defaults for every test: privacy switched on and one recommended person; single tests
        // replace the privacy or time answer before opening the screen.
        server.answerData(PRIVACY, "{\"privacy\":\"1\"}");
        server.answerData(USER, "{\"tjyhid\":\"u9\",\"tjyhusertype\":\"1\",\"xm\":\"李雷\",\"xb\":\"男\",\"cjnf\":\"2024\","
                + "\"zymc\":\"软件工程\",\"tjyhyszt\":\"1\",\"wats\":\"你们都喜欢篮球\"}");
    }

    /**
     * Starts the screen directly and returns once the time request is out, which means the privacy
     * answer has already been handled.
     */
    private FindOneRecommendActivity open() throws Exception {
        FindOneRecommendActivity page = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), FindOneRecommendActivity.class));
        SignInStand.awaitRequest(TIME);
        return page;
    }

    @Test
    public void inTheOpenWindowShowsTheRecommendedPerson() throws Exception {
        // The current time, 12:00, lies between the 08:00 open time and the 22:00 close time.
        server.answerData(TIME, "{\"currentTime\":\"2026-12-01 12:00:00\",\"openTime\":\"2026-12-01 08:00:00\",\"clossTime\":\"2026-12-01 22:00:00\"}");
        FindOneRecommendActivity page = AppStand.openFromAppsTab(server, "社交", "findOne", "找人", FindOneRecommendActivity.class);
        SignInStand.awaitRequest(USER);
        String texts = AppStand.texts(page);
        // The second line joins the answer's cjnf and zymc values into one sentence.
        assertTrue(texts, texts.contains("李雷") && texts.contains("我来自 2024级 软件工程专业") && texts.contains("你们都喜欢篮球"));
    }

    @Test
    public void beforeTheWindowWaitsAndAsksForNobody() throws Exception {
        // At 07:00 the window has not opened yet, so the screen must wait and ask for nobody.
        server.answerData(TIME, "{\"currentTime\":\"2026-12-01 07:00:00\",\"openTime\":\"2026-12-01 08:00:00\",\"clossTime\":\"2026-12-01 22:00:00\"}");
        FindOneRecommendActivity page = open();
        // settle allows time for any person request to arrive, so its absence below is meaningful.
        SignInStand.settle();
        assertNull(server.lastRequest(USER));
        String texts = AppStand.texts(page);
        assertTrue(texts, texts.contains("每天") && texts.contains("点准时给你推荐有缘人哦"));
    }

    @Test
    public void privacyOffShowsItsLine() throws Exception {
        // Privacy "0" replaces the default set in setUp.
        server.answerData(PRIVACY, "{\"privacy\":\"0\"}");
        FindOneRecommendActivity page = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), FindOneRecommendActivity.class));
        SignInStand.awaitRequest(PRIVACY);
        assertEquals(View.VISIBLE, page.findViewById(R.id.findone_denyview).getVisibility());
        // With privacy off, the screen never goes on to ask for the time window.
        assertNull(server.lastRequest(TIME));
    }

    @Test
    public void searchWithoutACollegeListOpensNoPicker() throws Exception {
        // An empty object, so no college list comes back.
        server.answerData("/mobileapi/api/fivePeople/enterSearch", "{}");
        FindOneSearchActivity page = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), FindOneSearchActivity.class));
        SignInStand.awaitRequest("/mobileapi/api/fivePeople/enterSearch");
        page.findViewById(R.id.findone_major).performClick();
        // The major field's click opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
