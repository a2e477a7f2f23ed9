/*
 * Drives the announcement screens through the server that AppStand.signedIn() returns, which the
 * tests pre-answer per API path and whose recorded requests they then inspect. Each flow starts
 * either from the app list through openApp or directly from an Intent. It then waits with
 * SignInStand.settle() or await() before reading texts, rows or MultiStateView states. press and
 * settledState are public static helpers. press finds a dialog button by its visible text, and
 * settledState waits for a screen to leave its CONTENT state.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Announcements: opened from the shell's app list, the type tabs and each type's list, a
 * detail with its attachment downloaded, and the search, against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    /**
     * Every announcement endpoint is this prefix plus the method name, so answers and request
     * lookups must use the same prefix to match.
     */
    private static final String API = "/mobileapi/api/announcement/";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        // Each test starts signed in. The home page list gets an empty answer before any screen is
        // opened.
        server = AppStand.signedIn();
        server.answerData("/mobileapi/api/homePage/getList", "[]");
    }

    /** Opens a native app the way the app list does (LX "1"), by the action the manifest gives it. */
    public static <T> T openApp(String yyid, String name) throws Exception {
        // The unchecked cast lets the caller name the activity type it expects, so a wrong
        // expectation fails with a ClassCastException at the assignment.
        return (T) AppStand.openNative(yyid, name);
    }

    /** Presses the button of the dialog on screen that reads so. */
    public static void press(String label) {
        // Only the most recent dialog is searched, so press must run right after the click that
        // shows it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View button = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, button);
        button.performClick();
    }

    /**
     * The search is depth-first in child order and returns the first TextView whose whole text
     * equals the label. It returns null when none matches, which press reports as a failure with
     * the label as the message.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void typesListDetailAndAttachment() throws Exception {
        // There are two types, and the pager asserted below must hold one page per type.
        server.answerData(API + "getTypeList", "[{\"MC\":\"学校公告\",\"DM\":\"01\",\"isnotRead\":\"2\"},"
                + "{\"MC\":\"教务通知\",\"DM\":\"02\"}]");
        server.answerData(API + "getListByType", "[{\"XLH\":\"a1\",\"BT\":\"寒假放假通知\",\"BMMC\":\"校办\","
                + "\"FBSJ\":\"2024-01-10 08:00:00\",\"SFZD\":\"1\"},{\"XLH\":\"a2\",\"BT\":\"图书馆闭馆\",\"BMMC\":\"图书馆\","
                + "\"FBSJ\":\"2024-01-11\",\"SFZD\":\"0\"}]");

        MainActivity main = openApp("announcement", "通知公告");
        SignInStand.settle();

        String tabs = AppStand.texts(main);
        assertTrue(tabs, tabs.contains("通知公告") && tabs.contains("学校公告") && tabs.contains("教务通知"));
        ViewPager pager = (ViewPager) main.findViewById(R.id.common_ll_v4vp);
        // ViewPager keeps one page on each side of the current one by default, so both type pages
        // are created and both send their first-page request.
        assertEquals(2, pager.getAdapter().getCount());
        // each type's page asked for its own first page
        String sent = server.requests().toString();
        assertTrue(sent, sent.contains("type=01&currentPage=1&pageSize=10") && sent.contains("type=02&currentPage=1"));

        ListView list = (ListView) main.findViewById(R.id.common_refresh_lv);
        String rows = AppStand.rows(list);
        // The first row's publish time includes a time of day, which the row must not show; only
        // its date part may appear.
        assertTrue(rows, rows.contains("寒假放假通知") && rows.contains("校办") && rows.contains("2024-01-10")
                && rows.contains("图书馆闭馆") && !rows.contains("08:00"));

        // the first announcement opens its detail, with one attachment served by the stand-in
        String fileUrl = server.url() + "/files/plan.pdf";
        // The attachment address points back at this server, so the download can be checked both
        // as a request and as a saved file.
        server.answerBytes("/files/plan.pdf", "application/pdf", "PDF-DATA".getBytes(StandardCharsets.UTF_8));
        server.answerData(API + "getDetail", "{\"XLH\":\"a1\",\"BT\":\"寒假放假通知\",\"FBSJ\":\"2024-01-10\",\"BMMC\":\"校办\","
                + "\"NR\":\"<p>1月15日放假</p>\",\"bpm_attachment\":[{\"mc\":\"plan.pdf\",\"dz\":\"" + fileUrl + "\"}],"
                + "\"oa_attachment\":[]}");
        // Row 0 is the first announcement in the answer, so its XLH value is what the detail
        // request must carry.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        DetailActivity detail = AppStand.startNext();
        SignInStand.settle();

        assertTrue(server.requests().toString(), server.requests().toString().contains("xlh=a1"));
        String shown = AppStand.texts(detail);
        assertTrue(shown, shown.contains("公告详情") && shown.contains("寒假放假通知") && shown.contains("发布单位:\u3000校办")
                && shown.contains("plan.pdf"));

        LinearLayout attachments = (LinearLayout) detail.findViewById(R.id.fj_list);
        attachments.getChildAt(0).performClick();
        // Tapping an attachment that is not yet saved only asks first; the download starts when
        // the dialog is confirmed.
        press("确定");
        // The request arriving does not mean the file is written, so a second wait checks that the
        // file exists before its bytes are read.
        SignInStand.await(() -> server.lastRequest("/files/plan.pdf") != null);
        File saved = new File(StoragePaths.attachmentDir, "plan.pdf");
        SignInStand.await(saved::exists);
        assertEquals("PDF-DATA", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void searchFromTheTitleBar() throws Exception {
        server.answerData(API + "getTypeList", "[{\"MC\":\"学校公告\",\"DM\":\"01\"}]");
        server.answerData(API + "getListByType", "[]");
        server.answerData(API + "getListByTitle", "[{\"XLH\":\"a1\",\"BT\":\"寒假放假通知\",\"BMMC\":\"校办\"},"
                + "{\"XLH\":\"a3\",\"BT\":\"国庆放假安排\",\"BMMC\":\"人事处\"}]");
        MainActivity main = openApp("announcement", "通知公告");

        // The title bar's image button is the way into search.
        main.findViewById(R.id.toolBar_image_but).performClick();
        SearchActivity search = AppStand.startNext();
        // an empty keyword is refused
        search.findView(R.id.navigation_bar_search_iv_search_btn).performClick();
        assertTrue(ShadowToast.showedToast(search.getString(R.string.input_can_not_be_empty)));
        assertNull(server.lastRequest(API + "getListByTitle"));

        ((EditText) search.findView(R.id.navigation_bar_search_et_input_search_key)).setText(" 放假 ");
        search.findView(R.id.navigation_bar_search_iv_search_btn).performClick();
        SearchResultActivity result = AppStand.startNext();
        SignInStand.settle();

        SchoolServerStub.Recorded asked = server.lastRequest(API + "getListByTitle");
        assertTrue(asked.body, URLDecoder.decode(asked.body, "UTF-8").contains("title=放假&currentPage=1"));
        String rows = AppStand.rows((ListView) result.findViewById(R.id.common_refresh_lv));
        assertTrue(rows, rows.contains("寒假放假通知") && rows.contains("国庆放假安排") && rows.contains("人事处"));

        // the keyword is kept in the search history
        SearchActivity again = AppStand.start(new Intent(main, SearchActivity.class));
        assertTrue(AppStand.rows((ListView) again.findViewById(R.id.search_history_list_lv)).contains("放假"));
    }

    @Test
    public void aFailedNextPageKeepsTheListAndIsAskedForAgain() throws Exception {
        server.answerData(API + "getTypeList", "[{\"MC\":\"学校公告\",\"DM\":\"01\"}]");
        // The first page holds one row, and that row must survive the failed load below.
        server.answerData(API + "getListByType", "[{\"XLH\":\"a1\",\"BT\":\"寒假放假通知\"}]");
        MainActivity main = openApp("announcement", "通知公告");
        SignInStand.settle();
        PullToRefreshLayout layout = (PullToRefreshLayout) main.findViewById(R.id.common_refresh_layout);

        // From here on, the list endpoint answers with a failure whose code is "1".
        server.answerFailure(API + "getListByType", "1", "服务异常");
        // Dragging up from three quarters to one quarter of the height, for example from 750 to
        // 250 on a 1000-pixel layout, pulls for the next page.
        AppStand.drag(layout, layout.getHeight() * 3 / 4, layout.getHeight() / 4);
        SignInStand.await(() -> server.lastRequest(API + "getListByType").body.contains("currentPage=2"));
        SignInStand.settle();
        // The failed page must leave the page showing its content instead of switching it to an
        // error or empty state.
        assertEquals(MultiStateView.ViewState.CONTENT,
                ((MultiStateView) main.findViewById(R.id.common_multi_state_view)).getViewState());

        server.answerData(API + "getListByType", "[{\"XLH\":\"a2\",\"BT\":\"图书馆闭馆\"}]");
        AppStand.drag(layout, layout.getHeight() * 3 / 4, layout.getHeight() / 4);
        SignInStand.settle();
        // The retry still asks for page 2, so a failure must not advance the page counter.
        assertTrue(server.lastRequest(API + "getListByType").body, server.lastRequest(API + "getListByType").body.contains("currentPage=2"));
        String rows = AppStand.rows((ListView) main.findViewById(R.id.common_refresh_lv));
        assertTrue(rows, rows.contains("寒假放假通知") && rows.contains("图书馆闭馆"));
    }

    @Test
    public void aSecondSearchKeepsTheKeywordsTheResultsScreenSaved() throws Exception {
        server.answerData(API + "getListByTitle", "[]");
        // The search screen is opened directly here, without the announcement shell.
        SearchActivity search = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText input = (EditText) search.findView(R.id.navigation_bar_search_et_input_search_key);
        input.setText("放假");
        search.findView(R.id.navigation_bar_search_iv_search_btn).performClick();
        SearchResultActivity result = AppStand.startNext();
        ((EditText) result.findView(R.id.navigation_bar_search_et_input_search_key)).setText("开学");
        result.findView(R.id.navigation_bar_search_iv_search_btn).performClick();

        // back on the search screen, one more keyword
        input.setText("国庆");
        search.findView(R.id.navigation_bar_search_iv_search_btn).performClick();
        SearchActivity again = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        String history = AppStand.rows((ListView) again.findView(R.id.search_history_list_lv));
        assertTrue(history, history.contains("国庆") && history.contains("开学") && history.contains("放假"));
    }

    /** The page state a screen shows once the condition holds. */
    public static MultiStateView.ViewState settledState(final MultiStateView view) throws InterruptedException {
        // The wait ends at the first state other than CONTENT and returns it. A screen expected to
        // stay in CONTENT cannot be checked this way, because the wait would never end.
        SignInStand.await(() -> view.getViewState() != MultiStateView.ViewState.CONTENT);
        return view.getViewState();
    }

    @Test
    public void failedOrNoTypesShowTheEmptyPage() throws Exception {
        server.answerFailure(API + "getTypeList", "1", "服务异常");
        // A failed type list must leave the pager without an adapter and show the empty page, not
        // the error page.
        MainActivity failed = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(MultiStateView.ViewState.EMPTY, settledState((MultiStateView) failed.findView(R.id.common_multi_state_view)));
        assertNull(((ViewPager) failed.findView(R.id.common_ll_v4vp)).getAdapter());
        // opened without the app list's entry it keeps its own title
        assertTrue(AppStand.texts(failed).contains("通知公告"));

        server.answerData(API + "getTypeList", "[]");
        // An empty type list ends on the same empty page as a failed one.
        MainActivity none = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(MultiStateView.ViewState.EMPTY, settledState((MultiStateView) none.findView(R.id.common_multi_state_view)));
    }

    @Test
    public void detailWithoutSerialAsksNothingAndAFailureShowsTheError() throws Exception {
        // An empty xlh extra is enough to show the empty page at once, without any detail request.
        DetailActivity none = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("xlh", ""));
        assertEquals(MultiStateView.ViewState.EMPTY, ((MultiStateView) none.findView(R.id.common_multi_state_view)).getViewState());
        assertNull(server.lastRequest(API + "getDetail"));

        server.answerFailure(API + "getDetail", "1", "无此公告");
        DetailActivity failed = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("xlh", "a9"));
        // A failed detail shows the error page, unlike the empty page that a failed type list
        // gives.
        assertEquals(MultiStateView.ViewState.ERROR, settledState((MultiStateView) failed.findView(R.id.common_multi_state_view)));
    }

    @Test
    public void aSavedAttachmentOpensInAViewerAndOneWithoutAddressIsRefused() throws Exception {
        // Saving the file beforehand under its attachment name makes the detail treat that
        // attachment as already downloaded.
        File saved = new File(StoragePaths.attachmentDir, "notes.txt");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "saved".getBytes(StandardCharsets.UTF_8));
        server.answerData(API + "getDetail", "{\"BT\":\"附件通知\",\"bpm_attachment\":[{\"mc\":\"notes.txt\",\"dz\":\"x\"}],"
                + "\"oa_attachment\":[{\"mc\":\"form.doc\",\"dz\":\"\"}]}");
        DetailActivity detail = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("xlh", "a1"));
        // Each attachment adds a row and a divider, so two attachments give four children. The
        // wait makes sure both are laid out before clicking.
        SignInStand.await(() -> ((LinearLayout) detail.findViewById(R.id.fj_list)).getChildCount() == 4);
        LinearLayout attachments = (LinearLayout) detail.findViewById(R.id.fj_list);

        // Because the file exists, the tap opens it in a viewer at once, with no dialog and no
        // download.
        attachments.getChildAt(0).performClick();
        Intent viewer = AppStand.nextStarted();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(saved.getPath(), viewer.getData().getPath());

        // a row and its divider each: the second attachment has no address
        attachments.getChildAt(2).performClick();
        press("确定");
        // The second attachment's address is empty, so confirming it only shows a toast and writes
        // no file.
        assertEquals("无效的附件", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(StoragePaths.attachmentDir, "form.doc").exists());
    }
}
