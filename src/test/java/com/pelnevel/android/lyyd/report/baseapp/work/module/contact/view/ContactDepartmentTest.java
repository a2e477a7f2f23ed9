/*
 * Follows the contacts tab through a department into a person's detail. The server answers
 * getAddressBook with a department's sub-departments and staff, userInfo with the person, and
 * addTopContact for the call count. ContactFragmentTest.contactsTab opens the shell on that tab,
 * and clickChild taps rows of the expandable lists the way a finger would. Each step asserts the
 * request body sent for the tapped row before reading the next screen.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the contacts tab into a department, and from its staff list into a person's detail, with
 * the call and SMS actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDepartmentTest {

    static final String ADDRESS_BOOK = "/mobileapi/api/addressbook/getAddressBook";
    static final String USER_INFO = "/mobileapi/api/addressbook/userInfo";
    static final String ADD_TOP = "/mobileapi/api/addressbook/addTopContact";
    /**
     * The department answer has two groups in order, the sub-departments and then the staff. That
     * order makes group 1 child 0 the first staff member.
     */
    static final String DEPARTMENT_JSON = "{\"title\":\"教务处\",\"dataList\":["
            + "{\"name\":\"下属部门\",\"type\":\"departmentList\",\"departmentList\":[{\"BMDM\":\"D0101\",\"BMMC\":\"考试中心\"}]},"
            + "{\"name\":\"人员\",\"type\":\"addressBookList\",\"addressBookList\":["
            + "{\"XM\":\"赵主任\",\"SJHM\":\"13700000001\",\"GH\":\"G01\"},{\"XM\":\"钱老师\",\"SJHM\":\"13700000002\",\"GH\":\"G02\"}]}]}";
    /**
     * The user answer's GH must match the staff row's GH, because the call count is posted under
     * it.
     */
    static final String USER_JSON = "{\"name\":\"赵主任\",\"type\":\"0\",\"roleType\":\"1\",\"userInfo\":{\"GH\":\"G01\","
            + "\"XM\":\"赵主任\",\"SJHM\":\"13700000001\",\"BMMC\":\"教务处\",\"DZYJ\":\"zhao@school.test\"}}";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /** Taps one child row of a list as a finger would. */
    static void clickChild(ExpandableListView list, int group, int child) {
        // The list must be laid out first, or it has no row views to click.
        ContactFragmentTest.laidOut(list);
        // The group and child indexes become a flat position, counting group headers and expanded
        // children.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // getChildAt counts only visible rows, so the first visible position is subtracted; for
        // example, flat position 5 with row 2 first visible picks child view 3.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, child);
    }

    @Test
    public void departmentListsStaffAndPersonDetailCalls() throws Exception {
        server.answerData(ADDRESS_BOOK, DEPARTMENT_JSON);
        server.answerData(USER_INFO, USER_JSON);
        server.answerData(ADD_TOP, "\"true\"");
        MainActivity shell = ContactFragmentTest.contactsTab(server);

        // the second department of the organisation group
        clickChild((ExpandableListView) shell.findViewById(R.id.exListView), 1, 0);
        Activity department = AppStand.startNext();
        assertEquals(ContactDepartmentActivity.class, department.getClass());
        // The tapped department's code goes in the body as bmdm.
        assertEquals("bmdm=D01", SignInStand.awaitRequest(ADDRESS_BOOK).body);
        ExpandableListView staff = (ExpandableListView) department.findViewById(R.id.exListView);
        String texts = AppStand.texts(ContactFragmentTest.laidOut(staff));
        assertTrue(texts, texts.contains("考试中心") && texts.contains("赵主任") && texts.contains("钱老师"));

        clickChild(staff, 1, 0);
        Activity person = AppStand.startNext();
        assertEquals(ContactPersonalDetailActivity.class, person.getClass());
        // The tapped staff member's GH goes in the body as gh.
        assertEquals("gh=G01", SignInStand.awaitRequest(USER_INFO).body);
        texts = AppStand.texts(person);
        assertTrue(texts, texts.contains("赵主任") && texts.contains("教务处") && texts.contains("13700000001"));

        // SMS goes straight to the messaging app
        person.findViewById(R.id.tvMsg).performClick();
        // The SMS action starts the messaging app at once, with no confirm dialog.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13700000001", sms.getDataString());

        // a call asks first, then dials and counts the contact
        person.findViewById(R.id.tvPhone).performClick();
        // The call dialog must show the number before anything is dialled.
        assertTrue(AppStand.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("13700000001"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_content_tv_sure_btn).performClick();
        // The call is placed only after the dialog's confirm button is pressed.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());
        // A confirmed call also posts the person's GH as scyhid to addTopContact.
        assertTrue(SignInStand.awaitRequest(ADD_TOP).body.contains("\"scyhid\":\"G01\""));
    }
}
