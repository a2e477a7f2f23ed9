/*
 * Robolectric tests of the app's instant-messaging path, each starting from a signed-in app whose
 * school server answers are set per path through SchoolServerStub. A connected test has the shell
 * fetch a token from TOKEN, then drives the messaging kit directly by injecting received messages
 * or clicking the app's own buttons. It checks the screens, notifications, the unread flag in
 * shared preferences and the "im" table in ybg3.db. setUp clears connection state kept in statics,
 * so an earlier test in the same process cannot leave a user connected. Failure tests skip
 * connectedShell and launch the shell themselves with a different token answer.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.database.AppDatabaseHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.ChatTokenSp;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.FriendshipNetConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.ServerUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.MyPageFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.d.b.ImPrivateChatPresenter;
import com.pelnevel.android.lyyd.report.modules.common.im.rongyun.RYConversationActivity;
import com.pelnevel.android.lyyd.report.modules.common.im.rongyun.RYConversationListActivity;
import com.pelnevel.android.lyyd.report.modules.common.im.rongyun.RYSubConversationListActivtiy;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DBUtil;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import java.lang.reflect.Field;
import java.net.URI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * Instant messages: the shell connects with the token the school server hands out, a
 * user's page opens a private chat that sends a text, the My page's bell turns red when a message
 * arrives and opens the conversations.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    /**
     * Requests are matched on this exact path, both by lastRequest and by tokenRequests.
     */
    private static final String TOKEN = "/mobileapi/api/rongcloud/userToken";
    private static final String USER_INFO = "/mobileapi/api/user/getUserInfo";
    // school _ user _ type of the signed-in user
    private static final String ME = SignInStand.SCHOOL_ID + "_20230001_1";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        // The returned server object is where every later answerData and lastRequest goes.
        server = AppStand.signedIn();
        // what an earlier test in this process connected
        RongIM.getInstance().logout();
        // rongIm is a static field, so it is reached by reflection and set with a null receiver;
        // left set, the presenter would keep the previous test's connection.
        Field connected = ImPrivateChatPresenter.class.getDeclaredField("rongIm");
        connected.setAccessible(true);
        connected.set(null, null);
        // The field is static, so it is reset here because a previous test may have cleared it.
        ChatConfig.tokenDirty = true;
    }

    private MainActivity connectedShell() throws Exception {
        // The answer must be registered before launch, because the shell asks for the token as it
        // starts.
        server.answerData(TOKEN, "{\"code\":\"200\",\"token\":\"" + ME + "\"}");
        MainActivity shell = AppStand.launchShell();
        // Blocks until the shell has sent the token request, so callers can assert on the
        // connection right away.
        SignInStand.awaitRequest(TOKEN);
        return shell;
    }

    /** The next screen the app opened, resolved as Android resolves its intent, started. */
    private static <T extends Activity> T startResolved() throws Exception {
        // The app may open screens with implicit intents, which AppStand.start cannot build
        // directly.
        Intent intent = SignInStand.awaitNextScreen();
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        // Making the intent explicit with the resolved package and class gives the same screen
        // Android would pick from the manifest.
        intent.setClassName(target.packageName, target.name);
        return AppStand.start(intent);
    }

    private static String user(String userId, String nickName) {
        return "{\"userId\":\"" + userId + "\",\"userType\":\"1\",\"schoolId\":\"" + SignInStand.SCHOOL_ID
                + "\",\"userSchool\":\"" + SignInStand.SCHOOL_ID + "\",\"nickName\":\"" + nickName
                + "\",\"fullName\":\"" + nickName + "\",\"avatar\":\"a-2\"}";
    }

    private static Message from(String chatId, String text) {
        // The target is the signed-in user and the sender is chatId, which makes this an incoming
        // private message to ME.
        Message message = Message.obtain(ME, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        message.setSenderUserId(chatId);
        return message;
    }

    private UserDetailActivity userPage(String userId) throws Exception {
        // buildUrl gives a full URL, and getPath keeps only the path, because the server object
        // answers by path.
        server.answerData(URI.create(new FriendshipNetConfig().buildUrl("getRelationship")).getPath(),
                "{\"status\":\"0\",\"noteName\":\"\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class);
        // These three extras name the user whose page opens; the talk button uses them to pick the
        // chat.
        intent.putExtra("targetId", userId);
        intent.putExtra("targetSchoolId", SignInStand.SCHOOL_ID);
        intent.putExtra("targetUserType", "1");
        return AppStand.start(intent);
    }

    @Test
    public void shellConnectsAndAUsersPageOpensAChatThatSends() throws Exception {
        connectedShell();
        // the token was asked for the signed-in user, and the IM server took it
        assertTrue(server.lastRequest(TOKEN).body, server.lastRequest(TOKEN).body.contains("张三"));
        assertEquals(ME, RongIM.getInstance().getCurrentUserId());
        assertEquals(ME, ChatTokenSp.getCurChatToken());

        // Answered before the page opens, so the page's user lookup gets the nickname that the
        // chat title is later checked for.
        server.answerData(USER_INFO, user("20230002", "李四"));
        UserDetailActivity page = userPage("20230002");
        page.findViewById(R.id.my_user_detail_talk).performClick();
        // The talk button's intent is turned into the conversation screen by startResolved.
        RYConversationActivity chat = startResolved();
        assertTrue(AppStand.texts(chat), AppStand.texts(chat).contains("李四"));

        RongExtension input = (RongExtension) chat.findViewById(R.id.rc_extension);
        EditText text = input.getInputEditText();
        text.setText("明天见");
        input.getSendButton().performClick();
        text.setText("带上书");
        input.getSendButton().performClick();
        // Sending runs asynchronously; settle waits until it is done before the list is read.
        SignInStand.settle();

        // both texts listed under the user's own nickname, sent to the chat id of the user's page
        String shown = AppStand.texts(chat);
        assertTrue(shown, shown.contains("三儿: 明天见") && shown.contains("三儿: 带上书"));
        // Both sends land in the history of the chat id built from the page's extras.
        assertEquals(2, RongIM.getInstance().getHistoryMessages(SignInStand.SCHOOL_ID + "_20230002_1").size());
        // The input is emptied after each send.
        assertEquals("", text.getText().toString());

        // the title bar's own back arrow leaves the chat
        View back = chat.findViewById(R.id.toolBar_image_left_but);
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void bellTurnsRedOnArrivalAndOpensTheConversations() throws Exception {
        MainActivity shell = connectedShell();
        // the My page's own counts
        ServerUrls urls = new ServerUrls();
        // The My page fetches these three counts as it opens, so they are answered before myPage
        // is created.
        server.answerData(URI.create(urls.buildUrl(ServerType.LIANYI, "lyscore/getScores")).getPath(), "\"\"");
        server.answerData(URI.create(urls.buildUrl(ServerType.LIANYI, "friendShip/getFriendshipCount")).getPath(), "{\"fans\":\"1\",\"follows\":\"2\"}");
        server.answerData(URI.create(urls.buildUrl(ServerType.LIANYI, "circle/getMyPostAmount")).getPath(), "{\"myPost\":\"3\"}");
        MyPageFragment myPage = AppStand.myPage(shell);
        // No message has arrived yet, so the bell starts out plain.
        assertFalse(myPage.hasUnreadMessages());

        // Only 20230003 gets a user-info answer; the row for 20230004 is checked only for its text
        // and count.
        server.answerData(USER_INFO, user("20230003", "王五"));
        // Three messages from two senders, with 20230003 sending both the first and the last.
        RongIM.getInstance().onMessageReceived(from(SignInStand.SCHOOL_ID + "_20230003_1", "交作业了吗"));
        RongIM.getInstance().onMessageReceived(from(SignInStand.SCHOOL_ID + "_20230004_1", "开会"));
        RongIM.getInstance().onMessageReceived(from(SignInStand.SCHOOL_ID + "_20230003_1", "在吗"));
        assertTrue(myPage.hasUnreadMessages());

        myPage.getView().findViewById(R.id.toolBar_image_but).performClick();
        RYSubConversationListActivtiy list = startResolved();
        SignInStand.settle();
        String shown = AppStand.texts(list);
        assertTrue(shown, shown.startsWith("消息列表"));
        // newest first: each with its latest text and unread count; names from the school server
        assertTrue(shown, shown.contains("王五\n在吗\n2\n") && shown.contains("开会\n1\n"));
        // 20230003's latest message arrived last, so its row is listed above 20230004's.
        assertTrue(shown, shown.indexOf("在吗") < shown.indexOf("开会"));
        assertNotNull(server.lastRequest(USER_INFO));
        // the kit holds the name and avatar the app looked up
        String avatar = RongIM.getInstance().getUserInfo(SignInStand.SCHOOL_ID + "_20230003_1").getPortraitUri().toString();
        assertTrue(avatar, avatar.contains("a-2"));

        // The list screen's ListView is found by walking the window's view tree.
        ListView rows = findList(list.getWindow().getDecorView());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        RYConversationActivity chat = startResolved();
        String messages = AppStand.texts(chat);
        assertTrue(messages, messages.contains("王五: 交作业了吗") && messages.contains("王五: 在吗"));
        // still one unread conversation
        assertTrue(myPage.hasUnreadMessages());
        assertEquals(0, RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, SignInStand.SCHOOL_ID + "_20230003_1"));
    }

    @Test
    public void notificationOfSeveralChatsOpensTheConversationList() throws Exception {
        connectedShell();
        RongIM.getInstance().onMessageReceived(from(SignInStand.SCHOOL_ID + "_20230003_1", "交作业了吗"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // one chat: the notification opens it
        assertEquals(RYConversationActivity.class, opened(notifications));

        RongIM.getInstance().onMessageReceived(from(SignInStand.SCHOOL_ID + "_20230004_1", "开会"));
        // A second sender switches the notification's target to the conversation list.
        assertEquals(RYConversationListActivity.class, opened(notifications));
        Intent intent = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The saved intent is made explicit so AppStand.start can build the list screen.
        intent.setClass(RuntimeEnvironment.getApplication(), RYConversationListActivity.class);
        RYConversationListActivity list = AppStand.start(intent);
        String shown = AppStand.texts(list);
        // Each sender shows one unread message, and the newer one is listed first.
        assertTrue(shown, shown.indexOf("开会\n1") >= 0 && shown.indexOf("开会") < shown.indexOf("交作业了吗\n1"));
    }

    /** The screen the latest notification's intent resolves to. */
    private static Class<?> opened(NotificationManager notifications) throws Exception {
        // Only get(0) is read, so each call sees the first notification the shadow lists.
        Intent intent = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        return Class.forName(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
    }

    @Test
    public void withoutAConnectionTheChatSaysSoAndAsksForATokenAgain() throws Exception {
        // A non-200 code gives no token, so the shell ends up without a connection.
        server.answerData(TOKEN, "{\"code\":\"401\",\"errorMessage\":\"no user\"}");
        // connectedShell is not used here, because it would answer with a valid token.
        AppStand.launchShell();
        SignInStand.awaitRequest(TOKEN);
        assertNull(RongIM.getInstance().getCurrentUserId());

        server.answerData(USER_INFO, user("20230002", "李四"));
        userPage("20230002").findViewById(R.id.my_user_detail_talk).performClick();
        SignInStand.settle();
        // Without a connection, the talk button shows the chat_error toast and opens no screen.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chat_error), ShadowToast.getTextOfLatestToast());
        assertNull(AppStand.nextStarted());
        // The failed chat attempt makes the app ask for a token a second time; await polls until
        // the count reaches 2.
        SignInStand.await(() -> tokenRequests() == 2);
    }

    @Test
    public void anEmptyTokenIsAskedForAgainUntilTheServerGivesOne() throws Exception {
        server.answerData(TOKEN, "{\"code\":\"200\",\"token\":\"\"}");
        AppStand.launchShell();
        // the IM server refuses the empty token: it is cleared and asked for again
        SignInStand.await(() -> tokenRequests() >= 2);
        assertNull(RongIM.getInstance().getCurrentUserId());

        // Changing the answer is enough; the next retry picks it up without a relaunch.
        server.answerData(TOKEN, "{\"code\":\"200\",\"token\":\"" + ME + "\"}");
        SignInStand.await(() -> ME.equals(RongIM.getInstance().getCurrentUserId()));
        assertEquals(ME, ChatTokenSp.getCurChatToken());
    }

    @Test
    public void eachSenderKeepsOneRowWithItsLatestTextAndUnreadCount() throws Exception {
        connectedShell();
        // The sender id used for the outgoing message, the incoming text and the picture.
        String a = SignInStand.SCHOOL_ID + "_20230003_1";
        // the user's own message sets no unread flag
        RongIM.getInstance().sendMessage(Message.obtain(a, Conversation.ConversationType.PRIVATE, TextMessage.obtain("收到")));
        // The message sent by the user leaves the shared-preferences flag false.
        assertFalse(unreadFlag());

        RongIM.getInstance().onMessageReceived(from(a, "交作业了吗"));
        Message picture = Message.obtain(ME, Conversation.ConversationType.PRIVATE, new ImageMessage());
        picture.setSenderUserId(a);
        RongIM.getInstance().onMessageReceived(picture);
        RongIM.getInstance().onMessageReceived(from(SignInStand.SCHOOL_ID + "_20230004_1", "开会"));

        assertTrue(unreadFlag());
        // One row per sender: a's text and picture give a count of 2, with the picture's
        // placeholder as the latest text.
        assertEquals("[图片] 2", row(a));
        assertEquals("开会 1", row(SignInStand.SCHOOL_ID + "_20230004_1"));
        // The outgoing message is stored under ME as the sender, with no unread count.
        assertEquals("收到 0", row(ME));
    }

    @Test
    public void aChatTableMissingFromAStoredDatabaseIsMadeAtStart() throws Exception {
        // a database of a version before chat: the tables listed ahead of "im" are there
        AppDatabaseHelper helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        // Dropping the table makes the stored database look like one made before the chat table
        // existed.
        helper.getWritableDatabase().execSQL("DROP TABLE im");
        DBUtil.initDb("ybg3.db", helper);
        connectedShell();
        RongIM.getInstance().onMessageReceived(from(SignInStand.SCHOOL_ID + "_20230004_1", "开会"));
        assertEquals("开会 1", row(SignInStand.SCHOOL_ID + "_20230004_1"));
    }

    @Test
    public void noChatOpensWithOneself() throws Exception {
        connectedShell();
        // 20230001 is the signed-in user's own id, the middle part of ME.
        server.answerData(USER_INFO, user("20230001", "三儿"));
        userPage("20230001").findViewById(R.id.my_user_detail_talk).performClick();
        SignInStand.settle();
        // Clicking talk on one's own page opens no screen.
        assertNull(AppStand.nextStarted());
    }

    private int tokenRequests() {
        int count = 0;
        // Every recorded request whose path equals TOKEN counts, whatever its body or answer.
        for (SchoolServerStub.Recorded request : server.requests()) {
            if (TOKEN.equals(request.path)) {
                count++;
            }
        }
        return count;
    }

    private static boolean unreadFlag() {
        // The flag is read from the "cur_user_info" preferences under the key buildKey makes, and
        // counts as false when it is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences("cur_user_info", Context.MODE_PRIVATE)
                .getBoolean(SharedPrefsCacheBase.buildKey("isHasUnreadMsg"), false);
    }

    /** The chat row of a sender: its text and unread count; the one row there must be. */
    private static String row(String sender) {
        // Rows are keyed by im_sendmessageid, and only the latest content and the unread count are
        // read.
        Cursor cursor = DBUtil.query("ybg3.db", "im", new String[]{"im_curcontent", "im_curmiscount"},
                "im_sendmessageid=?", new String[]{sender}, null, null);
        try {
            // Exactly one row per sender; zero or two rows fail the assertion.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // Both columns are joined with a space, for example "开会 1".
            return cursor.getString(0) + " " + cursor.getString(1);
        } finally {
            // Closed in finally, so the cursor is released even when the count assertion fails.
            cursor.close();
        }
    }

    private static ListView findList(View view) {
        // The search is depth-first and stops at the first ListView found, returning null when the
        // tree has none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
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
