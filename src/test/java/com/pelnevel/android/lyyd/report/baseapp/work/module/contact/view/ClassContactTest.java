/*
 * Tests the class address book screen, signed in through AppStand.signedIn, with getClassAll and
 * updateContact answered by the server. One test lays out the list and checks that the entry with
 * the user's own number is left out while classmates and teachers are shown. The other two drive
 * the dialog opened from the user's own view: a changed mobile without a code is refused with a
 * toast and nothing is sent; an unchanged mobile with a short number is sent and the list reloads;
 * a changed mobile with its code is checked through checkVerifyCode before the update goes out.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The class address book: every member of the user's classes, the user's own entry apart.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassContactTest {

    /**
     * The source of the list; in its answer each group holds a type under "tpye" and members under
     * "dataList".
     */
    static final String CLASS_ALL = "/mobileapi/api/addressbook/getClassAll";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        // The update body later carries userId 20230001, so that is the user this sign-in leaves
        // in place.
        server = AppStand.signedIn();
    }

    @Test
    public void listsClassmatesAndTeachers() throws Exception {
        // Two groups; the first one's 20230001 entry is the user's own, which the list must leave
        // out.
        server.answerData(CLASS_ALL, "[{\"tpye\":\"同学\",\"dataList\":["
                + "{\"xm\":\"张三\",\"xh\":\"20230001\",\"usertype\":1,\"bdsjh\":\"13800000000\"},"
                + "{\"xm\":\"李四\",\"xh\":\"20230002\",\"usertype\":1,\"bdsjh\":\"13800000002\"}]},"
                + "{\"tpye\":\"老师\",\"dataList\":[{\"xm\":\"王老师\",\"xh\":\"T001\",\"usertype\":2}]}]");
        ClassContactActivity page = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), ClassContactActivity.class));
        SignInStand.awaitRequest(CLASS_ALL);

        View list = page.findViewById(R.id.indexableLayout);
        // Measuring and then laying the list out at 1080 by 4000 gives it a size, so it builds its
        // rows before their texts are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        String texts = AppStand.texts(list);
        // The second classmate and the teacher show; the entry with the user's own number does
        // not.
        assertTrue(texts, texts.contains("李四") && texts.contains("王老师") && !texts.contains("张三"));
    }

    @Test
    public void ownNumbersAreUpdatedAndANewMobileNeedsACode() throws Exception {
        String update = "/mobileapi/api/addressbook/updateContact";
        server.answerData(CLASS_ALL, "[{\"tpye\":\"同学\",\"dataList\":["
                + "{\"xm\":\"张三\",\"xh\":\"20230001\",\"usertype\":1,\"bdsjh\":\"13800000000\"},"
                + "{\"xm\":\"李四\",\"xh\":\"20230002\",\"usertype\":1}]}]");
        server.answerData(update, "\"ok\"");
        ClassContactActivity page = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), ClassContactActivity.class));
        SignInStand.awaitRequest(CLASS_ALL);
        // reset clears what was recorded and answered during the first load, so
        // lastRequest(update) below sees only later requests; both paths are then answered again
        // for the reload.
        server.reset();
        server.answerData(CLASS_ALL, "[]");
        server.answerData(update, "\"ok\"");

        // The own view opens the edit dialog with the mobile filled from the own entry's bdsjh.
        page.findViewById(R.id.classContactMySelfView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText mobile = (EditText) dialog.findViewById(R.id.edSJ);
        assertEquals("13800000000", mobile.getText().toString());

        // a new mobile number is refused without its verify code
        mobile.setText("13911112222");
        dialog.findViewById(R.id.tvConfirm).performClick();
        SignInStand.settle();
        // settle runs the click's work first; then the toast asks for the code, and no update was
        // recorded.
        assertEquals("请获取验证码并填写", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(update));

        // the bound mobile kept, a short number added: sent, then the list reloads
        mobile.setText("13800000000");
        ((EditText) dialog.findViewById(R.id.edDH)).setText("6601");
        // The mobile is back to the bound one and a short number is added, so no code is needed.
        dialog.findViewById(R.id.tvConfirm).performClick();
        JsonObject body = SignInStand.body(SignInStand.awaitRequest(update));
        assertEquals("13800000000", body.get("mobile").getAsString());
        assertEquals("6601", body.get("cornet").getAsString());
        // The body holds the mobile, the short number under cornet, and the user's own number.
        assertEquals("20230001", body.get("userId").getAsString());
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // Waits for the list reload that follows the successful update.
        SignInStand.awaitRequest(CLASS_ALL);
    }

    @Test
    public void aNewMobileIsSentOnceItsCodeChecksOut() throws Exception {
        String check = "/mobileapi/open/verifycode/checkVerifyCode";
        String update = "/mobileapi/api/addressbook/updateContact";
        server.answerData(CLASS_ALL, "[{\"tpye\":\"同学\",\"dataList\":["
                + "{\"xm\":\"张三\",\"xh\":\"20230001\",\"usertype\":1,\"bdsjh\":\"13800000000\"}]}]");
        server.answerData(check, "\"ok\"");
        server.answerData(update, "\"ok\"");
        ClassContactActivity page = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), ClassContactActivity.class));
        SignInStand.awaitRequest(CLASS_ALL);

        page.findViewById(R.id.classContactMySelfView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edSJ)).setText("13911112222");
        ((EditText) dialog.findViewById(R.id.edCode)).setText("2468");
        // With a changed mobile and a code filled in, confirming sends the check first.
        dialog.findViewById(R.id.tvConfirm).performClick();
        SignInStand.awaitRequest(update);
        // Read only after the update was seen, so the check request is already recorded; it
        // carries the new mobile and the code under vercode.
        JsonObject sent = SignInStand.body(server.lastRequest(check));
        assertEquals("13911112222", sent.get("mobile").getAsString());
        assertEquals("2468", sent.get("vercode").getAsString());
    }
}
