/*
 * Checks the rules the contact screens keep, each against a freshly signed-in SchoolServerStub.
 * These cover failed loads, choosing among several numbers, removing and adding frequent contacts,
 * phone-number visibility, reloading after a call and copying a person into the phone's contacts.
 * The paths and JSON come from ContactFragmentTest and ContactDepartmentTest, and most tests reach
 * the list through ContactFragmentTest.contactsTab. Every expected request is answered before the
 * screen that sends it is opened. PhoneContacts takes the place of the phone's contacts provider
 * so that inserted rows can be read back.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the contact screens rest on: failed loads, several numbers for one person, the
 * frequent-contact list and the detail's more menu (frequent contacts, a copy in the phone's contacts).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactRulesTest {

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    @Test
    public void failedFirstLoadShowsTheErrorPageAndTheMessage() throws Exception {
        // The failure's message is expected word for word in the toast.
        server.answerFailure(ContactFragmentTest.INIT_DATA, "500", "通讯录暂不可用");
        MainActivity shell = AppStand.launchShell();

        shell.findViewById(R.id.layoutContact).performClick();
        SignInStand.awaitRequest(ContactFragmentTest.INIT_DATA);

        assertEquals("通讯录暂不可用", ShadowToast.getTextOfLatestToast());
        // Looked up by the common id from the shell, so this is the first MultiStateView with that
        // id.
        MultiStateView state = (MultiStateView) shell.findViewById(R.id.common_multi_state_view);
        assertEquals(MultiStateView.ViewState.ERROR, state.getViewState());
    }

    @Test
    public void severalNumbersArePickedFromAListAndCalledAtOnce() throws Exception {
        // Calling a contact also records it as a frequent contact, so the add request needs an
        // answer.
        server.answerData(ContactDepartmentTest.ADD_TOP, "\"true\"");
        MainActivity shell = ContactFragmentTest.contactsTab(server);
        ExpandableListView list = ContactFragmentTest.laidOut((ExpandableListView) shell.findViewById(R.id.exListView));

        // 王老师, the second frequent contact, has two numbers
        list.getChildAt(2).findViewById(R.id.imgPhone).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView numbers = (ListView) picker.findViewById(R.id.listView);
        // The comma-separated SJHM is split into two entries. Item 1 is the second number, and
        // clicking position 1 chooses it.
        assertEquals(2, numbers.getAdapter().getCount());
        assertEquals("13900000003", numbers.getAdapter().getItem(1));
        numbers.performItemClick(null, 1, 1);

        Intent call = AppStand.nextStarted();
        // The chosen number is dialled straight away with ACTION_CALL; no further dialog comes
        // first.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000003", call.getDataString());
        String body = SignInStand.awaitRequest(ContactDepartmentTest.ADD_TOP).body;
        // The follow-up add request carries the contact's SCYHID as scyhid and type "0".
        assertTrue(body, body.contains("\"scyhid\":\"T02\"") && body.contains("\"type\":\"0\""));
    }

    @Test
    public void longPressRemovesAFrequentContact() throws Exception {
        String remove = "/mobileapi/api/addressbook/delTopContact";
        server.answerData(remove, "\"true\"");
        MainActivity shell = ContactFragmentTest.contactsTab(server);
        ExpandableListView list = ContactFragmentTest.laidOut((ExpandableListView) shell.findViewById(R.id.exListView));

        // Packs group 0, child 0, which is the first frequent contact. The long-click listener is
        // called directly with that row's view, which is row 1.
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, packed);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppStand.texts(confirm.getWindow().getDecorView()).contains("是否移除常用联系人？"));
        confirm.findViewById(R.id.dialog_custom_content_tv_sure_btn).performClick();

        // The remove request identifies the contact by XLH ("x1") sent as gh, not by SCYHID.
        assertEquals("{\"gh\":\"x1\"}", SignInStand.awaitRequest(remove).body);
        // The list is laid out again so that its rows are rebuilt after the removal.
        String texts = AppStand.texts(ContactFragmentTest.laidOut(list));
        assertTrue(texts, !texts.contains("李老师") && texts.contains("王老师"));
    }

    @Test
    public void moreMenuAddsThePersonToFrequentContacts() throws Exception {
        server.answerData(ContactDepartmentTest.USER_INFO, ContactDepartmentTest.USER_JSON);
        server.answerData(ContactDepartmentTest.ADD_TOP, "\"true\"");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ContactPersonalDetailActivity.class);
        // The detail screen reads the person from the "gh" extra and sends it to USER_INFO.
        open.putExtra("gh", "G01");
        Activity person = AppStand.start(open);
        SignInStand.awaitRequest(ContactDepartmentTest.USER_INFO);

        // The toolbar's image button opens the more menu as a dialog.
        person.findViewById(R.id.toolBar_image_but).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(AppStand.texts(menu.getWindow().getDecorView()).contains("添加到常用联系人"));
        menu.findViewById(R.id.tvAddToNet).performClick();

        String body = SignInStand.awaitRequest(ContactDepartmentTest.ADD_TOP).body;
        // Adding from the menu sends type "1", unlike the "0" sent after a call. The same menu
        // entry then offers removal, and the screen sets RESULT_OK so that its opener can reload.
        assertTrue(body, body.contains("\"scyhid\":\"G01\"") && body.contains("\"type\":\"1\""));
        assertEquals("移除常用联系人", ((android.widget.TextView) menu.findViewById(R.id.tvAddToNet)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(person).getResultCode());
    }

    @Test
    public void aCallFromADepartmentReloadsTheContactsOnReturn() throws Exception {
        server.answerData(ContactDepartmentTest.ADDRESS_BOOK, ContactDepartmentTest.DEPARTMENT_JSON);
        server.answerData(ContactDepartmentTest.ADD_TOP, "\"true\"");
        MainActivity shell = ContactFragmentTest.contactsTab(server);
        // Group 1, child 0 is the first department under the organisation group.
        ContactDepartmentTest.clickChild((ExpandableListView) shell.findViewById(R.id.exListView), 1, 0);
        // The department screen's intent is taken without being started. The test starts it itself
        // and later hands the same intent back to the shell as the result.
        Intent opened = SignInStand.awaitNextScreen();
        Activity department = AppStand.start(opened);
        SignInStand.awaitRequest(ContactDepartmentTest.ADDRESS_BOOK);

        // a sub-department opens another department screen
        ExpandableListView staff = (ExpandableListView) department.findViewById(R.id.exListView);
        // Group 0, child 0 of a department's list is a sub-department, which opens another
        // department screen carrying its bmdm.
        ContactDepartmentTest.clickChild(staff, 0, 0);
        Intent sub = AppStand.nextStarted();
        assertEquals(ContactDepartmentActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("D0101", sub.getStringExtra("bmdm"));

        // calling 钱老师 from the staff list, confirmed
        staff.getChildAt(4).findViewById(R.id.imgPhone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_content_tv_sure_btn).performClick();
        assertEquals("tel:13700000002", AppStand.nextStarted().getDataString());
        SignInStand.awaitRequest(ContactDepartmentTest.ADD_TOP);
        // A call from a department screen also marks that screen's result as RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(department).getResultCode());

        server.reset();
        // The shell answers a RESULT_OK from the department screen by requesting the first page
        // again; the test waits for that request.
        server.answerData(ContactFragmentTest.INIT_DATA, "[]");
        shadowOf(shell).receiveResult(opened, Activity.RESULT_OK, null);
        SignInStand.awaitRequest(ContactFragmentTest.INIT_DATA);
    }

    @Test
    public void phoneVisibilityIsOpenedAndClosedFromTheMoreMenu() throws Exception {
        server.answerData(ContactDepartmentTest.USER_INFO, ContactDepartmentTest.USER_JSON);
        // openRole answers with a message object and hideRole with "true"; the menu label flips
        // after each.
        server.answerData("/mobileapi/api/addressbook/openRole", "{\"msg\":\"已开放权限\"}");
        server.answerData("/mobileapi/api/addressbook/hideRole", "\"true\"");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ContactPersonalDetailActivity.class);
        open.putExtra("gh", "G01");
        Activity person = AppStand.start(open);
        SignInStand.awaitRequest(ContactDepartmentTest.USER_INFO);

        person.findViewById(R.id.toolBar_image_but).performClick();
        // The test keeps this TextView and reads it again after the menu is reopened, so it relies
        // on the menu reusing the same view.
        android.widget.TextView permission = (android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvPermissions);
        // The label names the action on offer: while the number is hidden it offers "visible to
        // them", and after openRole it offers the reverse.
        assertEquals("手机号码对其可见", permission.getText().toString());
        permission.performClick();
        assertEquals("{\"gh\":\"G01\"}", SignInStand.awaitRequest("/mobileapi/api/addressbook/openRole").body);
        assertEquals("手机号码对其不可见", permission.getText().toString());

        person.findViewById(R.id.toolBar_image_but).performClick();
        permission.performClick();
        assertEquals("{\"gh\":\"G01\"}", SignInStand.awaitRequest("/mobileapi/api/addressbook/hideRole").body);
        assertEquals("手机号码对其可见", permission.getText().toString());
    }

    /** The phone's address book, as far as an insert goes: it keeps the rows it is given. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Static and shared by every instance, so each test that uses it clears it first.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Ids follow the row count, so the first insert returns the uri with id 1 appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void moreMenuCopiesThePersonToThePhonesContacts() throws Exception {
        PhoneContacts.rows.clear();
        // Registered under ContactsContract.AUTHORITY, so inserts the app makes into the phone's
        // contacts land in PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // Gives a name, a mobile number (SJHM) and an office number (BGDH); all three must reach
        // the phone's contacts.
        server.answerData(ContactDepartmentTest.USER_INFO, "{\"name\":\"赵主任\",\"type\":\"0\",\"roleType\":\"1\","
                + "\"userInfo\":{\"GH\":\"G01\",\"SJHM\":\"13700000001\",\"BGDH\":\"027-8888\"}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ContactPersonalDetailActivity.class);
        open.putExtra("gh", "G01");
        Activity person = AppStand.start(open);
        SignInStand.awaitRequest(ContactDepartmentTest.USER_INFO);

        person.findViewById(R.id.toolBar_image_but).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAddToLocal).performClick();

        // The inserted rows are read through their string form, so the check holds however the
        // name and numbers are split across rows.
        String saved = PhoneContacts.rows.toString();
        assertTrue(saved, saved.contains("赵主任") && saved.contains("027-8888") && saved.contains("13700000001"));
    }
}
