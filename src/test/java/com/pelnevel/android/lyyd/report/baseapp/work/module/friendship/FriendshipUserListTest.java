/*
 * Tests the following and fans lists, reached from the My page's counts through
 * SocialCircleTest.openFromMyPage or started directly. Entries are built by user, and each row's
 * status button opens a dialog that confirm accepts. The accepted action is either addFriend or
 * deleteFriend, depending on whether the row's entry is a mutual follow. Assertions read the row
 * texts through SocialCircleTest.rows, the recorded request bodies, the adapter's count and the
 * latest toast.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.SocialCircleTest;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The people the user follows and the user's fans, from the My page's counts. */
@RunWith(RobolectricTestRunner.class)
public class FriendshipUserListTest {

    /**
     * One path each for the two lists and for the follow and unfollow actions.
     */
    static final String FOLLOWS = "/mobileapi/api/friendShip/getMyFollows";
    static final String FANS = "/mobileapi/api/friendShip/getMyFans";
    static final String ADD = "/mobileapi/api/friendShip/addFriend";
    static final String DELETE = "/mobileapi/api/friendShip/deleteFriend";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /**
     * One list entry as JSON; userName repeats the nickname, and the mutual flag goes under
     * "mutuallyFollw" as the text "true" or "false".
     */
    static String user(String id, String nick, String note, String department, String mutual) {
        return "{\"userId\":\"" + id + "\",\"nickName\":\"" + nick + "\",\"noteName\":\"" + note + "\",\"userName\":\"" + nick
                + "\",\"sex\":\"男\",\"department\":\"" + department + "\",\"schoolId\":\"10001\",\"avatar\":\"\","
                + "\"userType\":\"1\",\"mutuallyFollw\":\"" + mutual + "\"}";
    }

    /**
     * countId selects which count on the My page is clicked, follows or fans.
     */
    private FriendshipUserListActivity openFromMyPage(int countId) throws Exception {
        return SocialCircleTest.openFromMyPage(server, countId);
    }

    static void confirm(Dialog dialog) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches every view whose text contains the word, so more than one
        // view may be found.
        dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // the button, after a message that may hold the word too
        found.get(found.size() - 1).performClick();
    }

    @Test
    public void followingListShowsThePeopleAndUnfollowsAMutualOne() throws Exception {
        // u1 is mutual with the note 室友; u2 is not mutual and has an empty note.
        server.answerData(FOLLOWS, "[" + user("u1", "小明", "室友", "计算机学院", "true") + "," + user("u2", "小红", "", "外语学院", "false") + "]");

        FriendshipUserListActivity list = openFromMyPage(R.id.my_fragment_head_follow);
        SignInStand.awaitRequest(FOLLOWS);

        JsonObject asked = SignInStand.body(server.lastRequest(FOLLOWS));
        // The first load asks for page 1.
        assertEquals("1", asked.get("pageNum").getAsString());
        ListView rows = (ListView) list.findViewById(R.id.common_refresh_lv);
        String shown = SocialCircleTest.rows(rows);
        // the note name stands before the nickname
        assertTrue(shown, shown.contains("室友\n计算机学院") && shown.contains("小红\n外语学院") && !shown.contains("小明"));
        // The screen's title marks it as the following list.
        assertTrue(AppStand.texts(list), AppStand.texts(list).contains("我的关注"));

        // the mutual one's state offers to unfollow; confirmed, the row goes
        server.answerData(DELETE, "\"true\"");
        // getView with a null convertView builds a new row for position 0 from the adapter, so its
        // button can be clicked without the ListView laying out.
        View first = rows.getAdapter().getView(0, null, rows);
        first.findViewById(R.id.friendship_user_item_iv_friendship_status).performClick();
        confirm(ShadowDialog.getLatestDialog());
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(DELETE));
        assertEquals("u1", sent.get("targetUserId").getAsString());
        // After the unfollow, the count drops from two to one.
        assertEquals(1, rows.getAdapter().getCount());
        assertFalse(SocialCircleTest.rows(rows).contains("室友"));
    }

    @Test
    public void fansListFollowsBackAndAFailedUnfollowSaysSo() throws Exception {
        // u3 has not been followed back; u4 is mutual.
        server.answerData(FANS, "[" + user("u3", "阿强", "", "数学学院", "false") + "," + user("u4", "阿丽", "", "物理学院", "true") + "]");

        FriendshipUserListActivity list = openFromMyPage(R.id.my_fragment_head_fans);
        SignInStand.awaitRequest(FANS);
        ListView rows = (ListView) list.findViewById(R.id.common_refresh_lv);
        String shown = SocialCircleTest.rows(rows);
        assertTrue(shown, shown.contains("阿强\n数学学院") && shown.contains("阿丽\n物理学院"));

        // a fan not yet followed back: follow, with the nickname as the note
        server.answerData(ADD, "\"true\"");
        // On a fan who has not been followed back, the status button offers to follow.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.friendship_user_item_iv_friendship_status).performClick();
        confirm(ShadowDialog.getLatestDialog());
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(ADD));
        assertEquals("u3", sent.get("targetUserId").getAsString());
        // The follow request sends the fan's nickname as the note name.
        assertEquals("阿强", sent.get("noteName").getAsString());
        // now both follow each other: unfollowing is offered, and a refusal says so and keeps the row
        server.answerFailure(DELETE, "-1", "系统繁忙");
        // The row is built again so that it shows u3's new, mutual state.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.friendship_user_item_iv_friendship_status).performClick();
        confirm(ShadowDialog.getLatestDialog());
        SignInStand.awaitRequest(DELETE);
        assertEquals(list.getString(R.string.network_or_service_error), ShadowToast.getTextOfLatestToast());
        // The refusal shows the network_or_service_error text, and both rows stay.
        assertEquals(2, rows.getAdapter().getCount());
    }

    @Test
    public void anEntryWithoutANoteNameIsListedWithTheRest() throws Exception {
        String page = "[" + user("u5", "小刚", "室友", "化学学院", "true") + ","
                + user("u6", "小美", "", "历史学院", "false").replace("\"noteName\":\"\"", "\"noteName\":null") + "]";
        server.answerData(FOLLOWS, page);
        FriendshipUserListActivity follows = openFromMyPage(R.id.my_fragment_head_follow);
        SignInStand.awaitRequest(FOLLOWS);
        String shown = SocialCircleTest.rows((ListView) follows.findViewById(R.id.common_refresh_lv));
        // The noted entry shows its note, and the null-note entry its nickname.
        assertTrue(shown, shown.contains("室友\n化学学院") && shown.contains("小美\n历史学院"));

        // the fans list, as the My page opens it, reads its page the same way
        server.answerData(FANS, page);
        // Started directly with the FOLLOWER list type, from the follows screen, with the fans
        // path answered with the same page.
        FriendshipUserListActivity fans = AppStand.start(new Intent(follows, FriendshipUserListActivity.class)
                .putExtra("UserListType", FriendshipUserListActivity.UserListType.FOLLOWER));
        SignInStand.awaitRequest(FANS);
        shown = SocialCircleTest.rows((ListView) fans.findViewById(R.id.common_refresh_lv));
        assertTrue(shown, shown.contains("室友\n化学学院") && shown.contains("小美\n历史学院"));
    }
}
