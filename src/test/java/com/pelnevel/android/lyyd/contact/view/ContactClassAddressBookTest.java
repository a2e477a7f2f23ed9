/*
 * Starts the class address book page with a class id and title. The stub answers the class book
 * path with two members. The test checks the request body and the title and member texts. A tap on
 * the second row must open the person detail with that member's number as "gh".
 */
package com.pelnevel.android.lyyd.contact.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view.ContactPersonalDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One class's address book: its members with their numbers, a member opening the person's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactClassAddressBookTest {

    @Test
    public void listsTheClassAndOpensAMember() throws Exception {
        String path = "/mobileapi/api/addressbook/getClassAddressBook";
        SchoolServerStub server = AppStand.signedIn();
        server.answerData(path, "[{\"XH\":\"20230002\",\"XM\":\"李四\",\"SJHM\":\"13800000002\"},"
                + "{\"XH\":\"20230003\",\"XM\":\"王五\",\"SJHM\":\"13800000003\"}]");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ContactClassAddressBookActivity.class);
        // Sent on as the request body, which must be exactly bjid=C01.
        open.putExtra("bjid", "C01");
        open.putExtra("title", "软件1班");
        ContactClassAddressBookActivity page = AppStand.start(open);

        assertEquals("bjid=C01", SignInStand.awaitRequest(path).body);
        ListView list = (ListView) page.findViewById(R.id.common_lv);
        // Measuring and laying out at 1080 by 2000 makes the ListView create its row views;
        // getChildAt and the text scan need them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        String texts = AppStand.texts(page);
        assertTrue(texts, texts.contains("软件1班") && texts.contains("李四") && texts.contains("13800000003"));

        // Position 1 is the second entry, so its XH value 20230003 must arrive as the "gh" extra.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ContactPersonalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("20230003", detail.getStringExtra("gh"));
    }
}
