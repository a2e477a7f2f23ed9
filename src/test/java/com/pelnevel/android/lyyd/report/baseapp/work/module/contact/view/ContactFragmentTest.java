/*
 * Drives the main shell into its contacts tab and checks the address book's first page as the list
 * shows it. Each test primes the SchoolServerStub with answerData before anything is opened,
 * because opening the tab sends the request at once. It then waits for that request with
 * SignInStand.awaitRequest and reads the ExpandableListView. The other contact tests reuse
 * INIT_DATA, INIT_JSON, contactsTab and laidOut, so the row order those give is shared by all of
 * them.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contacts tab of the main shell: the address book's first page from the school server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    static final String INIT_DATA = "/mobileapi/api/addressbook/getInitData";
    /**
     * Has two groups: frequent contacts and departments. The first frequent contact has one number
     * and a call count (BDCS 3). The second has two numbers in one comma-separated SJHM. Once laid
     * out, row 0 is the group header, row 1 the first contact and row 2 the second; other tests
     * index rows by these positions.
     */
    static final String INIT_JSON = "[{\"type\":\"topContactList\",\"name\":\"常用联系人\",\"topContactList\":["
            + "{\"XM\":\"李老师\",\"SJHM\":\"13900000001\",\"TJFS\":\"0\",\"BDCS\":3,\"SCYHID\":\"T01\",\"XLH\":\"x1\"},"
            + "{\"XM\":\"王老师\",\"SJHM\":\"13900000002,13900000003\",\"TJFS\":\"1\",\"SCYHID\":\"T02\",\"XLH\":\"x2\"}]},"
            + "{\"type\":\"organizationList\",\"name\":\"组织机构\",\"rootOrganization\":["
            + "{\"BMDM\":\"D01\",\"BMMC\":\"教务处\"},{\"BMDM\":\"D02\",\"BMMC\":\"学生处\"}]}]";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a freshly signed-in server, so answers and recorded requests never carry
        // over between tests.
        server = AppStand.signedIn();
    }

    /** The main shell with its contacts tab open and the address book's first page loaded. */
    static MainActivity contactsTab(SchoolServerStub server) throws Exception {
        // The answer must be registered before the shell launches, since the tab click below sends
        // this request.
        server.answerData(INIT_DATA, INIT_JSON);
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.layoutContact).performClick();
        // Blocks until the request has been seen, so the caller gets a shell whose list is already
        // filled.
        SignInStand.awaitRequest(INIT_DATA);
        return shell;
    }

    /** Lays a list out so its rows exist. */
    static ExpandableListView laidOut(ExpandableListView list) {
        // A zero measure spec is UNSPECIFIED. The fixed 1080x4000 layout is tall enough for every
        // row of these small lists to become a child view, and getChildAt in the tests depends on
        // that.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void contactsTabListsFrequentContactsAndDepartments() throws Exception {
        MainActivity shell = contactsTab(server);

        ExpandableListView list = laidOut((ExpandableListView) shell.findViewById(R.id.exListView));
        String texts = AppStand.texts(list);
        // The call count BDCS 3 is shown as the phrase "拨打过3次", so this checks the count is
        // rendered as well as the names.
        assertTrue(texts, texts.contains("常用联系人") && texts.contains("李老师") && texts.contains("拨打过3次")
                && texts.contains("王老师") && texts.contains("组织机构") && texts.contains("教务处")
                && texts.contains("学生处"));
        // the first frequent contact's message icon writes to that number
        list.findViewById(R.id.imgMsg).performClick();
        // findViewById returns the first imgMsg, which belongs to the first contact. Its single
        // number therefore becomes the smsto target.
        Intent sms = AppStand.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000001", sms.getDataString());
    }

    @Test
    public void contactsScreenHostsTheSameList() throws Exception {
        server.answerData(INIT_DATA, INIT_JSON);
        // ContactActivity is started on its own rather than through the shell. It shows the same
        // list under its own title.
        ContactActivity page = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class));
        SignInStand.awaitRequest(INIT_DATA);

        String texts = AppStand.texts(page);
        assertTrue(texts, texts.contains("通讯录") && texts.contains("李老师") && texts.contains("教务处"));
    }

    @Test
    public void aRetryAfterAFailedLoadShowsTheList() throws Exception {
        server.answerFailure(INIT_DATA, "500", "通讯录暂不可用");
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.layoutContact).performClick();
        SignInStand.awaitRequest(INIT_DATA);
        // the contacts tab's own state view, around its list
        View around = shell.findViewById(R.id.exListView);
        // Climbs from the list to the nearest MultiStateView, so the state checked is the one
        // wrapping the contacts list rather than another one in the shell. If no ancestor is a
        // MultiStateView, the climb ends in a failed cast.
        while (!(around instanceof MultiStateView)) {
            around = (View) around.getParent();
        }
        MultiStateView state = (MultiStateView) around;
        assertEquals(MultiStateView.ViewState.ERROR, state.getViewState());

        // The failure answer is cleared first so that the retry gets the data answer.
        server.reset();
        server.answerData(INIT_DATA, INIT_JSON);
        // The retry button lives inside the ERROR state's view, and clicking it sends the
        // init-data request again.
        state.getView(MultiStateView.ViewState.ERROR).findViewById(R.id.error_view_tv_retry).performClick();
        SignInStand.awaitRequest(INIT_DATA);
        assertEquals(MultiStateView.ViewState.CONTENT, state.getViewState());
    }
}
