/*
 * Checks the receipt assist page against the stub school server. The server lists two receipt
 * titles through getRatepayingList, and the invoice route is opened from a bare activity. The page
 * must then hold one pager page per title, show the first title's texts, and leave a recorded
 * request for that list.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Receipt assist, the invoice route an app of the apps tab opens: a page per receipt title. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptAssistActivityTest {

    @Test
    public void showsAPagePerReceiptTitle() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // The two titles share a name prefix, so the text check below has to match a name together
        // with its tax number.
        server.answerData("/mobileapi/api/ratepaying/getRatepayingList", "[" + receipt("东湖大学", "12345678")
                + "," + receipt("东湖大学后勤处", "87654321") + "]");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtil.open(from, ActivityRoutes.INVOICE_IDENTIFICATION, null);
        // The route is opened as an intent from the bare activity. Its shadow returns that intent,
        // which AppStand.start turns into the page under test.
        ReceiptAssistActivity page = AppStand.start(shadowOf(from).getNextStartedActivity());

        ViewPager pager = (ViewPager) page.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        String texts = AppStand.texts(page);
        // The trailing newlines tie 东湖大学 to 12345678. The second title, 东湖大学后勤处, starts with the
        // same name, but 后勤处 follows it rather than a newline, so it cannot satisfy this match.
        assertTrue(texts, texts.contains("东湖大学\n12345678\n"));
        assertTrue(server.requests().toString(), server.lastRequest("/mobileapi/api/ratepaying/getRatepayingList") != null);
    }

    /**
     * Builds one list entry. The name goes under MC and taxNumber under SH; every other field is
     * fixed, and QRCODE is empty.
     */
    private static String receipt(String name, String taxNumber) {
        return "{\"MC\":\"" + name + "\",\"TYPE\":\"增值税普通发票\",\"SH\":\"" + taxNumber + "\",\"DWDZ\":\"东湖路1号\","
                + "\"DHHM\":\"027-1234\",\"KHYH\":\"银行\",\"YHZH\":\"6222\",\"QRCODE\":\"\"}";
    }
}
