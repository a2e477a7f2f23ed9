/*
 * Exercises the campus phone book, opened from the apps tab, against a signed-in SchoolServerStub
 * with scripted answers for its four endpoints. The main page loads common phones and the
 * department list as it opens, so every test scripts COMMON and TYPES before open() and waits for
 * the TYPES request before looking at views. A department's numbers come from PHONES only when its
 * group is tapped, and search goes to FIND. The search helper repeats the path to a result page
 * for the tests that only vary what FIND returns.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The campus phone book app (yellowPage module): common phones, departments folded open on a tap,
 * dialling, and its search.
 */
@RunWith(RobolectricTestRunner.class)
public class YellowPageMainTest {

    /**
     * Recorded requests are looked up by these exact paths, which carry no SignInStand.api prefix.
     */
    static final String COMMON = "/mobileapi/open/yellowPage/getCommonlyPhone";
    static final String TYPES = "/mobileapi/open/yellowPage/getTypeList";
    static final String PHONES = "/mobileapi/open/yellowPage/getList";
    static final String FIND = "/mobileapi/open/yellowPage/getFindList";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /** The shell's apps tab lists the phone-book app; a tap opens it by the app's action. */
    private YellowPage_MainActivity open() throws Exception {
        // The arguments give the group, the app id and the label the apps list shows, and the
        // screen class expected to start.
        return AppStand.openFromAppsTab(server, "生活", "yellowPage", "校园电话", YellowPage_MainActivity.class);
    }

    @Test
    public void commonPhonesAndADepartmentsNumbers() throws Exception {
        // 保卫处 has one number and 校医院 two, so the two dialling paths below differ.
        server.answerData(COMMON, "[{\"mc\":\"保卫处\",\"phoneList\":[{\"phone\":\"027-110\"}]},"
                + "{\"mc\":\"校医院\",\"phoneList\":[{\"phone\":\"027-120\"},{\"phone\":\"027-121\"}]}]");
        server.answerData(TYPES, "[{\"bmdm\":\"B1\",\"bmmc\":\"教学单位\"},{\"bmdm\":\"B2\",\"bmmc\":\"后勤单位\"}]");
        server.answerData(PHONES, "[{\"mc\":\"文学院\",\"phoneList\":[{\"phone\":\"027-301\"}]},"
                + "{\"mc\":\"理学院\",\"phoneList\":[{\"phone\":\"027-302\"}]}]");
        YellowPage_MainActivity page = open();
        // Waiting on TYPES lets the department list be drawn before the texts are read.
        SignInStand.awaitRequest(TYPES);

        String texts = AppStand.texts(page);
        assertTrue(texts, texts.contains("校园电话") && texts.contains("保卫处") && texts.contains("027-110")
                && texts.contains("校医院") && texts.contains("教学单位") && texts.contains("后勤单位"));

        // one number dials at once, several are offered to choose from
        ViewGroup common = (ViewGroup) page.findViewById(R.id.common_phone_layout);
        // A single number starts ACTION_DIAL straight away, with a tel: URI of that number.
        common.getChildAt(0).findViewById(R.id.phone_call_text).performClick();
        Intent dial = AppStand.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:027-110", dial.getDataString());
        common.getChildAt(1).findViewById(R.id.phone_call_text).performClick();
        // With two numbers a dialog opens instead, offering both.
        Dialog choice = ShadowDialog.getLatestDialog();
        String offered = AppStand.texts(choice.getWindow().getDecorView());
        assertTrue(offered, offered.contains("027-120") && offered.contains("027-121"));

        // a department folds open and loads its numbers once
        View group = ((ViewGroup) page.findViewById(R.id.phone_listview)).getChildAt(1);
        // Child 1 is the second department, B2: its request body is the form field type=B2, and
        // the numbers it gets back appear inside that group.
        group.performClick();
        assertEquals("type=B2", SignInStand.awaitRequest(PHONES).body);
        texts = AppStand.texts(group);
        assertTrue(texts, texts.contains("文学院") && texts.contains("027-302"));
    }

    @Test
    public void twoGroupsOpenedBeforeTheFirstAnswerEachGetTheirOwnNumbers() throws Exception {
        // Both groups are tapped before any answer is handled, and each must end with one number
        // of its own, so the two answers may not both land in the same group.
        server.answerData(COMMON, "[]");
        server.answerData(TYPES, "[{\"bmdm\":\"B1\",\"bmmc\":\"教学单位\"},{\"bmdm\":\"B2\",\"bmmc\":\"后勤单位\"}]");
        server.answerData(PHONES, "[{\"mc\":\"文学院\",\"phoneList\":[{\"phone\":\"027-301\"}]}]");
        YellowPage_MainActivity page = open();
        SignInStand.awaitRequest(TYPES);

        ViewGroup groups = (ViewGroup) page.findViewById(R.id.phone_listview);
        groups.getChildAt(0).performClick();
        groups.getChildAt(1).performClick();
        // Waits for two PHONES requests, one per group, then settles so both answers are drawn.
        SignInStand.await(() -> server.requests().stream().filter(r -> r.path.equals(PHONES)).count() == 2);
        SignInStand.settle();
        for (int i = 0; i < 2; i++) {
            ViewGroup numbers = (ViewGroup) groups.getChildAt(i).findViewById(R.id.phone_child_list);
            // The group index is the assertion message, naming which group got the wrong count.
            assertEquals("group " + i, 1, numbers.getChildCount());
        }
    }

