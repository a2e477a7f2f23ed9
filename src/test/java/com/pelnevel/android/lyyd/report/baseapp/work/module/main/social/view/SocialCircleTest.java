/*
 * Exercises the school circle end to end against the stub server. Each test signs in and queues
 * JSON answers for the circle endpoints. It then opens the feed, a post's detail or a my-page
 * entry through the app's own entry points. Finally it clicks views and reads back both the
 * rendered rows and the recorded request bodies. The post, comment, message and news builders make
 * those bodies by string concatenation, and openFeed and openDetail build the states most tests
 * start from. An answer is queued before the action that sends its request, since started
 * activities load as they are created; awaitRequest then lets the answer land.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.MyPageFragment;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.module.launch.view.MobileCampusSchoolCircleLaunchActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The school circle: its feed, a post's detail with comments and likes, and publishing a post. */
@RunWith(RobolectricTestRunner.class)
public class SocialCircleTest {

    /**
     * Endpoint paths on which the stub keys both its queued answers and its recorded requests.
     */
    static final String FRESH = "/mobileapi/api/circle/freshNewList";
    static final String PAPERS = "/mobileapi/api/circle/freshpapers";
    static final String INFO = "/mobileapi/api/circle/postInfo";
    static final String COMMENTS = "/mobileapi/api/circle/comments";
    static final String LIKES = "/mobileapi/api/circle/likes";
    static final String SEND = "/mobileapi/api/circle/sendComment";
    static final String POST = "/mobileapi/api/circle/post";
    static final String VIEWED = "/mobileapi/api/circle/addviewnum";
    static final String MINE = "/mobileapi/api/circle/getSomeoneCircleList";
    static final String MESSAGES = "/mobileapi/api/message/getMessageList";
    static final String DELETE = "/mobileapi/api/circle/deleteCircle";
    static final String REPORT = "/mobileapi/api/circle/reportCircle";
    static final String LIKE = "/mobileapi/api/circle/likeOperator";

    /**
     * A fresh server comes from setUp for each test; the static helpers further down take it as a
     * parameter instead.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /**
     * Builds one post as JSON with fixed counts (2 likes, 1 comment), no pictures and not liked;
     * the values go in unescaped, so they must not contain quotes.
     */
    public static String post(String id, String user, String nick, String content) {
        return "{\"id\":\"" + id + "\",\"userId\":\"" + user + "\",\"userType\":\"1\",\"nickName\":\"" + nick
                + "\",\"userName\":\"" + nick + "\",\"content\":\"" + content + "\",\"pictures\":\"\",\"type\":\"1\","
                + "\"publishTime\":\"2026-12-01 08:00:00\",\"serversTime\":\"2026-12-01 09:00:00\",\"likeNum\":\"2\","
                + "\"commentNum\":\"1\",\"isLike\":\"0\",\"freshTop\":\"0\",\"hotTop\":\"0\",\"marketStatus\":\"0\",\"marketTop\":\"0\",\"marketType\":\"0\"}";
    }

    /** The feed as the app list opens it, with two posts and a news item answered. */
    private NewNewsActivity openFeed() throws Exception {
        // the first post is the signed-in user's own
        server.answerData(FRESH, "[" + post("42", "20230001", "小明", "图书馆好安静") + "," + post("37", "u2", "小红", "食堂出新菜了") + "]");
        // One news item with view count 12, which the feed's head is expected to show next to its
        // read label.
        server.answerData(PAPERS, "[{\"XLH\":\"9\",\"TITLE\":\"校园新闻一则\",\"VIEWNUM\":\"12\"}]");
        // the shell's apps tab lists the circle app; a tap opens it by the app's action, whose springboard opens the feed
        AppStand.openFromAppsTab(server, "社交", "circle", "校园圈", MobileCampusSchoolCircleLaunchActivity.class);
        NewNewsActivity feed = AppStand.startNext();
        // Both feed loads are awaited, so the list and its news head are filled before the caller
        // reads them.
        SignInStand.awaitRequest(FRESH);
        SignInStand.awaitRequest(PAPERS);
        return feed;
    }

