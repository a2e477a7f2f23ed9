/*
 * Opens PrivacySettingsActivityEx from the privacy row of the "my" tab with a query answer whose
 * data is itself a JSON string. It checks the ranking rows and the find-me switch, then toggles
 * the reading ranking and checks the update request and the save toast.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The privacy row of the "my" tab: which rankings show the user, and whether others can find them. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsActivityExTest {

    @Test
    public void showsTheSettingsAndSavesAChange() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        MainActivity shell = AppStand.launchShell();
        ListView rows = (ListView) AppStand.myPage(shell).getView().findViewById(R.id.common_refresh_lv);
        int row = MyPageFragment.MyPageFunctions.PRIVACY_PROTECTION.ordinal() + 1;
        // The answer is a JSON string holding escaped JSON with GRADE 1, LIBRARY 2 and FINDPEOPLE
        // 1, registered before the row click that opens the screen.
        server.answerData("/mobileapi/api/privacy/query", "\"{\\\"GRADE\\\":\\\"1\\\",\\\"LIBRARY\\\":\\\"2\\\",\\\"FINDPEOPLE\\\":\\\"1\\\"}\"");
        rows.performItemClick(null, row, row);
        PrivacySettingsActivityEx page = AppStand.startNext();

        String texts = AppStand.texts(page);
        // GRADE 1 shows the study ranking with no status text, and LIBRARY 2 shows the reading
        // ranking as hiding.
        assertTrue(texts, texts.contains("学习排行榜\n\n书霸排行榜\n" + page.getString(R.string.hiding)));
        assertTrue(texts, texts.contains("允许被找到"));

        // the reading ranking is hidden; showing it again saves every setting
        server.answerData("/mobileapi/api/privacy/updatePrivacy", "\"\"");
        ((android.view.ViewGroup) page.findViewById(R.id.layoutPrivacy)).getChildAt(2)
                .findViewById(R.id.subscribe_msg_item_iostb_subscribe_btn).performClick();
        // The toggle is on the child at index 2 of layoutPrivacy; the update must send LIBRARY 1
        // and keep GRADE 1.
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest("/mobileapi/api/privacy/updatePrivacy"));
        assertEquals("1", sent.get("LIBRARY").getAsString());
        assertEquals("1", sent.get("GRADE").getAsString());
        assertEquals(page.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }
}
