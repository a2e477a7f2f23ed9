/*
 * Two Robolectric tests of the account screens reached from the "my" tab, run against a
 * SchoolServerStub. Each canned answer is registered by path before the click that triggers its
 * request. The first test goes from the tab's list row to AccountBindActivity, then to
 * ReplaceCellphoneActivity, and checks the empty-form toast, the code request, the check and bind
 * requests, and the phone stored in UserSession. The second starts the replace screen directly and
 * edits the phone field after submitting.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account row of the "my" tab: the student number, the bound phone, and replacing it. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindActivityTest {

    @Test
    public void showsTheAccountAndReplacesThePhone() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // getScores is answered with an empty JSON string, so the tab's score request gets a
        // reply.
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        MainActivity shell = AppStand.launchShell();
        ListView rows = (ListView) AppStand.myPage(shell).getView().findViewById(R.id.common_refresh_lv);
        // Row positions are one past the enum ordinal because position 0 of the list is the
        // header; an ordinal of 2 clicks position 3.
        int row = MyPageFragment.MyPageFunctions.ACCOUNT_INFO.ordinal() + 1;
        rows.performItemClick(null, row, row);
        AccountBindActivity account = AppStand.start(AppStand.nextStarted());

        String texts = AppStand.texts(account);
        // The expected substring assumes AppStand.texts joins view texts with newlines, so the
        // label and the number must appear next to each other.
        assertTrue(texts, texts.contains(account.getString(R.string.student_number) + "\n20230001\n"));
        assertTrue(texts, texts.contains("13800000000"));

        account.findViewById(R.id.account_page_ll_binded_phone_container).performClick();
        Intent next = AppStand.nextStarted();
        assertEquals(ReplaceCellphoneActivity.class.getName(), next.getComponent().getClassName());
        ReplaceCellphoneActivity replace = AppStand.start(next);
        // With both fields empty, next must stop at the toast; no check or bind answer has been
        // registered yet.
        replace.findViewById(R.id.bind_cellphone_tv_next_step_btn).performClick();
        assertEquals(replace.getString(R.string.cellphone_and_verfication_code_can_not_be_empty),
                ShadowToast.getTextOfLatestToast());

        ((EditText) replace.findViewById(R.id.bind_cellphone_et_input_cellphone)).setText("13900000002");
        server.answerData("/mobileapi/open/verifycode/sendVerifyCode", "\"\"");
        replace.findViewById(R.id.bind_cellphone_tv_get_verification_code_btn).performClick();
        // The code field is filled only after the sendVerifyCode request has been recorded.
        SignInStand.awaitRequest("/mobileapi/open/verifycode/sendVerifyCode");
        ((EditText) replace.findViewById(R.id.bind_cellphone_et_input_verification_code)).setText("2468");
        server.answerData("/mobileapi/open/verifycode/checkVerifyCode", "\"\"");
        server.answerData("/mobileapi/api/user/bindMobile", "\"\"");
        replace.findViewById(R.id.bind_cellphone_tv_next_step_btn).performClick();
        // The replace screen finishing ends the check-then-bind chain, so the requests below are
        // read only after it.
        SignInStand.await(replace::isFinishing);

        assertEquals("2468", SignInStand.body(server.lastRequest("/mobileapi/open/verifycode/checkVerifyCode"))
                .get("vercode").getAsString());
        // Binding must also update the session user, not only send the request.
        assertEquals("13900000002", UserSession.getCurrentUser().getBindMobile());
    }

    @Test
    public void theCheckedNumberIsBoundThoughTheFieldChanged() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        ReplaceCellphoneActivity replace = AppStand.start(new Intent(RuntimeEnvironment.getApplication(),
                ReplaceCellphoneActivity.class));
        EditText phone = (EditText) replace.findViewById(R.id.bind_cellphone_et_input_cellphone);
        phone.setText("13900000002");
        ((EditText) replace.findViewById(R.id.bind_cellphone_et_input_verification_code)).setText("2468");
        server.answerData("/mobileapi/open/verifycode/checkVerifyCode", "\"\"");
        server.answerData("/mobileapi/api/user/bindMobile", "\"\"");
        replace.findViewById(R.id.bind_cellphone_tv_next_step_btn).performClick();
        // The field changes after the click and before the screen finishes; the bind request must
        // still carry the number that was checked.
        phone.setText("13900000003");
        SignInStand.await(replace::isFinishing);

        assertEquals("13900000002", SignInStand.body(server.lastRequest("/mobileapi/api/user/bindMobile"))
                .get("mobile").getAsString());
    }
}
