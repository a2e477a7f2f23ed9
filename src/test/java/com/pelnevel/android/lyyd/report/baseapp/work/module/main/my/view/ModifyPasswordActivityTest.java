/*
 * Robolectric tests of changing the password from the "my" tab, with a user signed in and a
 * SchoolServerStub set up before each test. openFromMyTab registers a school config that allows
 * the change in the app, clicks the password row, and starts whichever screen opens into page,
 * which type then fills. With a bound phone that screen is ModifyPasswordActivity. With the phone
 * cleared from the session user it is BindPhoneForModifyPasswordActivity, which sends the new
 * number together with the password.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.launch.view.MobileCampusLoginNewActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the password from the "my" tab: a code sent to the bound phone, then the new password. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    /**
     * Stub created by signIn for each test; answers are registered on it path by path.
     */
    private SchoolServerStub server;
    /**
     * Screen started by openFromMyTab; type writes into its fields, so openFromMyTab must run
     * first.
     */
    private BaseActivity page;

    @Before
    public void signIn() throws Exception {
        server = AppStand.signedIn();
    }

    /** Taps the password row of the "my" tab and starts the screen it opens. */
    private void openFromMyTab() throws Exception {
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        // the school lets its users change the password in the app
        server.answerData("/mobileapi/open/common/getSchoolConfig", "{\"passwAlterTip\":\"1\"}");
        MainActivity shell = AppStand.launchShell();
        ListView rows = (ListView) AppStand.myPage(shell).getView().findViewById(R.id.common_refresh_lv);
        int row = MyPageFragment.MyPageFunctions.PASS_WORD.ordinal() + 1;
        rows.performItemClick(null, row, row);
        Intent next = AppStand.nextStarted();
        // A null intent means the row opened no screen, so the latest toast goes into the failure
        // message to show why.
        assertNotNull("no screen opened; toast " + ShadowToast.getTextOfLatestToast(), next);
        page = AppStand.start(next);
    }

    @Test
    public void aCodeAndTheNewPasswordChangeItAndSignOut() throws Exception {
        openFromMyTab();
        assertTrue(page instanceof ModifyPasswordActivity);
        server.answerData("/mobileapi/open/verifycode/sendVerifyCode", "\"\"");
        page.findViewById(R.id.bind_cellphone_tv_get_verification_code_btn).performClick();
        // The code is typed only after the sendVerifyCode request has been recorded.
        SignInStand.awaitRequest("/mobileapi/open/verifycode/sendVerifyCode");

        type(R.id.bind_cellphone_et_input_verification_code, "123456");
        type(R.id.bind_cellphone_et_input_newpassword, "secret12");
        type(R.id.bind_cellphone_et_inputagain_newpassword, "secret12");
        server.answerData("/mobileapi/api/user/changePassw", "\"\"");
        page.findViewById(R.id.bind_cellphone_tv_confirm_btn).performClick();
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest("/mobileapi/api/user/changePassw"));
        // After a successful change the app moves on to another screen; awaitNextScreen waits for
        // its intent.
        Intent login = SignInStand.awaitNextScreen();

        assertEquals("123456", sent.get("vercode").getAsString());
        assertEquals("13800000000", sent.get("mobile").getAsString());
        assertEquals("secret12", sent.get("passw").getAsString());
        // A successful change must log the user out and land on the campus login screen with the
        // relogin toast.
        assertFalse(LoginStatus.isLoggedIn());
        assertEquals(MobileCampusLoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("你的密码已修改，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFormChecksComeBeforeAnyRequest() throws Exception {
        openFromMyTab();
        page.findViewById(R.id.bind_cellphone_tv_confirm_btn).performClick();
        assertEquals(page.getString(R.string.verification_cannot_be_null), ShadowToast.getTextOfLatestToast());

        type(R.id.bind_cellphone_et_input_verification_code, "123456");
        // Five characters trip the length rule, so password_length is expected.
        type(R.id.bind_cellphone_et_input_newpassword, "12345");
        type(R.id.bind_cellphone_et_inputagain_newpassword, "12345");
        page.findViewById(R.id.bind_cellphone_tv_confirm_btn).performClick();
        assertEquals(page.getString(R.string.password_length), ShadowToast.getTextOfLatestToast());

        // The repeat is set first and the new password then to seven characters, so the lengths
        // pass but the entries differ: 1234567 against 123456.
        type(R.id.bind_cellphone_et_inputagain_newpassword, "123456");
        type(R.id.bind_cellphone_et_input_newpassword, "1234567");
        page.findViewById(R.id.bind_cellphone_tv_confirm_btn).performClick();
        assertEquals(page.getString(R.string.password_be_different), ShadowToast.getTextOfLatestToast());
        // A null lastRequest shows that none of the three failed clicks reached changePassw.
        assertEquals(null, server.lastRequest("/mobileapi/api/user/changePassw"));
    }

    @Test
    public void withoutABoundPhoneThePhoneIsBoundWithTheNewPassword() throws Exception {
        UserEntity user = UserSession.getCurrentUser();
        // The bound mobile is cleared and the user stored back before openFromMyTab, so the row
        // opens the binding variant.
        user.setBindMobile("");
        UserSession.setCurrentUser(user);
        openFromMyTab();
        assertTrue(page instanceof BindPhoneForModifyPasswordActivity);

        // Seven digits trigger the eleven-digit toast before any code is requested.
        type(R.id.bind_cellphone_et_input_cellphone, "1390000");
        page.findViewById(R.id.bind_cellphone_tv_get_verification_code_btn).performClick();
        assertEquals(page.getString(R.string.please_input_11_numbers), ShadowToast.getTextOfLatestToast());

        type(R.id.bind_cellphone_et_input_cellphone, "13900000001");
        server.answerData("/mobileapi/open/verifycode/sendVerifyCode", "\"\"");
        page.findViewById(R.id.bind_cellphone_tv_get_verification_code_btn).performClick();
        JsonObject code = SignInStand.body(SignInStand.awaitRequest("/mobileapi/open/verifycode/sendVerifyCode"));
        assertEquals("13900000001", code.get("mobile").getAsString());

        type(R.id.bind_cellphone_et_input_verification_code, "654321");
        type(R.id.bind_cellphone_et_input_newpassword, "secret34");
        type(R.id.bind_cellphone_et_inputagain_newpassword, "secret34");
        server.answerData("/mobileapi/api/user/changePassw", "\"\"");
        page.findViewById(R.id.bind_cellphone_tv_next_step_btn).performClick();
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest("/mobileapi/api/user/changePassw"));
        assertEquals("13900000001", sent.get("mobile").getAsString());
        // In this flow the changePassw body carries type 1 along with the new mobile.
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("secret34", sent.get("passw").getAsString());
    }

    /**
     * Sets text in a field of page, which openFromMyTab must have set.
     */
    private void type(int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }
}
