/*
 * Checks the contacts tab's search screen. helpers openSearch and search open it from the shell's
 * search container and submit a keyword through the keyboard's search action. The test then waits
 * for the request on SEARCH and reads the results grouped by department, the refusal of a blank
 * keyword, or the history offered when the screen opens again. Answers are registered before the
 * screen opens because each search goes to the server at once.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The contacts tab's search box: a keyword searches the address book, results grouped by
 * department; an empty keyword is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchTest {

    static final String SEARCH = "/mobileapi/api/addressbook/searchAddressBook";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    static ContactSearchActivity openSearch(SchoolServerStub server) throws Exception {
        MainActivity shell = ContactFragmentTest.contactsTab(server);
        shell.findViewById(R.id.navigation_bar_search_container).performClick();
        // startNext returns the activity the click started, which is the search screen.
        return AppStand.startNext();
    }

    static void search(ContactSearchActivity search, String keyword) {
        EditText input = (EditText) search.findViewById(R.id.navigation_bar_search_et_input_search_key);
        // Asserting the input is shown keeps the test from typing into a field the user could not
        // reach.
        assertTrue(input.isShown());
        input.setText(keyword);
        // IME_ACTION_SEARCH submits, just like the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordListsMatchesByDepartment() throws Exception {
        server.answerData(SEARCH, "[{\"bmmc\":\"教务处\",\"bmdm\":\"D01\",\"addressBookList\":["
                + "{\"XM\":\"张老师\",\"SJHM\":\"13600000001\",\"XLH\":\"G05\"},{\"XM\":\"张助理\",\"SJHM\":\"13600000002\",\"XLH\":\"G06\"}]},"
                + "{\"bmmc\":\"学生处\",\"bmdm\":\"D02\",\"addressBookList\":[{\"XM\":\"张干事\",\"SJHM\":\"\",\"XLH\":\"G07\"}]}]");
        ContactSearchActivity search = openSearch(server);

        // The surrounding spaces are trimmed. The body carries only the single character,
        // URL-encoded, on page 1 with a page size of 8.
        search(search, " 张 ");

        assertEquals("pageNum=1&pageSize=8&keyword=%E5%BC%A0", SignInStand.awaitRequest(SEARCH).body);
        String texts = AppStand.texts(ContactFragmentTest.laidOut((ExpandableListView) search.findViewById(R.id.exListView)));
        assertTrue(texts, texts.contains("教务处") && texts.contains("张老师") && texts.contains("张助理")
                && texts.contains("学生处") && texts.contains("张干事"));
    }

    @Test
    public void emptyKeywordIsRefused() throws Exception {
        ContactSearchActivity search = openSearch(server);

        search(search, "  ");
        // Pending work is allowed to finish, so the null request below shows that no request was
        // ever sent rather than that it had not been sent yet.
        SignInStand.settle();

        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(SEARCH));
    }

    @Test
    public void anEarlierSearchIsOfferedAgainFromTheHistory() throws Exception {
        server.answerData(SEARCH, "[{\"bmmc\":\"教务处\",\"bmdm\":\"D01\",\"addressBookList\":[{\"XM\":\"张老师\",\"XLH\":\"G05\"}]}]");
        MainActivity shell = ContactFragmentTest.contactsTab(server);
        shell.findViewById(R.id.navigation_bar_search_container).performClick();
        ContactSearchActivity first = AppStand.startNext();
        search(first, "张老师");
        SignInStand.awaitRequest(SEARCH);
        // The first screen is closed and the stub cleared, so the second search is answered only
        // by the empty list.
        first.finish();
        server.reset();
        server.answerData(SEARCH, "[]");

        // a second tap more than half a second later opens the search again, with the history
        Thread.sleep(600);
        shell.findViewById(R.id.navigation_bar_search_container).performClick();
        ContactSearchActivity second = AppStand.startNext();
        ListView history = (ListView) second.findViewById(R.id.common_lv);
        assertTrue(history.isShown());
        history.measure(0, 0);
        history.layout(0, 0, 1080, 2000);
        assertTrue(AppStand.texts(history).contains("张老师"));

        // the header row comes first
        history.performItemClick(history.getChildAt(1), 1, 0);
        assertEquals("pageNum=1&pageSize=8&keyword=%E5%BC%A0%E8%80%81%E5%B8%88", SignInStand.awaitRequest(SEARCH).body);
    }
}
