/*
 * One test walks through binding a phone. A signed-in user with an empty bound number opens
 * MobileCampusInputPhoneActivity; a short number gets the 11-digit toast, and a valid one sends
 * sendVerifyCode and opens MobileCampusBindPhoneActivity showing the number with +86. The code
 * boxes are filled with one digit each, then submit calls checkVerifyCode, bindMobile and
 * bindDevice. Afterwards the screen finishes and the session holds the new number.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a phone (the device-verify route the login opens, and the main shell's bind route): the
 * number, then the code sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileCampusBindPhoneActivityTest {

    @Test
    public void aNewNumberIsBoundWithTheCodeSentToIt() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        UserEntity user = UserSession.getCurrentUser();
        // Starts from a user with no number bound, so the final session check can only pass if the
        // flow stored it.
        user.setBindMobile("");
        UserSession.setCurrentUser(user);
        // what the BIND_MOBILE route opens
        MobileCampusInputPhoneActivity input = AppStand.start(
                new Intent(RuntimeEnvironment.getApplication(), MobileCampusInputPhoneActivity.class));
        EditText phone = (EditText) input.findViewById(R.id.edPhone);
        // Seven digits fail the length check, so a toast is shown and no code is requested.
        phone.setText("1390000");
        input.findViewById(R.id.tvNext).performClick();
        assertEquals(input.getString(R.string.please_input_11_numbers), ShadowToast.getTextOfLatestToast());

        phone.setText("13900000003");
        server.answerData("/mobileapi/api/user/sendVerifyCode", "\"\"");
        input.findViewById(R.id.tvNext).performClick();
        MobileCampusBindPhoneActivity bind = AppStand.startNext();
        assertTrue(AppStand.texts(bind).contains("+86 13900000003"));
        assertEquals("13900000003", SignInStand.body(server.lastRequest("/mobileapi/api/user/sendVerifyCode"))
                .get("mobile").getAsString());

        ViewGroup code = (ViewGroup) bind.findViewById(R.id.codeInput);
        // Each child is one digit box holding its position plus one; with four boxes the code sent
        // is "1234".
        for (int i = 0; i < code.getChildCount(); i++) {
            ((EditText) code.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        server.answerData("/mobileapi/api/user/checkVerifyCode", "\"\"");
        server.answerData("/mobileapi/api/user/bindMobile", "\"\"");
        server.answerData("/mobileapi/api/device/bindDevice", "true");
        bind.findViewById(R.id.tvNext).performClick();
        // The screen finishes only after all three answers were handled, so the requests below
        // have been logged.
        SignInStand.await(bind::isFinishing);
        assertEquals("1234", SignInStand.body(server.lastRequest("/mobileapi/api/user/checkVerifyCode"))
                .get("code").getAsString());
        // The bound number is written into the current user held by UserSession.
        assertEquals("13900000003", UserSession.getCurrentUser().getBindMobile());
    }
}
