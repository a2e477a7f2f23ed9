/*
 * Exercises the documents-sent module's screens: MainActivity, DetailActivity, SearchActivity and
 * SearchResultActivity here are this package's own classes. The main screen loads the types,
 * builds one pager page per type, and each page requests its own first page of documents. A row
 * opens the detail, which asks for the document by xlh. The search screens keep a keyword history
 * separate from the announcements'. Every test starts from a signed-in server with an empty home
 * list and two types answered.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.AnnouncementTest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/**
 * Documents sent: opened from the shell's app list, each type's list, a document's
 * detail, and the search, against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentSendTest {

    private static final String API = "/mobileapi/api/documentSend/";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        server.answerData("/mobileapi/api/homePage/getList", "[]");
        // Two types give two pager pages, each with its own list request.
        server.answerData(API + "getTypeList", "[{\"MC\":\"校发\",\"DM\":\"X1\"},{\"MC\":\"党发\",\"DM\":\"D1\"}]");
    }

    @Test
    public void typesListAndDetail() throws Exception {
        // The first document has a date and time, and the second has no time at all.
        server.answerData(API + "getListByType", "[{\"XLH\":\"d1\",\"WH\":\"校发〔2024〕1号\",\"BT\":\"关于开学的通知\","
                + "\"FBSJ\":\"2024-02-20 09:00:00\"},{\"XLH\":\"d2\",\"WH\":\"校发〔2024〕2号\",\"BT\":\"关于评优的通知\"}]");
        MainActivity main = AnnouncementTest.openApp("documentSend", "发文浏览");

        assertTrue(AppStand.texts(main).contains("发文浏览"));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.common_ll_v4vp)).getAdapter().getCount());
        String sent = server.requests().toString();
        // Each type's list asks for page 1 with a page size of 10, keyed by the type's DM.
        assertTrue(sent, sent.contains("type=X1&currentPage=1&pageSize=10") && sent.contains("type=D1&currentPage=1"));
        ListView list = (ListView) main.findViewById(R.id.common_refresh_lv);
        String rows = AppStand.rows(list);
        // Only the date part of FBSJ is shown; the time of day is dropped.
        assertTrue(rows, rows.contains("校发〔2024〕1号") && rows.contains("关于开学的通知") && rows.contains("2024-02-20")
                && rows.contains("关于评优的通知") && !rows.contains("09:00"));

        server.answerData(API + "getDetail", "{\"XLH\":\"d1\",\"BT\":\"关于开学的通知\",\"FBSJ\":\"2024-02-20\","
                + "\"NR\":\"<p>2月26日开学</p>\",\"bpm_attachment\":[],\"oa_attachment\":[{\"mc\":\"校历.docx\",\"dz\":\"x\"}]}");
        // The adapter builds row 0's view so that the click carries a real row view.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        DetailActivity detail = AppStand.startNext();
        SignInStand.settle();

        // The detail request is keyed by the clicked row's XLH.
        assertTrue(server.requests().toString(), server.requests().toString().contains("xlh=d1"));
        String shown = AppStand.texts(detail);
        // The date label is followed by a full-width space. Attachments come from both
        // bpm_attachment and oa_attachment, and here only the OA one has an entry.
        assertTrue(shown, shown.contains("发文详情") && shown.contains("关于开学的通知") && shown.contains("发布时间:　2024-02-20")
                && shown.contains("校历.docx"));
    }

    @Test
    public void searchKeepsItsOwnHistory() throws Exception {
        server.answerData(API + "getListByType", "[]");
        server.answerData(API + "getListByTitle", "[{\"XLH\":\"d1\",\"WH\":\"校发〔2024〕1号\",\"BT\":\"关于开学的通知\"},"
                + "{\"XLH\":\"d3\",\"WH\":\"党发〔2024〕3号\",\"BT\":\"关于学习的通知\"}]");
        MainActivity main = AnnouncementTest.openApp("documentSend", "发文浏览");

        main.findViewById(R.id.toolBar_image_but).performClick();
        SearchActivity search = AppStand.startNext();
        // Searching with an empty box only shows the toast and sends no request.
        search.findView(R.id.navigation_bar_search_iv_search_btn).performClick();
        assertTrue(ShadowToast.showedToast(search.getString(R.string.input_can_not_be_empty)));
        assertNull(server.lastRequest(API + "getListByTitle"));

        ((EditText) search.findView(R.id.navigation_bar_search_et_input_search_key)).setText("通知");
        search.findView(R.id.navigation_bar_search_iv_search_btn).performClick();
        SearchResultActivity result = AppStand.startNext();
        // The result screen sends its request off the main thread, so the test waits for it and
        // then settles to render the rows.
        SignInStand.await(() -> server.lastRequest(API + "getListByTitle") != null);
        SignInStand.settle();
        SchoolServerStub.Recorded asked = server.lastRequest(API + "getListByTitle");
        // The body is form-encoded, so it is decoded before the keyword is compared.
        assertTrue(asked.body, URLDecoder.decode(asked.body, "UTF-8").contains("title=通知&currentPage=1"));
        String rows = AppStand.rows((ListView) result.findView(R.id.common_refresh_lv));
        assertTrue(rows, rows.contains("校发〔2024〕1号") && rows.contains("党发〔2024〕3号") && rows.contains("关于学习的通知"));

        // a new keyword on the result screen joins the documents' history, not the announcements'
        ((EditText) result.findView(R.id.navigation_bar_search_et_input_search_key)).setText("开学");
        result.findView(R.id.navigation_bar_search_iv_search_btn).performClick();
        SignInStand.settle();
        // A fresh search screen reads the stored history, which should now hold both keywords.
        SearchActivity again = AppStand.start(new Intent(main, SearchActivity.class));
        String history = AppStand.rows((ListView) again.findView(R.id.search_history_list_lv));
        assertTrue(history, history.contains("开学") && history.contains("通知"));
        com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.SearchActivity announcements =
                AppStand.start(new Intent(main, com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.SearchActivity.class));
        // The announcement module's search screen shares the class name but not the history, so
        // its list stays empty.
        assertEquals(0, ((ListView) announcements.findView(R.id.search_history_list_lv)).getAdapter().getCount());
    }

    @Test
    public void failedOrNoTypesAndADetailWithoutSerialShowTheError() throws Exception {
        server.answerFailure(API + "getTypeList", "1", "服务异常");
        // This MainActivity is the documents screen started directly. A failed type request leaves
        // it in ERROR with its title still shown.
        MainActivity failed = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(MultiStateView.ViewState.ERROR,
                AnnouncementTest.settledState((MultiStateView) failed.findView(R.id.common_multi_state_view)));
        assertTrue(AppStand.texts(failed).contains("发文浏览"));

        // unlike the announcements, no types at all is an error too
        server.answerData(API + "getTypeList", "[]");
        MainActivity none = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(MultiStateView.ViewState.ERROR,
                AnnouncementTest.settledState((MultiStateView) none.findView(R.id.common_multi_state_view)));

        // An empty xlh puts the detail straight into ERROR without asking the server.
        DetailActivity detail = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("xlh", ""));
        assertEquals(MultiStateView.ViewState.ERROR, ((MultiStateView) detail.findView(R.id.common_multi_state_view)).getViewState());
        assertNull(server.lastRequest(API + "getDetail"));
    }
}
