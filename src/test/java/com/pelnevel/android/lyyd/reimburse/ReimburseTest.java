/*
 * Drives the reimbursement loader against the stub school server and checks that its list reaches
 * a ListCallback. It then binds the first item to the detail dialog and reads each field back.
 * AppStand.signedIn must run first, so the stub starts empty and a user is signed in, and
 * launchShell supplies the activity the dialog is built on. The request goes out off the main
 * thread, so the test first waits for the stub to record it and only then idles the main looper,
 * where the callback fills the list.
 */
package com.pelnevel.android.lyyd.reimburse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelnevel.android.lyyd.reimburse.b.ReimburseDataLoader;
import com.pelnevel.android.lyyd.reimburse.c.DetailDialog;
import com.pelnevel.android.lyyd.reimburse.entity.Reimbursed;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Reimbursement's pieces that the tree holds (its pages are not in it, so nothing in the app opens
 * them): the loader's lists from the school server, and the detail dialog of one reimbursed item.
 */
@RunWith(RobolectricTestRunner.class)
public class ReimburseTest {

    @Test
    public void reimbursedItemsOfAProjectShowInTheDetailDialog() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // The second item carries only three fields, so the count of two below shows that items
        // with missing fields are still delivered.
        server.answerData("/mobileapi/api/project/reimbursed", "[{\"SUB_NUMBER\":\"BX-1\",\"PROJECT_NUMBER\":\"P01\","
                + "\"PROJECT_NAME\":\"实验室建设\",\"BUSINESS_NUMBER\":\"JF-9\",\"BUSINESS_TYPE\":\"科研经费\",\"REIMBURSE_TYPE\":\"差旅费\","
                + "\"AMOUNT\":1200,\"REIMBURSE_DATE\":129600000,\"DEPT_NUMBER\":305,\"REIMBURSE_PEOPLE\":\"王五\",\"DESC\":\"会议\"},"
                + "{\"SUB_NUMBER\":\"BX-2\",\"PROJECT_NUMBER\":\"P01\",\"AMOUNT\":80}]");
        MainActivity shell = AppStand.launchShell();
        // Filled by the callback, which only runs once the main looper is idled below.
        final List<Reimbursed> items = new ArrayList<>();
        new ReimburseDataLoader().setReimbursedListener(new ListCallback<Reimbursed>(Reimbursed.class) {
            @Override
            public void onSuccess(String code, String message, String serverTime, ArrayList<Reimbursed> dataList, Object tag) {
                items.addAll(dataList);
            }
        }).loadReimbursed("P01");
        // awaitRequest blocks until the stub has recorded this path, and its JSON body must carry
        // the project number passed to loadReimbursed.
        assertEquals("P01", JsonParser.parseString(SignInStand.awaitRequest("/mobileapi/api/project/reimbursed").body)
                .getAsJsonObject().get("PROJECT_NUMBER").getAsString());
        // The answer is posted to the main looper; without this idle the list would still be empty
        // at the size check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, items.size());

        DetailDialog dialog = new DetailDialog(shell);
        dialog.bindReimbursed(items.get(0));
        dialog.show();
        assertEquals("科研经费", text(dialog, R.id.tvBusinessType));
        assertEquals("差旅费", text(dialog, R.id.tvExpenseType));
        assertEquals("P01", text(dialog, R.id.tvProjectNum));
        assertEquals("实验室建设", text(dialog, R.id.tvTitle));
        assertEquals("1200", text(dialog, R.id.tvMoney));
        // REIMBURSE_DATE 129600000 ms is 36 hours past the epoch, which lands on the second day
        // counted from it, 1970-01-02.
        assertEquals("1970-01-02", text(dialog, R.id.tvExpenseDay));
        String texts = AppStand.texts(dialog.getWindow().getDecorView());
        // Numbers and codes with no id checked above are looked for anywhere in the dialog's
        // visible text, and the message shows the whole text on failure.
        assertTrue(texts, texts.contains("BX-1") && texts.contains("JF-9") && texts.contains("305"));
        // The confirm button dismisses the dialog, which the next line checks.
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Reads the current text of one TextView in the shown dialog by its id.
     */
    private static String text(DetailDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
