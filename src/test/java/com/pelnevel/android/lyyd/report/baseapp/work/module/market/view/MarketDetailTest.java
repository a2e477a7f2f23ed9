package com.pelnevel.android.lyyd.report.baseapp.work.module.market.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.MyPageFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.SocialCircleTest;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A market post, opened from the user's own posts on the My page. */
@RunWith(RobolectricTestRunner.class)
public class MarketDetailTest {

    static final String MINE = "/mobileapi/api/circle/getSomeoneCircleList";
    static final String INFO = "/mobileapi/api/market/postInfo";
    static final String COMMENTS = "/mobileapi/api/market/comments";
    static final String LIKES = "/mobileapi/api/market/likes";
    static final String SEND = "/mobileapi/api/market/sendComment";
    static final String LIKE = "/mobileapi/api/market/likeOperator";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    static String marketPost(String id, String content) {
        return SocialCircleTest.post(id, "20230001", "三儿", content).replace("\"type\":\"1\"", "\"type\":\"2\"");
    }

    /** The shell's My tab, then the user's posts. */
    private Activity openMyPosts() throws Exception {
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        server.answerData("/mobileapi/api/friendShip/getFriendshipCount", "{\"fans\":\"0\",\"follows\":\"0\"}");
        server.answerData("/mobileapi/api/circle/getMyPostAmount", "{\"myPost\":\"2\"}");
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.layoutMyPage).performClick();
        SignInStand.settle();
        MyPageFragment myPage = (MyPageFragment) shell.getSupportFragmentManager()
                .findFragmentByTag(MyPageFragment.class.getSimpleName());
        myPage.getView().findViewById(R.id.my_fragment_head_post).performClick();
        return AppStand.startNext();
    }

    @Test
    public void marketPostShowsItsDetailAndComments() throws Exception {
        server.answerData(MINE, "[" + marketPost("51", "出二手自行车") + "," + SocialCircleTest.post("50", "20230001", "三儿", "今天天气好") + "]");
        server.answerData(INFO, "[" + marketPost("51", "出二手自行车") + "]");
        server.answerData(COMMENTS, "[" + SocialCircleTest.comment("c1", "u3", "阿强", "多少钱", "0", "") + ","
                + SocialCircleTest.comment("c2", "u4", "阿丽", "还在吗", "0", "") + "]");
        server.answerData(LIKES, "[{\"userId\":\"u3\",\"nickName\":\"阿强\",\"userName\":\"强\"}]");

        Activity mine = openMyPosts();
        SignInStand.awaitRequest(MINE);
        ListView posts = (ListView) mine.findViewById(R.id.common_refresh_lv);
        posts.performItemClick(null, 0, 0);
        MarkDetailActivity detail = AppStand.startNext();
        SignInStand.awaitRequest(COMMENTS);
        SignInStand.awaitRequest(LIKES);

        assertEquals("id=51", server.lastRequest(INFO).body);
        String texts = AppStand.texts(detail);
        assertTrue(texts, texts.contains("出二手自行车"));
        String rows = SocialCircleTest.rows((ListView) detail.findViewById(R.id.common_refresh_lv));
        assertTrue(rows, rows.contains("多少钱") && rows.contains("还在吗"));

        // a comment: an empty one is refused, then the text goes to the post
        detail.findViewById(R.id.social_fragment_post_item_tv_commient).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        box.findViewById(R.id.comment_dialog_tv_submit_comment_btn).performClick();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) box.findViewById(R.id.comment_dialog_et_input_comment)).setText("八十卖吗");
        server.answerData(SEND, "\"true\"");
        box.findViewById(R.id.comment_dialog_tv_submit_comment_btn).performClick();
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(SEND));
        assertEquals("八十卖吗", sent.get("content").getAsString());
        assertEquals("51", sent.get("circleId").getAsString());
        assertEquals("20230001", sent.get("targetUserId").getAsString());

        // a like the server refuses shows its message
        server.answerFailure(LIKE, "-1", "点赞失败");
        detail.findViewById(R.id.social_fragment_post_item_tv_like).performClick();
        JsonObject like = SignInStand.body(SignInStand.awaitRequest(LIKE));
        assertEquals("51", like.get("circleId").getAsString());
        assertEquals("点赞失败", ShadowToast.getTextOfLatestToast());
    }
}
