/*
 * Checks the message-subscription screen reached from the list on the my tab. The test signs in,
 * opens the main shell and taps the message row. It answers the subscription and notice endpoints
 * before the page starts, so its first loads find them. It then reads the shown labels and flips
 * two switches. The page refuses the first with a warning toast. Changing the second sends the
 * full set of notice flags.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/** The message row of the "my" tab: lesson reminders and social notices, switched on and off. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeMsgActivityTest {

    @Test
    public void showsTheSubscriptionsAndSavesASwitch() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // Answered before the shell starts, as loading the my tab is expected to ask for scores.
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        MainActivity shell = AppStand.launchShell();
        ListView rows = (ListView) AppStand.myPage(shell).getView().findViewById(R.id.common_refresh_lv);
        // The functions start one row into the list, so the row is the enum's ordinal plus one;
        // for example, an ordinal of 0 gives row 1.
        int row = MyPageFragment.MyPageFunctions.MSG_MANAGEMENT.ordinal() + 1;
        // Both answers are queued before the tap, because the page asks for them as it opens.
        server.answerData("/mobileapi/api/message/getSubscriptions", "{\"lesson\":\"1\",\"watchLesson\":\"0\"}");
        server.answerData("/mobileapi/api/message/getNotice", "{\"xqdz\":\"1\",\"xqpl\":\"0\",\"xqhf\":\"1\",\"xqgz\":\"1\"}");
        rows.performItemClick(null, row, row);
        SubscribeMsgActivity page = AppStand.startNext();
        // Settling lets both loads answer, so the rows and their switches exist before they are
        // read.
        SignInStand.settle();

        String texts = AppStand.texts(page);
        assertTrue(texts, texts.contains(page.getString(R.string.have_class)) && texts.contains(page.getString(R.string.like))
                && texts.contains(page.getString(R.string.talk_me)));
        ListView list = (ListView) page.findViewById(R.id.common_refresh_lv);

        // the class reminder cannot change while the watched-class one is on
        toggleOf(list, 1).performClick();
        assertEquals(page.getString(R.string.subcribemsg_warn), ShadowToast.getTextOfLatestToast());

        // likes were on: switching them off sends every notice setting with likes off
        server.answerData("/mobileapi/api/message/changeNotice", "\"\"");
        toggleOf(list, 5).performClick();
        // The body is parsed as JSON: xqdz goes from the loaded 1 to 0, while xqhf and xqgz keep
        // their loaded 1.
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest("/mobileapi/api/message/changeNotice"));
        assertEquals("0", sent.get("xqdz").getAsString());
        assertEquals("1", sent.get("xqhf").getAsString());
        assertEquals("1", sent.get("xqgz").getAsString());
    }

    /**
     * getChildAt counts only the row views on screen, so the adapter position is offset by the
     * first visible one; position 5 with row 0 first visible is child 5, and a row scrolled out of
     * view gives null.
     */
    private static View toggleOf(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition())
                .findViewById(R.id.subscribe_msg_item_iostb_subscribe_btn);
    }
}
