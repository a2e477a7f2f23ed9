/*
 * Robolectric tests of MyPageFragment inside MainActivity. setUp signs in and registers answers
 * for the score, friendship count and post count, so the tab's header can fill. The tests read the
 * tab's texts, follow the settings row through SettingsActivity to logout, and follow the password
 * row when the school config does not allow changing the password in the app. findList walks a
 * dialog's view tree to reach its option list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.launch.view.MobileCampusLoginNewActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The "my" tab of the main shell and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MyPageFragmentTest {

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        // Each answer uses a different number (score 12, fans 7, follows 5, posts 3), so each
        // check shows which request filled which view.
        server.answerData("/mobileapi/api/lyscore/getScores", "\"12\"");
        server.answerData("/mobileapi/api/friendShip/getFriendshipCount", "{\"fans\":\"7\",\"follows\":\"5\"}");
        server.answerData("/mobileapi/api/circle/getMyPostAmount", "{\"myPost\":\"3\"}");
    }

    private MyPageFragment openMyTab(MainActivity shell) throws InterruptedException {
        return AppStand.myPage(shell);
    }

    @Test
    public void myTabShowsTheUserAndTheCounts() throws Exception {
        MainActivity shell = AppStand.launchShell();
        MyPageFragment page = openMyTab(shell);

        assertTrue(page.isVisible());
        String texts = AppStand.texts(page.getView());
        // nickname in the title, fans, follows, posts, then the rows
        assertTrue(texts, texts.contains("三儿\n"));
        // Fans, follows and posts must appear in a row as 7, 5, 3.
        assertTrue(texts, texts.contains("7\n5\n3\n"));
        // The score goes to its own view and is checked there, not in the joined texts.
        assertEquals("12", ((TextView) page.getView().findViewById(R.id.my_fragment_head_property)).getText().toString());
        assertTrue(texts, texts.contains(shell.getString(R.string.my_money)));
        assertTrue(texts, texts.contains(shell.getString(R.string.my_account)));
        assertNotNull(server.lastRequest("/mobileapi/api/friendShip/getFriendshipCount"));
        assertNotNull(server.lastRequest("/mobileapi/api/circle/getMyPostAmount"));
    }

    @Test
    public void settingsRowLogsOut() throws Exception {
        MainActivity shell = AppStand.launchShell();
        MyPageFragment page = openMyTab(shell);
        ListView rows = (ListView) page.getView().findViewById(R.id.common_refresh_lv);

        // the header is position 0, SETTINGS the last row
        int settingsRow = MyPageFragment.MyPageFunctions.SETTINGS.ordinal() + 1;
        rows.performItemClick(null, settingsRow, settingsRow);
        Intent next = AppStand.nextStarted();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = AppStand.start(next);
        String texts = AppStand.texts(settings);
        assertTrue(texts, texts.contains(settings.getString(R.string.check_update)));

        settings.findViewById(R.id.logout_btn).performClick();
        // Logout opens a dialog whose first option must be the switch-account text; clicking
        // position 0 signs out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView options = findList(dialog.getWindow().getDecorView());
        assertEquals("换个号，待会见", options.getAdapter().getItem(0));
        options.performItemClick(null, 0, 0);
        // awaitNextScreen waits for the login intent; after it, LoginStatus must report logged
        // out.
        Intent login = SignInStand.awaitNextScreen();

        assertEquals(MobileCampusLoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(LoginStatus.isLoggedIn());
    }

    @Test
    public void passwordRowSendsToThePortalWhenTheSchoolKeepsPasswords() throws Exception {
        // no passwAlterTip "1" in the school's config
        server.answerData("/mobileapi/open/common/getSchoolConfig", "{\"passwAlterTip\":\"0\"}");
        MainActivity shell = AppStand.launchShell();
        MyPageFragment page = openMyTab(shell);
        ListView rows = (ListView) page.getView().findViewById(R.id.common_refresh_lv);

        int passwordRow = MyPageFragment.MyPageFunctions.PASS_WORD.ordinal() + 1;
        rows.performItemClick(null, passwordRow, passwordRow);

        // With passwAlterTip 0 the row starts no screen, and a dialog points to the portal
        // instead.
        assertEquals(null, AppStand.nextStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppStand.texts(dialog.getWindow().getDecorView()).contains("请登录统一门户修改密码"));
    }

    /**
     * Depth-first search for the first ListView: it checks the view itself, then each child in
     * index order, recursing into groups. It returns null when no ListView is found, including for
     * a view that is neither a ListView nor a ViewGroup.
     */
    static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
