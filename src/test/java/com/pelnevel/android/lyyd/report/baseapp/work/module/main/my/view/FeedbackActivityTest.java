/*
 * Opens the feedback page from the toolbar of the "my" tab and checks what FeedbackActivity gets.
 * The URL must be on the stub server and carry the school id from SchoolInfoSp and the signed-in
 * user id. The WebView must have loaded exactly that URL, and CookieManager must hold session
 * cookies for it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feedback button of the "my" tab: the school's feedback web page, signed in through cookies. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void opensTheFeedbackPageOfThisUserAndSchool() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        MainActivity shell = AppStand.launchShell();
        ViewGroup buttons = (ViewGroup) AppStand.myPage(shell).getView().findViewById(R.id.toolBar_right);
        // the bell, then the feedback button
        buttons.getChildAt(1).performClick();
        Intent next = AppStand.nextStarted();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        FeedbackActivity page = AppStand.start(next);

        String url = next.getStringExtra("url");
        // Only the start and the end are fixed, so the path between the server root and
        // html/custom is left open.
        assertTrue(url, url.startsWith(server.url()) && url.endsWith("html/custom/indexPage?xxdm="
                + SchoolInfoSp.getSchoolInfo().getSchoolId() + "&userId=20230001"));
        WebView web = (WebView) page.findViewById(R.id.common_rl_wv);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        // The token value is not fixed, so the regex only needs a non-empty accessToken value with
        // no semicolon or whitespace; the unique code is compared exactly with UserSession.
        assertTrue(cookies, cookies.matches(".*accessToken=[^;\\s]+.*"));
        assertTrue(cookies, cookies.contains("uniqueCode=" + UserSession.getOnlyCode()));
        assertTrue(AppStand.texts(page).contains(page.getString(R.string.feedback)));
    }
}
