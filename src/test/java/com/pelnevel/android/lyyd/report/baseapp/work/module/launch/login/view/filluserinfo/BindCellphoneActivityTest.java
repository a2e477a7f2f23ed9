/*
 * Puts a user without a bound number into UserSession, registers the verify-code and bind answers,
 * then drives BindCellphoneActivity. The first test follows the whole path: the number, then the
 * code button, then next. Next sends the check request and afterwards the bind request, and the
 * path ends with MainActivity started and the number stored on the session user. The second test
 * skips the code button and makes the bind fail; it checks that the server's message is shown and
 * that next can be pressed again.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo;

import static com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a phone, which the app opens after a login without a bound number: the typed number
 * gets a code (type "1"), number and code are checked, the number is bound, and the app goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class BindCellphoneActivityTest {

    @Test
    public void sendsTheTypedNumberAndCode() throws Exception {
        SchoolServerStub server = SignInStand.freshServer();
        SignInStand.chooseSchool();
        // The user is parsed from the same JSON the login answers use, then its bound number is
        // cleared so the screen has something to bind.
        UserEntity user = new Gson().fromJson(SignInStand.userJson("2019004", "sk-bind"), UserEntity.class);
        user.setBindMobile("");
        // The session user must be set before the activity is built, since the code request below
        // carries its userId 2019004.
        UserSession.setCurrentUser(user);
        server.answerData(api("open/verifycode/sendVerifyCode"), "\"sent\"");
        server.answerData(api("open/verifycode/checkVerifyCode"), "\"ok\"");
        server.answerData(api("api/user/bindMobile"), "\"ok\"");
        BindCellphoneActivity activity = Robolectric.buildActivity(BindCellphoneActivity.class).setup().get();

        ((EditText) activity.findViewById(AppResources.IdRes.bind_cellphone_et_input_cellphone)).setText("13700001111");
        activity.findViewById(AppResources.IdRes.bind_cellphone_tv_get_verification_code_btn).performClick();
        JsonObject codeRequest = SignInStand.body(SignInStand.awaitRequest(api("open/verifycode/sendVerifyCode")));
        assertEquals("13700001111", codeRequest.get("mobile").getAsString());
        assertEquals("2019004", codeRequest.get("userId").getAsString());
        // Type 1 for binding, where phone login sends 0.
        assertEquals("1", codeRequest.get("type").getAsString());

        ((EditText) activity.findViewById(AppResources.IdRes.bind_cellphone_et_input_verification_code)).setText("8765");
        activity.findViewById(AppResources.IdRes.bind_cellphone_tv_next_step_btn).performClick();

        // The check request comes before the bind request, and both are awaited in that order.
        JsonObject check = SignInStand.body(SignInStand.awaitRequest(api("open/verifycode/checkVerifyCode")));
        assertEquals("13700001111", check.get("mobile").getAsString());
        assertEquals("8765", check.get("vercode").getAsString());
        assertEquals("13700001111", SignInStand.body(SignInStand.awaitRequest(api("api/user/bindMobile")))
                .get("mobile").getAsString());
        assertEquals(MainActivity.class.getName(), SignInStand.awaitNextScreen().getComponent().getClassName());
        // The session user now holds the newly bound number.
        assertEquals("13700001111", UserSession.getCurrentUser().getBindMobile());
    }

    @Test
    public void aFailedBindLetsTheUserTryAgain() throws Exception {
        SchoolServerStub server = SignInStand.freshServer();
        SignInStand.chooseSchool();
        UserEntity user = new Gson().fromJson(SignInStand.userJson("2019004", "sk-bind"), UserEntity.class);
        user.setBindMobile("");
        UserSession.setCurrentUser(user);
        // No answer for sendVerifyCode: this path never asks for a code.
        server.answerData(api("open/verifycode/checkVerifyCode"), "\"ok\"");
        // The bind request gets failure code 1 and a message, which the toast below must show.
        server.answerFailure(api("api/user/bindMobile"), "1", "绑定失败");
        BindCellphoneActivity activity = Robolectric.buildActivity(BindCellphoneActivity.class).setup().get();

        ((EditText) activity.findViewById(AppResources.IdRes.bind_cellphone_et_input_cellphone)).setText("13700001111");
        ((EditText) activity.findViewById(AppResources.IdRes.bind_cellphone_et_input_verification_code)).setText("8765");
        View next = activity.findViewById(AppResources.IdRes.bind_cellphone_tv_next_step_btn);
        next.performClick();
        SignInStand.awaitRequest(api("api/user/bindMobile"));

        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
        // The next button stays clickable after the failure, so the user can retry without
        // reopening the screen.
        assertTrue(next.isClickable());
    }
}