    @Test
    public void searchFindsPhonesAndRefusesAnEmptyKeyword() throws Exception {
        server.answerData(COMMON, "[]");
        server.answerData(TYPES, "[]");
        // FIND answers with two lists, common phones and departments, and the results must show
        // both.
        server.answerData(FIND, "{\"common\":[{\"mc\":\"图书馆\",\"phoneList\":[{\"phone\":\"027-401\"}]}],"
                + "\"dept\":[{\"mc\":\"图书馆借阅部\",\"phoneList\":[{\"phone\":\"027-402\"}]}]}");
        YellowPage_MainActivity page = open();
        SignInStand.awaitRequest(TYPES);

        page.findViewById(R.id.navigation_bar_search_container).performClick();
        Activity search = AppStand.startNext();
        assertEquals(SearchResultActivity.class, search.getClass());
        // the page's own search box (the title bar's hidden one has the same id)
        EditText input = (EditText) search.findViewById(R.id.base_content).findViewById(R.id.navigation_bar_search_et_input_search_key);
        assertTrue(input.isShown());
        // A keyword of only a space counts as empty: the toast appears and no FIND request is
        // sent.
        input.setText(" ");
        // The keyboard's search action is tried here and the search button below, so both ways of
        // starting a search are covered.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInStand.settle();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(FIND));

        input.setText("图书馆");
        search.findViewById(R.id.navigation_bar_search_iv_search_btn).performClick();
        // The body sends the typed keyword percent-encoded as the name field.
        assertEquals("name=%E5%9B%BE%E4%B9%A6%E9%A6%86", SignInStand.awaitRequest(FIND).body);
        String texts = AppStand.texts(search);
        assertTrue(texts, texts.contains("图书馆") && texts.contains("027-401") && texts.contains("图书馆借阅部")
                && texts.contains("027-402"));
        // no loading dialog stays over the results
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void departmentsShowWhenCommonPhonesFail() throws Exception {
        // The common phones fail with 500, yet the page must still reach the CONTENT state because
        // the departments load.
        server.answerFailure(COMMON, "500", "服务器忙");
        server.answerData(TYPES, "[{\"bmdm\":\"B1\",\"bmmc\":\"教学单位\"}]");
        YellowPage_MainActivity page = open();
        SignInStand.awaitRequest(TYPES);
        MultiStateView state = (MultiStateView) page.findViewById(R.id.common_multi_state_view);
        assertEquals(MultiStateView.ViewState.CONTENT, state.getViewState());
    }

    /** Opens the search from the phone book and searches 图书馆, the server finding what is given. */
    private Activity search(String found) throws Exception {
        // Scripts empty common and department lists and the given FIND answer, then types 图书馆,
        // taps search and waits for FIND, so callers can read results straight away.
        server.answerData(COMMON, "[]");
        server.answerData(TYPES, "[]");
        server.answerData(FIND, found);
        YellowPage_MainActivity page = open();
        SignInStand.awaitRequest(TYPES);
        page.findViewById(R.id.navigation_bar_search_container).performClick();
        Activity search = AppStand.startNext();
        ((EditText) search.findViewById(R.id.base_content).findViewById(R.id.navigation_bar_search_et_input_search_key)).setText("图书馆");
        search.findViewById(R.id.navigation_bar_search_iv_search_btn).performClick();
        SignInStand.awaitRequest(FIND);
        return search;
    }

    @Test
    public void aCommonPhoneWithAnEmptyNameIsListed() throws Exception {
        // An empty mc must not drop the entry: its number still shows.
        Activity search = search("{\"common\":[{\"mc\":\"\",\"phoneList\":[{\"phone\":\"027-401\"}]}]}");
        assertTrue(AppStand.texts(search).contains("027-401"));
    }

    @Test
    public void aDepartmentWithNoNumbersIgnoresItsCallButton() throws Exception {
        // A department with no phoneList: tapping its call button starts nothing.
        Activity search = search("{\"dept\":[{\"mc\":\"图书馆借阅部\"}]}");
        ((ViewGroup) search.findViewById(R.id.phone_listview)).getChildAt(0).findViewById(R.id.child_phone_call_text).performClick();
        assertNull(AppStand.nextStarted());
    }
}
