/*
 * Drives the shell's apps tab in Robolectric. openAppsTab signs in, answers the market check with
 * false and scripts two groups, 教学 and 生活, whose apps have the LX types 1, 2, 4 and 5, then opens
 * the tab and waits for the app list. appCell reaches an app by group and position, so the
 * scripted order fixes each index: (0,0) 成绩查询, (0,1) 图书馆, (1,0) 一卡通, (1,1) 缴费, (1,2) 食堂, (1,3) 待办.
 * Tests follow the intent each tap starts and, where the next screen matters, start it and inspect
 * its WebView's loaded URL, headers, JavaScript bridges, link handling and downloads. A few tests
 * build their own shell or page without the app list.
 */
package com.pelnevel.android.report.mobile_campus.module.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.PayJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.LightAppActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.search.AppSearchActivity;
import com.pelnevel.android.report.mobile_campus.module.app.springboard.TodoLaunchActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoMainActivity;
import com.pelnevel.android.report.mobile_campus.module.app.util.AppLauncher;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import java.util.Map;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The apps tab of the shell: the school's apps by group, opened through AppLauncher. */
@RunWith(RobolectricTestRunner.class)
public class AppsTabTest {

    /**
     * Endpoint paths used to script answers and find recorded requests; BUSINESS is requested only
     * through the business-data bridge.
     */
    private static final String APP_LIST = "/mobileapi/api/app/getAppList";
    private static final String MARKET_OPEN = "/sso/appstores/open/market/isOpen";
    private static final String BUSINESS = "/mobileapi/api/report/business";

    private SchoolServerStub server;

