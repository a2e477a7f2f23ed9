/*
 * Follows the contacts tab into the yellow pages and then into one category. The first page holds
 * only a yellowPage group, so group 0 opens ContactYellowActivity, which requests YELLOW. Its list
 * shows the common numbers and the categories, and clicking a category opens
 * ContactYellowTypeActivity, which requests BY_TYPE with that category's DM. All three answers are
 * registered before the shell launches.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/**
 * The yellow pages from the contacts tab: common numbers and categories, then one category's
 * numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactYellowTest {

    static final String YELLOW = "/mobileapi/open/addressbook/yellowPage";
    static final String BY_TYPE = "/mobileapi/open/addressbook/getYellowByType";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    @Test
    public void yellowPagesListNumbersAndOpenACategory() throws Exception {
        // With only the yellowPage entry, group 0 of the tab's list is the yellow pages.
        server.answerData(ContactFragmentTest.INIT_DATA, "[{\"type\":\"yellowPage\",\"name\":\"校园黄页\"}]");
        // Each dataList entry holds its rows under a key equal to its name: common numbers (MC,
        // DH) and categories (MC, DM).
        server.answerData(YELLOW, "{\"departmentName\":\"校园黄页\",\"dataList\":["
                + "{\"name\":\"commonlyPhoneList\",\"commonlyPhoneList\":[{\"MC\":\"保卫处\",\"DH\":\"027-1234\"},{\"MC\":\"校医院\",\"DH\":\"027-5678\"}]},"
                + "{\"name\":\"typeList\",\"typeList\":[{\"MC\":\"行政部门\",\"DM\":\"T1\"},{\"MC\":\"后勤服务\",\"DM\":\"T2\"}]}]}");
        server.answerData(BY_TYPE, "{\"currentDep\":\"行政部门\",\"DepPhoneList\":["
                + "{\"XM\":\"校长办公室\",\"SJHM\":\"027-1111\"},{\"XM\":\"党委办公室\",\"SJHM\":\"027-2222\"}]}");
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.layoutContact).performClick();
        SignInStand.awaitRequest(ContactFragmentTest.INIT_DATA);

        ExpandableListView groups = ContactFragmentTest.laidOut((ExpandableListView) shell.findViewById(R.id.exListView));
        // A click on this group's header opens the yellow pages screen instead of expanding the
        // group.
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        Activity yellow = AppStand.startNext();
        assertEquals(ContactYellowActivity.class, yellow.getClass());
        SignInStand.awaitRequest(YELLOW);
        ExpandableListView list = ContactFragmentTest.laidOut((ExpandableListView) yellow.findViewById(R.id.exListView));
        String texts = AppStand.texts(yellow);
        assertTrue(texts, texts.contains("校园黄页") && texts.contains("保卫处") && texts.contains("027-5678")
                && texts.contains("行政部门") && texts.contains("后勤服务"));

        // Group 1 is the category group; child 0 is its first category, so its DM "T1" is sent as
        // dm.
        ContactDepartmentTest.clickChild(list, 1, 0);
        Activity type = AppStand.startNext();
        assertEquals(ContactYellowTypeActivity.class, type.getClass());
        assertEquals("dm=T1", SignInStand.awaitRequest(BY_TYPE).body);
        ListView numbers = (ListView) type.findViewById(R.id.common_refresh_lv);
        // This plain ListView is laid out at a fixed size so that its rows exist before the texts
        // are read.
        numbers.measure(0, 0);
        numbers.layout(0, 0, 1080, 4000);
        texts = AppStand.texts(type);
        assertTrue(texts, texts.contains("行政部门") && texts.contains("校长办公室") && texts.contains("027-2222"));
    }

    @Test
    public void aGroupOfAnotherNameListsItsNumbers() throws Exception {
        server.answerData(ContactFragmentTest.INIT_DATA, "[{\"type\":\"yellowPage\",\"name\":\"校园黄页\"}]");
        // The group's name does not match the key its rows sit under. The test still expects the
        // numbers under commonlyPhoneList to be shown.
        server.answerData(YELLOW, "{\"departmentName\":\"校园黄页\",\"dataList\":["
                + "{\"name\":\"otherPhoneList\",\"commonlyPhoneList\":[{\"MC\":\"保卫处\",\"DH\":\"027-1234\"}]}]}");
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.layoutContact).performClick();
        SignInStand.awaitRequest(ContactFragmentTest.INIT_DATA);
        ExpandableListView groups = ContactFragmentTest.laidOut((ExpandableListView) shell.findViewById(R.id.exListView));
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        Activity yellow = AppStand.startNext();
        SignInStand.awaitRequest(YELLOW);
        ContactFragmentTest.laidOut((ExpandableListView) yellow.findViewById(R.id.exListView));
        String texts = AppStand.texts(yellow);
        assertTrue(texts, texts.contains("保卫处") && texts.contains("027-1234"));
    }
}
