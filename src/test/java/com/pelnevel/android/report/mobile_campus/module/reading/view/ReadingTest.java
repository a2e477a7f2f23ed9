/*
 * Tests the library module from the apps tab through its launch page to the home page, the history
 * tab, book details, my collection and search. Each test sets the server's answers first and then
 * drives the screens through shared helpers. open() and openCollection() both wait for the page's
 * first request and drain the main looper so the answer is shown before any assertion. Closing a
 * detail with RESULT_OK makes the list that opened it load again, and the tests check that reload
 * request.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The library app (reading module): opened from the apps tab, its launch page forwards to the home
 * page of borrowed books and the return history; the title bar opens my collection and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    static final String API = "/mobileapi/api/library/";
    /**
     * Fields are book title, author, a fixed publisher, a fixed location and call number; the last
     * %s is pasted raw, so extra must be empty or start with a comma.
     */
    static final String BOOK = "{\"SJMC\":\"%s\",\"ZZ\":\"%s\",\"CBS\":\"出版社甲\",\"GCD\":\"二楼\",\"SQH\":\"%s\"%s}";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /**
     * Fills the BOOK template; a call such as book("a", "b", "I1/1", ",\"DAY\":\"3\"") gives one
     * JSON object with a DAY field.
     */
    static String book(String name, String author, String callNumber, String extra) {
        return String.format(BOOK, name, author, callNumber, extra);
    }

    /** The apps tab lists the library; its launch page forwards to the home page. */
    private MobileCampusReadingActivity open() throws Exception {
        // The launch page must finish after forwarding, leaving the home page as the next started
        // activity.
        Activity launch = AppStand.openFromAppsTab(server, "校园", "reading", "图书馆", null);
        assertEquals(MobileCampusReadingLaunchActivity.class, launch.getClass());
        assertTrue(launch.isFinishing());
        MobileCampusReadingActivity home = AppStand.start(AppStand.nextStarted());
        SignInStand.awaitRequest(API + "getHomePageData");
        // The request has been sent, but its answer is applied on the main looper, so idling it
        // fills the views before this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** My collection of two books, opened by the home page's title bar. */
    private MobileCampusReadingSearchActivity openCollection() throws Exception {
        // Both answers must exist before open(), because the home page and the collection each
        // request theirs as soon as they start.
        server.answerData(API + "getHomePageData", "{\"borrowNum\":\"8\",\"currentBorrow\":[]}");
        server.answerData(API + "getMyCollect", "[" + book("红楼梦", "曹雪芹", "I242/5", ",\"COLLECTXLH\":\"C1\"") + ","
                + book("水浒传", "施耐庵", "I242/6", ",\"COLLECTXLH\":\"C2\"") + "]");
        MobileCampusReadingActivity home = open();
        // This title bar button belongs to the base app's R, not to the module's.
        home.findViewById(com.pelnevel.android.lyyd.report.R.id.toolBar_text_but).performClick();
        MobileCampusReadingSearchActivity search = AppStand.startNext();
        SignInStand.awaitRequest(API + "getMyCollect");
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    @Test
    public void homeShowsBorrowedBooksHistoryAndADetailThatSaves() throws Exception {
        server.answerData(API + "getHomePageData", "{\"borrowNum\":\"8\",\"overdue\":\"1\",\"arrearage\":\"0.5\",\"currentBorrow\":["
                + book("三体", "刘慈欣", "I247/1", ",\"YHRQ\":\"2026-12-30\",\"DAY\":\"3\"") + ","
                + book("围城", "钱钟书", "I246/2", ",\"YHRQ\":\"2026-12-31\",\"DAY\":\"-2\"") + "]}");
        server.answerData(API + "getReturnData", "{\"returnData\":[" + book("边城", "沈从文", "I246/3", "") + ","
                + book("呐喊", "鲁迅", "I210/4", "") + "]}");
        // The answer is a JSON string whose own content is a quoted id, so the body is quoted
        // twice.
        server.answerData(API + "collectBook", "\"\\\"C77\\\"\"");
        MobileCampusReadingActivity home = open();

        String texts = AppStand.texts(home);
        // A positive DAY shows days remaining and a negative one shows days overdue by its
        // absolute value, so 3 and -2 give the two texts checked.
        assertTrue(texts, texts.contains("8") && texts.contains("0.5") && texts.contains("三体") && texts.contains("围城")
                && texts.contains("还剩3天") && texts.contains("逾期2天"));

        home.findViewById(R.id.reading_tab_history).performClick();
        // The history asks for page 1 with 10 rows.
        JsonObject page = JsonParser.parseString(SignInStand.awaitRequest(API + "getReturnData").body).getAsJsonObject();
        assertEquals("1", page.get("pageNum").getAsString());
        assertEquals("10", page.get("pageSize").getAsString());
        shadowOf(Looper.getMainLooper()).idle();
        texts = AppStand.texts(home.findViewById(R.id.reading_history_container));
        assertTrue(texts, texts.contains("边城") && texts.contains("呐喊") && !texts.contains("三体"));

        // a borrowed book opens its detail, whose heart saves it to my collection
        home.findViewById(R.id.reading_tab_borrow).performClick();
        ListView borrowed = (ListView) home.findViewById(R.id.reading_borrow_list);
        // Position 1 is the second borrowed book, which the detail must show by its title, author
        // and call number.
        borrowed.performItemClick(borrowed.getChildAt(1), 1, 1);
        MobileCampusReadingDetailActivity detail = AppStand.startNext();
        texts = AppStand.texts(detail);
        assertTrue(texts, texts.contains("围城") && texts.contains("钱钟书") && texts.contains("I246/2"));
        detail.findViewById(R.id.reading_detail_favourite).performClick();
        JsonObject saved = JsonParser.parseString(SignInStand.awaitRequest(API + "collectBook").body).getAsJsonObject();
        assertEquals("围城", saved.get("SJMC").getAsString());
        assertEquals("I246/2", saved.get("SQH").getAsString());
        shadowOf(Looper.getMainLooper()).idle();
        // The saved detail ends with RESULT_OK, which the page that opened it uses as its signal
        // to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void collectionThenSearchThatSavesAResult() throws Exception {
        server.answerData(API + "searchBooks", "[" + book("数据结构", "严蔚敏", "TP311/7", "") + ","
                + book("算法导论", "科尔曼", "TP301/8", ",\"COLLECTXLH\":\"C9\"") + "]");
        server.answerData(API + "cancelCollect", "\"1\"");
        MobileCampusReadingSearchActivity search = openCollection();
        String texts = AppStand.texts(search);
        assertTrue(texts, texts.contains("红楼梦") && texts.contains("水浒传"));

        // a blank keyword sends nothing
        EditText input = search.findView(R.id.navigation_bar_search_et_input_search_key);
        input.setText("  ");
        // The looper is idled so any request from a blank keyword would already be recorded; a
        // keyword of only spaces must send nothing.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.lastRequest(API + "searchBooks"));

        input.setText("算法");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JsonObject sent = JsonParser.parseString(SignInStand.awaitRequest(API + "searchBooks").body).getAsJsonObject();
        assertEquals("算法", sent.get("keyword").getAsString());
        assertEquals("1", sent.get("startIndex").getAsString());
        assertEquals("10", sent.get("pageSize").getAsString());
        shadowOf(Looper.getMainLooper()).idle();
        texts = AppStand.texts(search);
        assertTrue(texts, texts.contains("数据结构") && texts.contains("算法导论") && !texts.contains("红楼梦"));

        // the heart of a saved result removes it by its collection id
        ListView list = (ListView) search.findViewById(R.id.common_refresh_lv);
        // Row 1 is the result that has a COLLECTXLH, so its heart sends a cancel with C9 instead
        // of a save.
        list.getChildAt(1).findViewById(R.id.imgFavourite).performClick();
        JsonObject cancel = JsonParser.parseString(SignInStand.awaitRequest(API + "cancelCollect").body).getAsJsonObject();
        assertEquals("C9", cancel.get("COLLECTXLH").getAsString());
    }

    @Test
    public void aBookRemovedInItsDetailReloadsMyCollection() throws Exception {
        server.answerData(API + "cancelCollect", "\"1\"");
        MobileCampusReadingSearchActivity search = openCollection();

        ListView list = (ListView) search.findView(R.id.common_refresh_lv);
        // Row 1 is the second collected book, whose collection id is C2.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent open = AppStand.nextStarted();
        MobileCampusReadingDetailActivity detail = AppStand.start(open);
        assertTrue(AppStand.texts(detail).contains("水浒传"));
        detail.findViewById(R.id.reading_detail_favourite).performClick();
        assertEquals("C2", JsonParser.parseString(SignInStand.awaitRequest(API + "cancelCollect").body)
                .getAsJsonObject().get("COLLECTXLH").getAsString());
        shadowOf(Looper.getMainLooper()).idle();

        // Reset before giving a one-book answer, so the reload that follows shows only the book
        // still in the collection.
        server.reset();
        server.answerData(API + "getMyCollect", "[" + book("红楼梦", "曹雪芹", "I242/5", ",\"COLLECTXLH\":\"C1\"") + "]");
        // Hands the detail's result code to the search page, as if the detail had just closed.
        shadowOf(search).receiveResult(open, shadowOf(detail).getResultCode(), null);
        SignInStand.awaitRequest(API + "getMyCollect");
        shadowOf(Looper.getMainLooper()).idle();
        String texts = AppStand.texts(search);
        assertTrue(texts, texts.contains("红楼梦") && !texts.contains("水浒传"));
    }

    @Test
    public void searchResultsRefreshFromTheirFirstPageAfterTheDetailAndANewSearchFindingNothingClearsThem() throws Exception {
        server.answerData(API + "searchBooks", "[" + book("数据结构", "严蔚敏", "TP311/7", "") + "]");
        MobileCampusReadingSearchActivity search = openCollection();
        EditText input = search.findView(R.id.navigation_bar_search_et_input_search_key);
        input.setText("数据");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInStand.awaitRequest(API + "searchBooks");
        shadowOf(Looper.getMainLooper()).idle();

        // the detail reports a change: the list is searched again from page 1, not appended to
        ListView list = (ListView) search.findView(R.id.common_refresh_lv);
        list.performItemClick(list.getChildAt(0), 0, 0);
        server.reset();
        server.answerData(API + "searchBooks", "[" + book("数据结构", "严蔚敏", "TP311/7", ",\"COLLECTXLH\":\"C5\"") + "]");
        // A RESULT_OK from the detail must repeat the search with startIndex 1, replacing the rows
        // instead of adding a second page.
        shadowOf(search).receiveResult(AppStand.nextStarted(), Activity.RESULT_OK, null);
        assertEquals("1", JsonParser.parseString(SignInStand.awaitRequest(API + "searchBooks").body)
                .getAsJsonObject().get("startIndex").getAsString());
        shadowOf(Looper.getMainLooper()).idle();

        server.reset();
        // An empty array for a new keyword must clear the old rows, not leave them in place.
        server.answerData(API + "searchBooks", "[]");
        input.setText("无此书");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInStand.awaitRequest(API + "searchBooks");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStand.texts(search), !AppStand.texts(search).contains("数据结构"));
    }

    @Test
    public void homeRefusedShowsTheServersMessageAndTheHistoryLoadsItsNextPage() throws Exception {
        // A refused home request carries code 500 and a message, and the page shows that message
        // as a toast.
        server.answerFailure(API + "getHomePageData", "500", "图书馆系统维护中");
        server.answerData(API + "getReturnData", "{\"returnData\":[" + book("边城", "沈从文", "I246/3", "") + "]}");
        MobileCampusReadingActivity home = open();
        assertEquals("图书馆系统维护中", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.reading_tab_history).performClick();
        SignInStand.awaitRequest(API + "getReturnData");
        shadowOf(Looper.getMainLooper()).idle();
        // the footer under the list asks for the page after the one shown
        ListView history = (ListView) home.findViewById(R.id.common_single_lv_sub);
        // The last child is the footer text view; having shown page 1, clicking it asks for
        // pageNum 2.
        View footer = history.getChildAt(history.getChildCount() - 1);
        assertEquals("仅显示最近一个月的数据", ((TextView) footer).getText().toString());
        server.reset();
        server.answerData(API + "getReturnData", "{\"returnData\":[]}");
        footer.performClick();
        assertEquals("2", JsonParser.parseString(SignInStand.awaitRequest(API + "getReturnData").body)
                .getAsJsonObject().get("pageNum").getAsString());
    }
}