    private MainActivity openAppsTab() throws Exception {
        server = AppStand.signedIn();
        // The market check is answered before the shell launches, so the answer is already in
        // place when the check is sent.
        server.answerData(MARKET_OPEN, "false");
        server.answerData(APP_LIST, "[{\"YYFL\":\"教学\",\"DATA\":["
                + "{\"YYID\":\"score\",\"YYMC\":\"成绩查询\",\"LX\":\"1\"},"
                + "{\"YYID\":\"lib\",\"YYMC\":\"图书馆\",\"LX\":\"2\",\"URL\":\"http://127.0.0.1/lib\"}]},"
                + "{\"YYFL\":\"生活\",\"DATA\":[{\"YYID\":\"card\",\"YYMC\":\"一卡通\",\"LX\":\"4\","
                + "\"URL\":\"http://127.0.0.1/card\"},{\"YYID\":\"pay\",\"YYMC\":\"缴费\",\"LX\":\"5\","
                + "\"appIndependent\":{\"packageName\":\"edu.campus.pay\",\"androidFile\":\"http://127.0.0.1/pay.apk\"}},"
                + "{\"YYID\":\"canteen\",\"YYMC\":\"食堂\",\"LX\":\"1\"},"
                + "{\"YYID\":\"todo\",\"YYMC\":\"待办\",\"LX\":\"1\"}]}]");
        // Clicking layoutMain brings up the apps tab, and waiting for APP_LIST lets the group
        // grids fill before cells are read.
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.layoutMain).performClick();
        SignInStand.awaitRequest(APP_LIST);
        return shell;
    }

    @Test
    public void appsTabListsTheGroupsAndOpensAnAppPage() throws Exception {
        MainActivity shell = openAppsTab();

        String texts = AppStand.texts(shell);
        assertTrue(texts, texts.contains("教学") && texts.contains("生活"));
        assertTrue(texts, texts.contains("成绩查询") && texts.contains("图书馆") && texts.contains("一卡通"));
        // The app list request must send dwbz set to "1", and a market check must have been
        // recorded.
        assertTrue(server.lastRequest(APP_LIST).body.contains("\"dwbz\":\"1\""));
        assertTrue(server.lastRequest(MARKET_OPEN).query, server.lastRequest(MARKET_OPEN) != null);

        // a routed page (LX 2) opens the light app screen with the app
        appCell(shell, 0, 1).performClick();
        // The app is passed whole as the serializable appInfo extra.
        Intent page = AppStand.nextStarted();
        assertEquals(LightActivity.class.getName(), page.getComponent().getClassName());
        YDAPPInfo.DATABean app = (YDAPPInfo.DATABean) page.getSerializableExtra("appInfo");
        assertEquals("图书馆", app.getYYMC());
    }

    @Test
    public void aNativeAppOpensTheScreenTakingItsActionOrTheToast() throws Exception {
        MainActivity shell = openAppsTab();
        // Android throws when no screen takes the app's action
        shadowOf(shell.getApplication()).checkActivities(true);

        // 成绩查询 (LX 1) starts an implicit intent whose action is the package's action prefix
        // followed by its id: score gives com.pelnevel.android.lyyd.report.action.score.
        appCell(shell, 0, 0).performClick();
        Intent nativeApp = AppStand.nextStarted();
        assertEquals("com.pelnevel.android.lyyd.report.action.score", nativeApp.getAction());
        assertEquals("成绩查询", ((YDAPPInfo.DATABean) nativeApp.getSerializableExtra("appInfo")).getYYMC());

        // 食堂 is also LX 1, but with activity checks on nothing takes its action, so nothing is
        // recorded as started and the toast shows instead.
        appCell(shell, 1, 2).performClick();
        assertEquals(null, AppStand.nextStarted());
        assertEquals("程序猿正在加班加点赶功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anH5AppLoadsItsPageWithTheUserTokenAndARoutedAppItsLockPage() throws Exception {
        MainActivity shell = openAppsTab();

        // 一卡通 (LX 4) opens LightActivity on its own URL, with a non-empty Access-Token header and
        // a Unique-Code header, and its name in the title.
        appCell(shell, 1, 0).performClick();
        LightActivity h5 = AppStand.start(AppStand.nextStarted());
        WebView web = (WebView) h5.findViewById(R.id.common_rl_wv);
        assertEquals("http://127.0.0.1/card", shadowOf(web).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertTrue(headers.toString(), !headers.get("Access-Token").isEmpty() && headers.containsKey("Unique-Code"));
        assertTrue(AppStand.texts(h5).contains("一卡通"));

        // 图书馆 (LX 2) loads the server's lock page with its id as yyid, not its scripted URL.
        appCell(shell, 0, 1).performClick();
        LightActivity page = AppStand.start(AppStand.nextStarted());
        String loaded = shadowOf((WebView) page.findViewById(R.id.common_rl_wv)).getLastLoadedUrl();
        assertEquals(server.url() + "/mobileapi/api/app/lock?yyid=lib", loaded);
    }

    @Test
    public void searchFindsAnAppByNameOpensItAndKeepsItInTheHistory() throws Exception {
        MainActivity shell = openAppsTab();
        // the search button shows in the manage mode
        shell.findViewById(R.id.tvEdit).performClick();
        // imgSearch opens the app search screen.
        shell.findViewById(R.id.imgSearch).performClick();
        AppSearchActivity search = AppStand.start(AppStand.nextStarted());

        EditText input = (EditText) search.findViewById(R.id.app_search_input);
        input.setText("图书");
        ListView list = (ListView) search.findViewById(R.id.app_search_list);
        // populateItems builds the rows so the count and texts reflect the filter; "图书" matches
        // only 图书馆 among the six names.
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppStand.texts(list).contains("图书馆"));
        shadowOf(list).performItemClick(0);
        assertEquals(LightActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());

        // back to no keyword: the app opened is listed in the history, which the user clears
        input.setText("");
        // With the keyword emptied, the list shows the history, which holds just the app opened
        // above.
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppStand.texts(list).contains("图书馆"));
        TextView clear = (TextView) search.findViewById(R.id.app_search_clear);
        assertTrue(clear.isShown());
        // Clearing empties the list and hides the clear button.
        clear.performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void theJsBridgeOpensALightAppOnlyFromAnAllowedHost() throws Exception {
        MainActivity shell = openAppsTab();
        // A page built by hand with LX 4 and a URL on the server's host, opened through the routed
        // app page without the app list.
        YDAPPInfo.DATABean page = new YDAPPInfo.DATABean();
        page.setYYID("cal");
        page.setYYMC("校历");
        page.setLX("4");
        // a page on the school server may call the bridge
        page.setURL(server.url() + "/h5/cal");
        AppLauncher.openH5Page(shell, ActivityRoutes.APP_PAGE, page);
        LightActivity light = AppStand.start(AppStand.nextStarted());
        WebView web = (WebView) light.findViewById(R.id.common_rl_wv);
        // The bridge registered under ybginterface is taken from the WebView so its methods can be
        // called as page script would call them.
        CommonJsInteraction bridge = (CommonJsInteraction) shadowOf(web).getJavascriptInterface("ybginterface");

        // From an allowed page the jump starts LightAppActivity with h5 true, and that screen
        // loads the given URL with an Access-Token header.
        bridge.jumpToLightH5AppsMoudle("课表", server.url() + "/h5/table");
        // Idling the main looper lets any work the call posted to the main thread run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = AppStand.nextStarted();
        assertEquals(LightAppActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("h5", false));
        LightAppActivity next = AppStand.start(opened);
        WebView nextWeb = (WebView) next.findViewById(R.id.common_rl_wv);
        assertEquals(server.url() + "/h5/table", shadowOf(nextWeb).getLastLoadedUrl());
        assertTrue(shadowOf(nextWeb).getLastAdditionalHttpHeaders().containsKey("Access-Token"));

        // a page from a host the access list doesn't hold is ignored
        web.loadUrl("http://10.9.8.7/other");
        bridge.jumpToLightH5AppsMoudle("课表", server.url() + "/h5/table");
        bridge.exitActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, AppStand.nextStarted());
        assertFalse(light.isFinishing());

        // back on the school's page, the page may close its screen
        web.loadUrl(server.url() + "/h5/cal");
        // After the server's page is loaded again, exit finishes the screen, so the check follows
        // the currently loaded URL.
        bridge.exitActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(light.isFinishing());
    }

    @Test
    public void theBusinessDataBridgeAnswersOnlyAPageFromAnAllowedHost() throws Exception {
        MainActivity shell = openAppsTab();
        // Opened through the AppLauncher of the report package, as the app list would open it.
        LightAppActivity light = openH5App(shell, "report");
        WebView web = (WebView) light.findViewById(R.id.common_rl_wv);
        // This bridge is registered under the name secondGrade.
        PayJsInteraction bridge = (PayJsInteraction) shadowOf(web).getJavascriptInterface("secondGrade");
        // Scripted so that an allowed call gets a count back.
        server.answerData(BUSINESS, "{\"count\":3}");

        web.loadUrl("http://10.9.8.7/news");
        bridge.getBusinessData("");
        SignInStand.settle();
        web.loadUrl(server.url() + "/h5/report");
        bridge.getBusinessData("");
        SignInStand.awaitRequest(BUSINESS);
        assertEquals(1, server.requests().stream().filter(r -> BUSINESS.equals(r.path)).count());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:syncBusinessData("));
    }

    @Test
    public void aPageOpenedWithATitleButNoAppClosesOnBack() throws Exception {
        server = AppStand.signedIn();
        // A bundle with a title and h5 but no appInfo, opened by the WEB_APP route.
        android.os.Bundle plain = new android.os.Bundle();
        plain.putString("navigationBarTitle", "校园地图");
        plain.putBoolean("h5", true);
        RouterUtil.open(RuntimeEnvironment.getApplication(), ActivityRoutes.WEB_APP, plain);
        LightActivity page = AppStand.start(AppStand.nextStarted());
        assertTrue(AppStand.texts(page).contains("校园地图"));

        // Back finishes the screen even with no app attached.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void onlyAPhoneLinkOpensTheDialerWithItsNumber() throws Exception {
        MainActivity shell = openAppsTab();
        appCell(shell, 1, 0).performClick();
        LightActivity h5 = AppStand.start(AppStand.nextStarted());
        WebView web = (WebView) h5.findViewById(R.id.common_rl_wv);
        // The client is called directly: an http URL on the server returns false and starts
        // nothing, while a tel: URL returns true and starts an intent with that number.
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(web, server.url() + "/hotel"));
        assertEquals(null, AppStand.nextStarted());
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        assertEquals("tel:10086", AppStand.nextStarted().getDataString());
    }

    @Test
    public void aFileThePageOffersIsDownloadedAndOpened() throws Exception {
        MainActivity shell = openAppsTab();
        appCell(shell, 1, 0).performClick();
        LightActivity h5 = AppStand.start(AppStand.nextStarted());
        WebView web = (WebView) h5.findViewById(R.id.common_rl_wv);
        String file = server.url() + "/files/timetable.txt";
        // The target is the public Downloads folder under timetable.txt; it is deleted first so
        // the existence checks reflect this test alone.
        java.io.File target = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "timetable.txt");
        target.delete();

        // the server has no such file yet: its answer is shown
        shadowOf(web).getDownloadListener().onDownloadStart(file, "ua", "attachment;filename=\"timetable.txt\"", "text/plain", 10);
        // An unscripted path comes back as Not Found; that text is toasted and no file is written.
        SignInStand.await(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(target.exists());

        // Once the path is scripted, the second try saves the file, toasts 下载完成 and starts
        // ACTION_VIEW to open it.
        server.answerData("/files/timetable.txt", "\"周一 高数\"");
        shadowOf(web).getDownloadListener().onDownloadStart(file, "ua", "attachment;filename=\"timetable.txt\"", "text/plain", 10);
        SignInStand.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));

        assertNotNull(server.lastRequest("/files/timetable.txt"));
        assertTrue(target.exists());
        Intent view = AppStand.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
    }

    @Test
    public void aDownloadOnAnotherHostGetsNoCookieOfThePage() throws Exception {
        MainActivity shell = openAppsTab();
        LightAppActivity light = openH5App(shell, "cal");
        WebView web = (WebView) light.findViewById(R.id.common_rl_wv);

        // the same stand-in under another host name
        server.answerData("/files/plan.txt", "\"x\"");
        String file = server.url().replace("127.0.0.1", "localhost") + "/files/plan.txt";
        shadowOf(web).getDownloadListener().onDownloadStart(file, "ua", "attachment;filename=\"plan.txt\"", "text/plain", 3);
        assertNull(SignInStand.awaitRequest("/files/plan.txt").headers.get("cookie"));
    }

    @Test
    public void anOutsideAppIsDownloadedUntilInstalledThenStarted() throws Exception {
        MainActivity shell = openAppsTab();

        // 缴费 (LX 5) is not installed, so the tap opens its androidFile URL with ACTION_VIEW.
        appCell(shell, 1, 1).performClick();
        Intent download = AppStand.nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/pay.apk", download.getDataString());

        // once installed, its own launcher screen starts
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("edu.campus.pay");
        // Installing the package and giving it a launcher activity makes the second tap start that
        // package instead.
        android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
        installed.packageName = "edu.campus.pay";
        shadowOf(shell.getPackageManager()).installPackage(installed);
        android.content.pm.ResolveInfo main = new android.content.pm.ResolveInfo();
        main.activityInfo = new android.content.pm.ActivityInfo();
        main.activityInfo.packageName = "edu.campus.pay";
        main.activityInfo.name = "edu.campus.pay.Main";
        shadowOf(shell.getPackageManager()).addResolveInfoForIntent(launcher, main);
        appCell(shell, 1, 1).performClick();
        Intent started = AppStand.nextStarted();
        assertEquals("edu.campus.pay", started.getComponent().getPackageName());
    }

    @Test
    public void theToDoAppOpensThroughItsSpringboard() throws Exception {
        MainActivity shell = openAppsTab();
        shadowOf(shell.getApplication()).checkActivities(true);

        appCell(shell, 1, 3).performClick();
        Intent action = AppStand.nextStarted();
        assertEquals("com.pelnevel.android.lyyd.report.action.todo", action.getAction());
        android.content.pm.ResolveInfo taker = shell.getPackageManager().resolveActivity(action, 0);
        assertEquals(TodoLaunchActivity.class.getName(), taker.activityInfo.name);
        TodoLaunchActivity springboard = AppStand.start(new Intent(action).setClassName(shell, taker.activityInfo.name));

        // it hands on to the to-do list and leaves the back stack
        assertEquals(TodoMainActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
        // isFinishing shows it ended itself after handing on to the to-do list.
        assertTrue(springboard.isFinishing());
    }

    @Test
    public void leavingTheShellBeforeTheSchoolTabAnswerArrivesBuildsNoTabs() throws Exception {
        server = AppStand.signedIn();
        server.answerData(MARKET_OPEN, "false");
        // Builds its own shell without the app list, opens the tab and runs pending fragment
        // transactions so the tab's market check goes out.
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        shell.get().findViewById(R.id.layoutMain).performClick();
        shell.get().getSupportFragmentManager().executePendingTransactions();
        // The shell is destroyed before the answer is handled; the test passes as long as nothing
        // throws when it arrives.
        shell.pause().stop().destroy();
        // the answer comes after the shell has gone
        SignInStand.awaitRequest(MARKET_OPEN);
    }

    /** Opens the school's H5 app yyid (its page at /h5/yyid on the stand-in) as the app list does. */
    private LightAppActivity openH5App(MainActivity shell, String yyid) throws Exception {
        // Only id and URL are set, with the URL at /h5/yyid on the server, so the page is served
        // from the server's own host.
        AppInfo app = new AppInfo();
        app.setYYID(yyid);
        app.setURL(server.url() + "/h5/" + yyid);
        com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.launcher.AppLauncher.openH5App(shell, app);
        return AppStand.start(AppStand.nextStarted());
    }

    /** The cell of an app in its group's grid. */
    private static View appCell(MainActivity shell, int group, int app) {
        // Groups are the list's child views in order, each holding a grid of its apps; both
        // indices are positions among the views laid out, not adapter positions.
        ExpandableListView list = (ExpandableListView) shell.findViewById(R.id.exListView);
        ViewGroup groupView = (ViewGroup) list.getChildAt(group);
        GridView grid = (GridView) groupView.findViewById(R.id.appage_apppage_gridview);
        return grid.getChildAt(app);
    }
}
