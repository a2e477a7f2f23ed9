/*
 * Drives the home tab of the main shell against a stub school server. Each test signs in and sets
 * a canned home list answer naming its blocks, such as schedule, notification, banner or lightApp.
 * It then launches the shell and waits for the home request before reading any views. From there
 * it clicks through to the message list, an emergency detail, a web page or a light app, starting
 * each launched intent with the stand. It then checks what is shown and the request bodies sent.
 */
package com.pelnevel.android.lyyd.report.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.view.LightActivity;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainNotification;
import com.pelnevel.android.report.mobile_campus.module.main.view.EmcMessageDetailActivity;
import com.pelnevel.android.report.mobile_campus.module.main.view.MainNotificationActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab of the shell: its feed, and the notification list it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * The answer is a list of blocks, each with a name and its data under a matching key.
     */
    private static final String HOME_LIST = "/mobileapi/api/homePage/getList";
    /**
     * The answer is the detail text as a JSON string.
     */
    private static final String EMC_CONTENT = "/mobileapi/open/EmcMessageContent";
    /**
     * The pictures for the pop-up banner dialog over the shell.
     */
    private static final String POPUP = "/mobileapi/api/homePage/getBouncedPictures";
    /**
     * The paged message list behind the notification block's more button.
     */
    private static final String DATE_MESSAGE = "/mobileapi/api/messageShow/getDateMessage";

    @Test
    public void homeFeedShowsScheduleAndNotificationsAndOpensTheMessageList() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // A schedule block with two classes and a notification block with two notices.
        server.answerData(HOME_LIST, "[{\"name\":\"schedule\",\"dataSchedule\":["
                + "{\"TITLE\":\"高等数学\",\"ADDRESS\":\"A101\",\"KSSJ\":\"08:00\",\"JSSJ\":\"09:40\"},"
                + "{\"TITLE\":\"大学英语\",\"ADDRESS\":\"B202\",\"KSSJ\":\"10:00\",\"JSSJ\":\"11:40\"}]},"
                + "{\"name\":\"notification\",\"dataNotification\":["
                + "{\"TITLE\":\"停水通知\",\"CONTENT\":\"周五停水\",\"XLH\":\"1\",\"isEmc\":0},"
                + "{\"TITLE\":\"选课通知\",\"CONTENT\":\"下周选课\",\"XLH\":\"2\",\"isEmc\":0}]}]");
        // a first page longer than the screen
        StringBuilder more = new StringBuilder();
        // Notices 3 to 10 add eight rows to the two below, ten in all.
        for (int i = 3; i <= 10; i++) {
            more.append(",{\"TITLE\":\"通知").append(i).append("\",\"isEmc\":0}");
        }
        server.answerData(DATE_MESSAGE, "[{\"TITLE\":\"图书馆闭馆\",\"CONTENT\":\"周日闭馆\",\"isEmc\":0},"
                + "{\"TITLE\":\"校车调整\",\"CONTENT\":\"新时刻表\",\"isEmc\":0}" + more + "]");

        // Launching the shell sends the home request, so views are read only after it is seen.
        MainActivity shell = AppStand.launchShell();
        SignInStand.awaitRequest(HOME_LIST);
        RecyclerView feed = (RecyclerView) shell.findViewById(R.id.common_refresh_lv);
        // Two blocks in the answer give two feed rows.
        assertEquals(2, feed.getAdapter().getItemCount());
        String texts = AppStand.texts(shell);
        assertTrue(texts, texts.contains("高等数学") && texts.contains("大学英语"));
        assertTrue(texts, texts.contains("停水通知") && texts.contains("选课通知"));
        // The home request must carry zdlx 3, matched as text in the body.
        assertTrue(server.lastRequest(HOME_LIST).body.contains("\"zdlx\":\"3\""));

        // "more" on the notification block opens the message list
        shell.findViewById(MobileCampusResources.IdRes.notification_item_more).performClick();
        // The click only asks for a start; startNext starts that intent as the next screen.
        Activity messages = AppStand.startNext();
        assertTrue(messages instanceof MainNotificationActivity);
        SignInStand.awaitRequest(DATE_MESSAGE);
        ListView list = (ListView) messages.findViewById(MobileCampusResources.IdRes.common_refresh_lv);
        // Two named notices plus the eight added make ten rows on page 1.
        assertEquals(10, list.getAdapter().getCount());
        String shown = AppStand.texts(messages);
        assertTrue(shown, shown.contains("消息") && shown.contains("图书馆闭馆") && shown.contains("校车调整"));
        // The list opens on page 1, and the page number is sent as a string.
        assertTrue(server.lastRequest(DATE_MESSAGE).body.contains("\"page\":\"1\""));

        // scrolled to its end, the list adds page 2 below page 1
        server.answerData(DATE_MESSAGE, "[{\"TITLE\":\"食堂新菜\",\"isEmc\":0}]");
        // Scrolling 5000 pixels passes the end of the ten rows, which asks for the next page.
        list.scrollListBy(5000);
        // Waits until a page 2 request has been sent, then settles so its answer is shown.
        SignInStand.await(() -> server.lastRequest(DATE_MESSAGE).body.contains("\"page\":\"2\""));
        SignInStand.settle();
        assertEquals("图书馆闭馆", ((MainNotification) list.getAdapter().getItem(0)).TITLE);
        // Row 0 is still page 1's first notice and row 10 is page 2's notice, so page 2 was
        // appended rather than replacing page 1.
        assertEquals("食堂新菜", ((MainNotification) list.getAdapter().getItem(10)).TITLE);
    }

    @Test
    public void aMessageWhoseLinkHoldsNoAppOpensNothing() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // The home answer needs only a notification block, so that its more button exists.
        server.answerData(HOME_LIST, "[{\"name\":\"notification\",\"dataNotification\":[{\"TITLE\":\"停水通知\",\"isEmc\":0}]}]");
        // EXT is a JSON string holding an empty EXT_PARAMS object, so the message names no app.
        server.answerData(DATE_MESSAGE, "[{\"TITLE\":\"停水通知\",\"isEmc\":0,\"EXT\":\"{\\\"EXT_PARAMS\\\":{}}\"}]");
        MainActivity shell = AppStand.launchShell();
        SignInStand.awaitRequest(HOME_LIST);
        shell.findViewById(MobileCampusResources.IdRes.notification_item_more).performClick();
        Activity messages = AppStand.startNext();
        SignInStand.awaitRequest(DATE_MESSAGE);
        SignInStand.settle();

        ListView list = (ListView) messages.findViewById(MobileCampusResources.IdRes.common_refresh_lv);
        // The tap goes through the list's item click listener, as a user's tap would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(null, AppStand.nextStarted());
    }

    @Test
    public void anEmergencyNoticeOpensItsDetailAndAFailedDetailSaysSo() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // Two emergency notices with serial numbers 77 and 78, which the detail requests must
        // carry.
        server.answerData(HOME_LIST, "[{\"name\":\"notification\",\"dataNotification\":["
                + "{\"TITLE\":\"台风预警\",\"CONTENT\":\"停课\",\"XLH\":\"77\",\"channelCode\":\"emc\",\"isEmc\":1},"
                + "{\"TITLE\":\"地震演练\",\"CONTENT\":\"周三\",\"XLH\":\"78\",\"channelCode\":\"emc\",\"isEmc\":1}]}]");
        server.answerData(EMC_CONTENT, "\"全校今日停课，请留在宿舍\"");
        MainActivity shell = AppStand.launchShell();
        SignInStand.awaitRequest(HOME_LIST);

        LinearLayout rows = (LinearLayout) shell.findViewById(MobileCampusResources.IdRes.notificationContainer);
        // Each notice is a direct child of the container, so child 0 is the first notice.
        rows.getChildAt(0).performClick();
        Activity detail = AppStand.startNext();
        assertTrue(detail instanceof EmcMessageDetailActivity);
        // The detail screen fetches its text after it opens.
        SignInStand.awaitRequest(EMC_CONTENT);
        String shown = AppStand.texts(detail);
        assertTrue(shown, shown.contains("台风预警") && shown.contains("全校今日停课，请留在宿舍"));
        SchoolServerStub.Recorded sent = server.lastRequest(EMC_CONTENT);
        // Query and body are joined because the test does not fix where the detail request puts
        // its parameters.
        assertTrue(sent.toString(), (sent.query + sent.body).contains("77") && (sent.query + sent.body).contains("emc"));

        // From here the detail endpoint fails for the second notice.
        server.answerFailure(EMC_CONTENT, "500", "gone");
        rows.getChildAt(1).performClick();
        // The second notice's screen is started, and its failed request ends in the toast checked
        // below.
        AppStand.startNext();
        assertEquals("获取消息详情出错 , 请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBannerOpensItsWebPage() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // Two banner pages and two pop-up pictures, all pointing at the loopback address.
        server.answerData(HOME_LIST, "[{\"name\":\"banner\",\"dataBanner\":["
                + "{\"TP\":\"b1.png\",\"URL\":\"http://127.0.0.1/news/1\"},"
                + "{\"TP\":\"b2.png\",\"URL\":\"http://127.0.0.1/news/2\"}]}]");
        server.answerData(POPUP, "[{\"TP\":\"p1.png\",\"URL\":\"http://127.0.0.1/pop/1\"},"
                + "{\"TP\":\"p2.png\",\"URL\":\"http://127.0.0.1/pop/2\"}]");
        MainActivity shell = AppStand.launchShell();
        SignInStand.awaitRequest(HOME_LIST);

        // the pop-up banner over the shell: a tapped page opens its link
        ((ViewPager) ShadowDialog.getLatestDialog().findViewById(MobileCampusResources.IdRes.main_head_viewpager))
                .getChildAt(0).performClick();
        // The tapped pop-up page starts the web screen with its link in the url extra. Either
        // picture may be the tapped one, so only the prefix is checked.
        Intent popped = AppStand.nextStarted();
        assertEquals(WebViewActivity.class.getName(), popped.getComponent().getClassName());
        assertTrue(popped.getStringExtra("url").startsWith("http://127.0.0.1/pop/"));

        ViewPager banners = (ViewPager) shell.findViewById(MobileCampusResources.IdRes.main_head_viewpager);
        // isShown needs the pager and all its ancestors visible, so the banner block is on screen.
        assertTrue(banners.isShown());
        // a page the pager holds (the pages loop, so which one is left to the pager)
        View page = banners.getChildAt(0);
        page.performClick();
        Intent opened = AppStand.nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // Starting the web screen shows which link it loads into its WebView.
        WebViewActivity web = AppStand.start(opened);
        String loaded = shadowOf((WebView) web.findViewById(R.id.common_rl_wv)).getLastLoadedUrl();
        // Either link is accepted, since the looping pager leaves open which page is child 0.
        assertTrue(loaded, loaded.equals("http://127.0.0.1/news/1") || loaded.equals("http://127.0.0.1/news/2"));
    }

    @Test
    public void aLightAppBlockShowsItsPageAndOpensTheApp() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // URL is the card shown in the feed, and JUMP_TARGET is the page opened on a tap.
        server.answerData(HOME_LIST, "[{\"name\":\"lightApp\",\"datalightApp\":{\"APPID\":\"weather\",\"APPTYPE\":\"4\","
                + "\"TITLE\":\"校园天气\",\"URL\":\"http://127.0.0.1/weather/card\",\"JUMP_TARGET\":\"http://127.0.0.1/weather\"}}]");
        MainActivity shell = AppStand.launchShell();
        SignInStand.awaitRequest(HOME_LIST);

        assertTrue(AppStand.texts(shell).contains("校园天气"));
        // The card is a WebView inside the first feed row.
        WebView card = (WebView) ((ViewGroup) shell.findViewById(R.id.common_refresh_lv)).getChildAt(0)
                .findViewById(MobileCampusResources.IdRes.common_rl_wv);
        // The card loads the block's URL field.
        assertEquals("http://127.0.0.1/weather/card", shadowOf(card).getLastLoadedUrl());

        ((ViewGroup) shell.findViewById(R.id.common_refresh_lv)).getChildAt(0).performClick();
        Intent opened = AppStand.nextStarted();
        assertEquals(LightActivity.class.getName(), opened.getComponent().getClassName());
        // The appInfo extra carries JUMP_TARGET as its URL, not the card's address.
        assertEquals("http://127.0.0.1/weather", ((YDAPPInfo.DATABean) opened.getSerializableExtra("appInfo")).getURL());
    }
}
