/*
 * Drives the market screens on Robolectric against the server returned by AppStand.signedIn. Each
 * test first sets the answers for the market paths. It then opens a screen with the clicks a user
 * makes and waits with SignInStand.awaitRequest for the requests that screen sends. Only then does
 * it check what was sent and what is shown. marketPost builds a market post by retyping a circle
 * post from SocialCircleTest, so both tests share one JSON shape. Order matters: an answer must be
 * set before the click that triggers its request, and a wait must come before any assert on
 * server.lastRequest or on views the answer fills.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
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
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A market post, opened from the user's own posts on the My page. */
@RunWith(RobolectricTestRunner.class)
public class MarketDetailTest {

    /**
     * Request paths the tests answer and wait on; awaitRequest, lastRequest and answerData all
     * look a request up by this string, so it has to read as the app sends it.
     */
    static final String MINE = "/mobileapi/api/circle/getSomeoneCircleList";
    static final String INFO = "/mobileapi/api/market/postInfo";
    static final String COMMENTS = "/mobileapi/api/market/comments";
    static final String LIKES = "/mobileapi/api/market/likes";
    static final String LIST = "/mobileapi/api/market/freshNewList";
    static final String SEARCH = "/mobileapi/api/market/serchFreshNewList";
    static final String SOLD = "/mobileapi/api/market/turnover";
    static final String SCORES = "/mobileapi/api/market/getUserScores";
    static final String POST = "/mobileapi/api/market/post";
    static final String SEND = "/mobileapi/api/market/sendComment";
    static final String LIKE = "/mobileapi/api/market/likeOperator";

    /**
     * Replaced before every test method, so each test sees only its own answers and recorded
     * requests.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        // JUnit runs @Before before each @Test, so every test starts from a new signed-in server.
        server = AppStand.signedIn();
    }

    /**
     * Takes SocialCircleTest.post's JSON and swaps its "type":"1" for "type":"2". For example,
     * marketPost("51", "出二手自行车") is post("51", "20230001", "三儿", "出二手自行车") typed 2. If post ever
     * stops writing exactly "type":"1", the replace matches nothing and the JSON is returned
     * unchanged.
     */
    static String marketPost(String id, String content) {
        return SocialCircleTest.post(id, "20230001", "三儿", content).replace("\"type\":\"1\"", "\"type\":\"2\"");
    }