    /** The texts of every row the list's adapter holds (header and footer rows left out). */
    public static String rows(ListView list) {
        // Each row view is built fresh from the adapter, so rows scrolled off screen are read as
        // well, and each row's text ends with a "--" line.
        StringBuilder out = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        // Skips header and footer positions: one header, three posts and one footer give a count
        // of 5, so i runs from 1 to 3.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            out.append(AppStand.texts(adapter.getView(i, null, list))).append("--\n");
        }
        return out.toString();
    }

    @Test
    public void feedListsThePosts() throws Exception {
        NewNewsActivity feed = openFeed();

        String texts = AppStand.texts(feed);
        // The three spaces between the count and the word match the head's text as rendered.
        assertTrue(texts, texts.contains("校园新闻一则") && texts.contains("12   阅读"));
        String rows = rows((ListView) feed.findViewById(R.id.common_refresh_lv));
        assertTrue(rows, rows.contains("小明\n") && rows.contains("图书馆好安静") && rows.contains("食堂出新菜了"));
        // the first page is asked for with no last id
        assertEquals("lastId=-1", server.lastRequest(FRESH).body);
    }

    /** The feed, then its second post's detail with three comments (one held back) and two likes. */
    private PostDetailActivity openDetail() throws Exception {
        NewNewsActivity feed = openFeed();
        // Post 37, as the detail's own load returns it.
        server.answerData(INFO, "[" + post("37", "u2", "小红", "食堂出新菜了") + "]");
        // c1 holds REPLY as its one child, c2 has none, and c3 has status 1, so it must not show.
        server.answerData(COMMENTS, "[" + comment("c1", "u3", "阿强", "真香", "0", REPLY) + "," + comment("c2", "u4", "阿丽", "求推荐", "0", "")
                + "," + comment("c3", "u5", "路人", "已屏蔽的话", "1", "") + "]");
        server.answerData(LIKES, "[{\"userId\":\"u3\",\"nickName\":\"阿强\",\"userName\":\"强\"},{\"userId\":\"u4\",\"nickName\":\"阿丽\",\"userName\":\"丽\"}]");

        // the second post (row 2 under the news header)
        ListView list = (ListView) feed.findViewById(R.id.common_refresh_lv);
        // The news head takes position 0 and the own post position 1, so position 2 is post 37;
        // only the position matters here.
        list.performItemClick(null, 2, 0);
        PostDetailActivity detail = AppStand.startNext();
        // Both loads are awaited, so the comment rows and the like line are filled before the
        // caller reads them.
        SignInStand.awaitRequest(COMMENTS);
        SignInStand.awaitRequest(LIKES);
        return detail;
    }

    @Test
    public void aRefusedFeedShowsTheServersWordAndTheEmptyPage() throws Exception {
        // A refusal with code -1 and a message: the page must toast the message and switch to its
        // empty state.
        server.answerFailure(FRESH, "-1", "校园圈维护中");
        server.answerData(PAPERS, "[]");
        // Started directly, without the apps tab, since no feed rows are needed.
        NewNewsActivity feed = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), NewNewsActivity.class));
        SignInStand.awaitRequest(FRESH);
        assertEquals("校园圈维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(MultiStateView.ViewState.EMPTY,
                ((MultiStateView) feed.findViewById(R.id.common_multi_state_view)).getViewState());
    }

    @Test
    public void postDetailShowsCommentsAndLikesAndTakesACommentAndALike() throws Exception {
        PostDetailActivity detail = openDetail();

        // The detail asks for its post by id in a form-encoded body.
        assertEquals("id=37", server.lastRequest(INFO).body);
        String texts = AppStand.texts(detail);
        // The comment count comes from the post's commentNum of 1; the two likers are joined by "
        // , ".
        assertTrue(texts, texts.contains("食堂出新菜了") && texts.contains("评论   1") && texts.contains("已有2人点赞")
                && texts.contains("阿强 , 阿丽"));
        String rows = rows((ListView) detail.findViewById(R.id.common_refresh_lv));
        // status "1" comments are held back
        assertTrue(rows, rows.contains("真香") && rows.contains("求推荐") && rows.contains("二楼窗口") && !rows.contains("已屏蔽的话"));

        // comment on the post: an empty box is refused, the text goes to the post's author
        detail.findViewById(R.id.social_fragment_post_item_tv_commient).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        // Submitting before typing must raise the empty-input toast.
        box.findViewById(R.id.comment_dialog_tv_submit_comment_btn).performClick();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) box.findViewById(R.id.comment_dialog_et_input_comment)).setText("我也去 ");
        server.answerData(SEND, "\"true\"");
        box.findViewById(R.id.comment_dialog_tv_submit_comment_btn).performClick();
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(SEND));
        assertEquals("我也去", sent.get("content").getAsString());
        assertEquals("37", sent.get("circleId").getAsString());
        // A comment on the post itself targets the post's author, u2, not any commenter.
        assertEquals("u2", sent.get("targetUserId").getAsString());

        // like it
        server.answerData(LIKE, "\"true\"");
        // The like button sends the post's id as circleId.
        detail.findViewById(R.id.social_fragment_post_item_tv_like).performClick();
        JsonObject like = SignInStand.body(SignInStand.awaitRequest(LIKE));
        assertEquals("37", like.get("circleId").getAsString());
    }

    @Test
    public void publishingAPostSendsItsTextAndPictureAndReloadsTheFeed() throws Exception {
        NewNewsActivity feed = openFeed();
        // Granted before the publish screen opens, since choosing a photo is expected to need
        // camera and storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        feed.findViewById(R.id.toolBar_image_but).performClick();
        // The toolbar button starts the publish screen with post_type 1.
        Intent opened = AppStand.nextStarted();
        PostPublishActivity publish = AppStand.start(opened);
        assertEquals("1", opened.getStringExtra("post_type"));

        // nothing written, nothing chosen: the code's message
        publish.findViewById(R.id.toolBar_text_but).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.post_publish_et_input_content)).setText(" 操场的晚霞 ");
        publish.findViewById(R.id.post_publish_bottom_bar_iv_choose_photo_btn).performClick();
        // The photo picker is opened for a result; the test answers it with its own selection.
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        // A small temporary file stands as the chosen image, because the upload needs a real path
        // to read.
        File photo = File.createTempFile("sky", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath())));
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, picked);
        // One chosen photo gives the grid two cells, so the grid holds one cell beyond the photos.
        assertEquals(2, ((GridView) publish.findViewById(R.id.post_publish_gv_chosen_photo_container)).getAdapter().getCount());

        server.reset();
        server.answerData(POST, "\"true\"");
        // After the reset, the feed answer holds only the new post, which the last check looks
        // for.
        server.answerData(FRESH, "[" + post("43", "20230001", "三儿", "操场的晚霞") + "]");
        publish.findViewById(R.id.toolBar_text_but).performClick();
        // The post is sent as a multipart form: the text in a field named content, and the picture
        // as a file part named pic1.
        SchoolServerStub.Recorded sent = SignInStand.awaitRequest(POST);
        assertTrue(sent.body, sent.body.contains("name=\"content\"") && sent.body.contains("操场的晚霞")
                && sent.body.contains("name=\"pic1\"") && sent.body.contains("filename="));
        // Once the post is accepted, the screen finishes with result code 100.
        SignInStand.await(publish::isFinishing);
        assertEquals(100, shadowOf(publish).getResultCode());

        // the feed takes the result and asks for the first page again
        shadowOf(feed).receiveResult(opened, 100, null);
        SignInStand.awaitRequest(FRESH);
        assertTrue(rows((ListView) feed.findViewById(R.id.common_refresh_lv)).contains("操场的晚霞"));
    }

    @Test
    public void replyingToACommentSendsItToItsAuthor() throws Exception {
        PostDetailActivity detail = openDetail();

        // someone else's comment (the first row under the post) opens a reply to them
        ((ListView) detail.findViewById(R.id.common_refresh_lv)).performItemClick(null, 1, 0);
        Dialog box = ShadowDialog.getLatestDialog();
        EditText input = (EditText) box.findViewById(R.id.comment_dialog_et_input_comment);
        assertEquals(detail.getString(R.string.reply) + "阿强", input.getHint().toString());
        input.setText("谢谢");
        server.answerData(SEND, "\"true\"");
        box.findViewById(R.id.comment_dialog_tv_submit_comment_btn).performClick();
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(SEND));
        assertEquals("37", sent.get("circleId").getAsString());
        assertEquals("u3", sent.get("targetUserId").getAsString());
        // A reply carries the comment's id and names the comment's author as its target, unlike a
        // comment on the post.
        assertEquals("c1", sent.get("commentId").getAsString());
        assertEquals("谢谢", sent.get("content").getAsString());
    }

    @Test
    public void aSecondReplyInAThreadGoesToItsOwnAuthor() throws Exception {
        PostDetailActivity detail = openDetail();
        ListView list = (ListView) detail.findViewById(R.id.common_refresh_lv);
        // a reply to 小红's reply under 阿强's comment; the thread then holds one by 阿丽 too
        server.answerData(SEND, "\"true\"");
        // The next comments load holds c1 with two replies: r1 by u2, and r2 by u4, made by
        // renaming REPLY's id, user and nickname.
        server.answerData(COMMENTS, "[" + comment("c1", "u3", "阿强", "真香", "0", REPLY + "," + REPLY.replace("r1", "r2")
                .replace("u2", "u4").replace("小红", "阿丽")) + "]");
        // Replying to the thread's first child makes the page reload comments, so the thread grows
        // to two children.
        replyInThread(list, 0, "好的");
        SignInStand.await(() -> thread(list).getChildCount() == 2);
        replyInThread(list, 1, "同去");
        // Waiting until the last recorded send carries the second text ensures the target checked
        // belongs to the second reply.
        SignInStand.await(() -> "同去".equals(SignInStand.body(server.lastRequest(SEND)).get("content").getAsString()));
        // u4 wrote r2: a reply inside a thread targets the author of the reply tapped, not the
        // comment's author.
        assertEquals("u4", SignInStand.body(server.lastRequest(SEND)).get("targetUserId").getAsString());
    }

    /** The replies under the first comment. */
    private static ViewGroup thread(ListView list) {
        // Built fresh from adapter position 1, the first comment under the post, so it shows the
        // adapter's latest data rather than the views on screen.
        return (ViewGroup) list.getAdapter().getView(1, null, list).findViewById(R.id.post_list_item_tv_reply_commit);
    }

    private static void replyInThread(ListView list, int reply, String text) throws Exception {
        // Tapping a child reply opens the comment dialog addressed to that reply's author.
        thread(list).getChildAt(reply).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.comment_dialog_et_input_comment)).setText(text);
        box.findViewById(R.id.comment_dialog_tv_submit_comment_btn).performClick();
        // Settling lets the send and whatever it triggers run before the next step.
        SignInStand.settle();
    }

    @Test
    public void deletingOwnPostFromItsDetailTakesItOffTheFeed() throws Exception {
        NewNewsActivity feed = openFeed();
        // Post 42's author is the signed-in user's id, as in openFeed, so its menu is expected to
        // offer delete.
        server.answerData(INFO, "[" + post("42", "20230001", "小明", "图书馆好安静") + "]");
        server.answerData(COMMENTS, "[]");
        server.answerData(LIKES, "[]");
        ((ListView) feed.findViewById(R.id.common_refresh_lv)).performItemClick(null, 1, 0);
        Intent opened = AppStand.nextStarted();
        PostDetailActivity detail = AppStand.start(opened);
        SignInStand.awaitRequest(LIKES);

        detail.findViewById(R.id.toolBar_text_but).performClick();
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.social_dialog_lv);
        assertTrue(rows(menu).contains("删除"));
        // Position 2 of this menu is the delete entry; it opens a confirm dialog.
        menu.performItemClick(null, 2, 0);
        // Queued after the menu click but before confirming, which is when the delete goes out.
        server.answerData(DELETE, "\"true\"");
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> ok = new ArrayList<>();
        // Several views can hold the confirm text, so the last one found is clicked as the button.
        confirm.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(ok.size() - 1).performClick();
        assertEquals("42", SignInStand.body(SignInStand.awaitRequest(DELETE)).get("id").getAsString());
        assertTrue(detail.isFinishing());

        // the feed takes the detail's result and drops the post
        shadowOf(feed).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        String rows = rows((ListView) feed.findViewById(R.id.common_refresh_lv));
        assertTrue(rows, !rows.contains("图书馆好安静") && rows.contains("食堂出新菜了"));
    }

    @Test
    public void reportingAPostSendsTheChosenReason() throws Exception {
        PostDetailActivity detail = openDetail();

        // the title bar's more menu, then report
        detail.findViewById(R.id.toolBar_text_but).performClick();
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.social_dialog_lv);
        String items = rows(menu);
        // someone else's post: no delete
        assertTrue(items, items.contains("复制") && items.contains("举报") && !items.contains("删除"));
        // Position 1 of this menu is report.
        menu.performItemClick(null, 1, 0);
        ReportActivity report = AppStand.start(AppStand.nextStarted());
        // The post id reaches the report screen as a string extra.
        assertEquals("37", report.getIntent().getStringExtra("id"));

        RadioGroup reasons = (RadioGroup) report.findViewById(R.id.common_sv_rg);
        String shown = AppStand.texts(reasons);
        assertTrue(shown, shown.contains("垃圾广告") && shown.contains("其他"));
        ArrayList<View> second = new ArrayList<>();
        // The reason is found by its label rather than by index, and checking its button selects
        // it.
        reasons.findViewsWithText(second, "色情低俗", View.FIND_VIEWS_WITH_TEXT);
        ((RadioButton) second.get(0)).setChecked(true);
        server.answerData(REPORT, "\"true\"");
        report.findViewById(R.id.toolBar_text_but).performClick();
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(REPORT));
        assertEquals("37", sent.get("id").getAsString());
        // The label text itself is sent as the report's content.
        assertEquals("色情低俗", sent.get("content").getAsString());
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    /** The shell's My tab (its counts answered), then the entry the test names on the page's head. */
    public static <T extends Activity> T openFromMyPage(SchoolServerStub server, int entryId) throws Exception {
        // The my tab's counts are answered before the shell launches, so the page can fill its
        // head.
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        server.answerData("/mobileapi/api/friendShip/getFriendshipCount", "{\"fans\":\"0\",\"follows\":\"0\"}");
        server.answerData("/mobileapi/api/circle/getMyPostAmount", "{\"myPost\":\"2\"}");
        MainActivity shell = AppStand.launchShell();
        MyPageFragment myPage = AppStand.myPage(shell);
        // The entry is clicked on the fragment's own view, and startNext then builds the activity
        // it started.
        myPage.getView().findViewById(entryId).performClick();
        return AppStand.startNext();
    }

    /** The user's own posts, from the My page. */
    public static Activity openMyPosts(SchoolServerStub server) throws Exception {
        return openFromMyPage(server, R.id.my_fragment_head_post);
    }

    @Test
    public void circleMessagesFromMyPostsListAndOpenThePost() throws Exception {
        // The user's own post 37, as the my-posts screen lists it.
        server.answerData(MINE, "[" + post("37", "20230001", "三儿", "食堂出新菜了") + "]");
        // Two messages: type 1 without comment text, and type 2 with one.
        server.answerData(MESSAGES, "{\"timestamp\":\"t1\",\"list\":[" + message("1", "阿强", null) + "," + message("2", "阿丽", "真香") + "]}");
        Activity mine = openMyPosts(server);

        mine.findViewById(R.id.toolBar_text_but).performClick();
        SocialMessageActivity messages = AppStand.start(AppStand.nextStarted());
        SignInStand.awaitRequest(MESSAGES);
        // The first load sends an empty timestamp.
        assertEquals("type=circle&timestamp=", server.lastRequest(MESSAGES).body);
        ListView list = (ListView) messages.findViewById(R.id.common_refresh_lv);
        String rows = rows(list);
        assertTrue(rows, rows.contains("阿强\n赞了你") && rows.contains("阿丽\n评论了") && rows.contains("真香"));

        // Every message built by message() points at circle 37, so whichever row is tapped opens
        // that post.
        list.performItemClick(null, 1, 0);
        Intent opened = AppStand.nextStarted();
        assertEquals(PostDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The id travels as a serializable extra, a String here.
        assertEquals("37", opened.getSerializableExtra("id"));
    }

    /**
     * Builds one circle-activity message about circle 37 from u3; the test expects ext type 1 to
     * read as a like and type 2 as a comment, and pl_content is added only when comment is not
     * null.
     */
    static String message(String type, String name, String comment) {
        return "{\"type\":\"circleActive\",\"sendTime\":\"2026-12-01 08:00:00\",\"state\":\"1\",\"ext\":{\"type\":\"" + type
                + "\",\"circleId\":\"37\",\"userId\":\"u3\",\"userName\":\"" + name + "\""
                + (comment == null ? "" : ",\"pl_content\":\"" + comment + "\"") + "}}";
    }

    @Test
    public void newsFromTheFeedHeadListsAndOpensAnArticle() throws Exception {
        NewNewsActivity feed = openFeed();
        // The full news list for the read page, replacing the single item openFeed had queued.
        server.answerData(PAPERS, "[" + news("9", "校园新闻一则", "12") + "," + news("8", "运动会通知", "30") + "]");

        feed.findViewById(R.id.social_news_head_more).performClick();
        ReadActivity read = AppStand.start(AppStand.nextStarted());
        SignInStand.awaitRequest(PAPERS);
        // The list asks for page 1 with ten items per page.
        assertEquals("pageNum=1&pageSize=10", server.lastRequest(PAPERS).body);
        ListView list = (ListView) read.findViewById(R.id.common_refresh_lv);
        String rows = rows(list);
        assertTrue(rows, rows.contains("校园新闻一则") && rows.contains("运动会通知"));

        // the second article (under the head line): its page, and its read count goes up
        server.answerData(VIEWED, "\"true\"");
        // Position 2 is article 8, since one head row sits ahead of the two articles.
        list.performItemClick(null, 2, 0);
        Intent opened = AppStand.nextStarted();
        // The url extra is the article's URL field, which news() points at the stub.
        assertEquals(server.url() + "/news/8.html", opened.getStringExtra("url"));
        // Starting the article page is what reports the view.
        AppStand.start(opened);
        assertEquals("8", SignInStand.body(SignInStand.awaitRequest(VIEWED)).get("xlh").getAsString());
        // The article's 30 views plus this one give 31, which the list must show once the view is
        // counted.
        assertTrue(rows(list).contains("31"));
    }

    /**
     * Not static, because each URL is built from this test's server.
     */
    String news(String id, String title, String views) {
        return "{\"XLH\":\"" + id + "\",\"TITLE\":\"" + title + "\",\"VIEWNUM\":\"" + views + "\",\"URL\":\""
                + server.url() + "/news/" + id + ".html\",\"PUBLISHTIME\":\"2026-12-01 08:00:00\",\"SERVERSTIMES\":\"2026-12-01 09:00:00\"}";
    }

    /**
     * Reply r1 by u2 under a comment; the second-reply test makes r2 by replacing "r1", "u2" and
     * the nickname, so each of these must occur only once in this text.
     */
    static final String REPLY = "{\"id\":\"r1\",\"userId\":\"u2\",\"nickName\":\"小红\",\"targetNickName\":\"阿强\",\"content\":\"二楼窗口\",\"status\":\"0\"}";

    /**
     * Builds a comment on post 37; replies is a comma-separated run of reply objects placed into
     * subList, or empty, and a status of "1" marks a comment the detail holds back.
     */
    public static String comment(String id, String user, String nick, String content, String status, String replies) {
        return "{\"id\":\"" + id + "\",\"circleId\":\"37\",\"userId\":\"" + user + "\",\"userType\":\"1\",\"nickName\":\""
                + nick + "\",\"userName\":\"" + nick + "\",\"content\":\"" + content + "\",\"commentTime\":\"2026-12-01 08:30:00\","
                + "\"serversTime\":\"2026-12-01 09:00:00\",\"status\":\"" + status + "\",\"subList\":[" + replies + "]}";
    }
}