    /**
     * Opens post 51 from the My page and checks its detail, comments and likes. It then covers the
     * comment box and a like the server refuses.
     */
    @Test
    public void marketPostShowsItsDetailAndComments() throws Exception {
        // The My-page list mixes market post 51 with plain circle post 50; position 0 is the
        // market one, which the item click below opens.
        server.answerData(MINE, "[" + marketPost("51", "出二手自行车") + "," + SocialCircleTest.post("50", "20230001", "三儿", "今天天气好") + "]");
        server.answerData(INFO, "[" + marketPost("51", "出二手自行车") + "]");
        server.answerData(COMMENTS, "[" + SocialCircleTest.comment("c1", "u3", "阿强", "多少钱", "0", "") + ","
                + SocialCircleTest.comment("c2", "u4", "阿丽", "还在吗", "0", "") + "]");
        server.answerData(LIKES, "[{\"userId\":\"u3\",\"nickName\":\"阿强\",\"userName\":\"强\"}]");

        // The list request is awaited before the click so that the rows are in place when position
        // 0 is clicked.
        Activity mine = SocialCircleTest.openMyPosts(server);
        SignInStand.awaitRequest(MINE);
        ListView posts = (ListView) mine.findViewById(R.id.common_refresh_lv);
        // A null view and id 0 are passed; only position 0 selects post 51.
        posts.performItemClick(null, 0, 0);
        // startNext hands back the activity the click launched, typed by the assignment; its
        // comment and like requests are awaited before any view is read.
        MarkDetailActivity detail = AppStand.startNext();
        SignInStand.awaitRequest(COMMENTS);
        SignInStand.awaitRequest(LIKES);

        // The detail asks for the post by the id taken from the row, as the form body id=51.
        assertEquals("id=51", server.lastRequest(INFO).body);
        String texts = AppStand.texts(detail);
        assertTrue(texts, texts.contains("出二手自行车"));
        String rows = SocialCircleTest.rows((ListView) detail.findViewById(R.id.common_refresh_lv));
        assertTrue(rows, rows.contains("多少钱") && rows.contains("还在吗"));

        // a comment: an empty one is refused, then the text goes to the post
        detail.findViewById(R.id.social_fragment_post_item_tv_commient).performClick();
        // The latest dialog is the comment box just opened; the same box takes both the refused
        // empty submit and the accepted one.
        Dialog box = ShadowDialog.getLatestDialog();
        box.findViewById(R.id.comment_dialog_tv_submit_comment_btn).performClick();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) box.findViewById(R.id.comment_dialog_et_input_comment)).setText("八十卖吗");
        // Set before the second submit, the one that reaches the server.
        server.answerData(SEND, "\"true\"");
        box.findViewById(R.id.comment_dialog_tv_submit_comment_btn).performClick();
        // The JSON body carries the typed text, post 51 as circleId and the post's user 20230001
        // from marketPost as targetUserId.
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(SEND));
        assertEquals("八十卖吗", sent.get("content").getAsString());
        assertEquals("51", sent.get("circleId").getAsString());
        assertEquals("20230001", sent.get("targetUserId").getAsString());

        // a like the server refuses shows its message
        server.answerFailure(LIKE, "-1", "点赞失败");
        detail.findViewById(R.id.social_fragment_post_item_tv_like).performClick();
        // The like sends the post id as circleId; the failure answer's message, not a fixed text,
        // is what the toast then shows.
        JsonObject like = SignInStand.body(SignInStand.awaitRequest(LIKE));
        assertEquals("51", like.get("circleId").getAsString());
        assertEquals("点赞失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks that confirming the sold dialog sends the post id and closes the detail with a result
     * flag.
     */
    @Test
    public void markingOwnUnsoldPostSoldClosesTheDetailWithTheFlag() throws Exception {
        // Comments and likes are answered even though they are empty, because the test waits on
        // LIKES before looking at the detail.
        server.answerData(MINE, "[" + marketPost("51", "出二手自行车") + "]");
        server.answerData(INFO, "[" + marketPost("51", "出二手自行车") + "]");
        server.answerData(COMMENTS, "[]");
        server.answerData(LIKES, "[]");
        Activity mine = SocialCircleTest.openMyPosts(server);
        SignInStand.awaitRequest(MINE);
        ((ListView) mine.findViewById(R.id.common_refresh_lv)).performItemClick(null, 0, 0);
        MarkDetailActivity detail = AppStand.startNext();
        SignInStand.awaitRequest(LIKES);

        // the user's own unsold post offers "sold"; confirmed, the server is told and the detail closes
        assertTrue(detail.findViewById(R.id.imgSold).isShown());
        detail.findViewById(R.id.imgSold).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认为已成交？", ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        // Answered before the confirm click, which sends SOLD with the post id as id in a JSON
        // body.
        server.answerData(SOLD, "\"true\"");
        ask.findViewById(R.id.tvConfirm).performClick();
        assertEquals("51", SignInStand.body(SignInStand.awaitRequest(SOLD)).get("id").getAsString());
        // Once the server agrees, the detail is finishing and its result intent carries is_finish
        // as the string "1".
        assertTrue(detail.isFinishing());
        assertEquals("1", shadowOf(detail).getResultIntent().getStringExtra("is_finish"));
    }

    /**
     * Goes from the detail's publish button to a sent market post, checking the empty-content
     * refusal on the way.
     */
    @Test
    public void publishingAMarketPostSendsItsKindTopAndText() throws Exception {
        server.answerData(MINE, "[" + marketPost("51", "出二手自行车") + "]");
        server.answerData(INFO, "[" + marketPost("51", "出二手自行车") + "]");
        server.answerData(COMMENTS, "[]");
        server.answerData(LIKES, "[]");
        // Scores answer with minUnitprice 2; the score 2 expected in the post body matches it, and
        // time 4 is one market_time_add click above the starting value of 3.
        server.answerData(SCORES, "{\"usableScores\":\"50\",\"minUnitprice\":\"2\",\"scoresRole\":\"3\",\"existTop\":\"false\"}");
        Activity mine = SocialCircleTest.openMyPosts(server);
        SignInStand.awaitRequest(MINE);
        ((ListView) mine.findViewById(R.id.common_refresh_lv)).performItemClick(null, 0, 0);
        MarkDetailActivity detail = AppStand.startNext();
        SignInStand.awaitRequest(LIKES);

        // the detail's publish button
        detail.findViewById(R.id.imgPost).performClick();
        MarketPostActivity publish = AppStand.startNext();
        // Awaited before any click, so the publish screen already holds the score answer when the
        // options are used.
        SignInStand.awaitRequest(SCORES);
        // A submit with no text gives the content-required toast; nothing is answered for POST
        // yet.
        publish.findViewById(R.id.tvSubmit).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        // to buy, on top for one more day than the least at the least price
        publish.findViewById(R.id.market_buy).performClick();
        publish.findViewById(R.id.market_top).performClick();
        publish.findViewById(R.id.market_time_add).performClick();
        ((EditText) publish.findViewById(R.id.post_publish_et_input_content)).setText("收一本高数教材");
        assertTrue(publish.findViewById(R.id.tvSubmit).isEnabled());
        server.answerData(POST, "\"true\"");
        publish.findViewById(R.id.tvSubmit).performClick();
        // The post goes as a multipart form: each field is its name, a Content-Length header and a
        // blank line before the value. That is why marketType 1, time 4 and score 2 are matched
        // together with their CRLFs.
        String sent = SignInStand.awaitRequest(POST).body;
        assertTrue(sent, sent.contains("收一本高数教材") && sent.contains("name=\"marketType\"\r\nContent-Length: 1\r\n\r\n1")
                && sent.contains("name=\"time\"\r\nContent-Length: 1\r\n\r\n4") && sent.contains("name=\"score\"\r\nContent-Length: 1\r\n\r\n2"));
        // Waits until the publish screen finishes after the server's "true".
        SignInStand.await(publish::isFinishing);
    }

    /** The market list as the circle's page opens it (openActivity(MarketActivity.class)); nothing hosts that page. */
    @Test
    public void marketListShowsItemsFiltersAndOpensOne() throws Exception {
        // Two rows: 51 keeps marketType 0 and 52 is switched to 1 by replacing the field
        // marketPost carries. After filtering, the list shows the SEARCH answer rather than a
        // local filter of these rows.
        server.answerData(LIST, "[" + marketPost("51", "出二手自行车") + "," + marketPost("52", "收台灯").replace("\"marketType\":\"0\"", "\"marketType\":\"1\"") + "]");
        MarketActivity market = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), MarketActivity.class));
        SignInStand.awaitRequest(LIST);
        // The first page is asked for with lastId=-1, and the filtered search below starts again
        // from -1.
        assertEquals("lastId=-1", server.lastRequest(LIST).body);
        ListView list = (ListView) market.findViewById(R.id.common_refresh_lv);
        String rows = SocialCircleTest.rows(list);
        assertTrue(rows, rows.contains("出二手自行车") && rows.contains("收台灯"));

        // filter to buying
        server.answerData(SEARCH, "[" + marketPost("52", "收台灯").replace("\"marketType\":\"0\"", "\"marketType\":\"1\"") + "]");
        market.findViewById(R.id.toolBar_image_but).performClick();
        // The filter is a PopupWindow, reached through the application shadow because it is not in
        // the activity's view tree.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        filter.getContentView().findViewById(R.id.market_buy).performClick();
        String asked = SignInStand.awaitRequest(SEARCH).body;
        assertTrue(asked, asked.contains("marketType=1") && asked.contains("lastId=-1"));
        rows = SocialCircleTest.rows(list);
        assertTrue(rows, rows.contains("收台灯") && !rows.contains("出二手自行车"));

        // one item opens its detail
        list.performItemClick(null, 0, 0);
        // nextStarted only reads the intent the click queued, without creating the activity; the
        // id travels as a Serializable extra holding "52".
        Intent opened = AppStand.nextStarted();
        assertEquals(MarkDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("52", opened.getSerializableExtra("id"));
    }
}
