/*
 * Puts a user without a nickname into UserSession and drives FillBaseUserInfoActivity. The first
 * test types a nickname and taps done. It expects updateAvatar with the user's current avatar,
 * then updateNickname, then MainActivity, with the session holding the new nickname and the uuid
 * the avatar answer returned. The second test sets a third-party nickname in AgreementSpans before
 * the screen opens and checks that the field gets it cut to length.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo;

import static com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.AgreementSpans;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ThirdPartyInfo;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Filling in the profile, which the app opens after a login without a nickname: the avatar the
 * user has is sent to updateAvatar, then the typed nickname to updateNickname, and the main shell
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FillBaseUserInfoActivityTest {

    @Test
    public void sendsTheTypedNickname() throws Exception {
        SchoolServerStub server = SignInStand.freshServer();
        SignInStand.chooseSchool();
        UserEntity user = new Gson().fromJson(SignInStand.userJson("2019005", "sk-fill"), UserEntity.class);
        user.setNickname("");
        user.setAvatar("net-avatar-5");
        UserSession.setCurrentUser(user);
        // The answer's uuid u-77 replaces net-avatar-5 on the session user, as the last assertion
        // checks.
        server.answerData(api("api/user/updateAvatar"), "{\"uuid\":\"u-77\"}");
        server.answerData(api("api/user/updateNickname"), "\"ok\"");
        FillBaseUserInfoActivity activity = Robolectric.buildActivity(FillBaseUserInfoActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.fill_base_user_info_et_input_nickname)).setText("小林");
        activity.findViewById(R.id.fill_base_user_info_tv_done_btn).performClick();

        // The raw body is searched as text for the avatar id, rather than parsed with body().
        assertTrue(SignInStand.awaitRequest(api("api/user/updateAvatar")).body.contains("net-avatar-5"));
        assertEquals("小林", SignInStand.body(SignInStand.awaitRequest(api("api/user/updateNickname")))
                .get("nickname").getAsString());
        assertEquals(MainActivity.class.getName(), SignInStand.awaitNextScreen().getComponent().getClassName());
        assertEquals("小林", UserSession.getCurrentUser().getNickname());
        assertEquals("u-77", UserSession.getCurrentUser().getAvatar());
    }

    @Test
    public void aLongThirdPartyNicknameIsCutToFit() throws Exception {
        SignInStand.freshServer();
        SignInStand.chooseSchool();
        UserEntity user = new Gson().fromJson(SignInStand.userJson("2019006", "sk-fill"), UserEntity.class);
        user.setNickname("");
        UserSession.setCurrentUser(user);
        ThirdPartyInfo info = new ThirdPartyInfo();
        info.setNickname("校园里最喜欢晚霞的那个同学的昵称");
        // A static field the screen reads when it opens. It is set before the build and cleared in
        // finally, so it never reaches later tests.
        AgreementSpans.thirdPartyInfo = info;
        try {
            FillBaseUserInfoActivity activity = Robolectric.buildActivity(FillBaseUserInfoActivity.class).setup().get();
            EditText nickname = (EditText) activity.findViewById(R.id.fill_base_user_info_et_input_nickname);
            // The 16-character nickname comes back as its first 15 characters: the last character
            // is dropped.
            assertEquals("校园里最喜欢晚霞的那个同学的昵", nickname.getText().toString());
        } finally {
            AgreementSpans.thirdPartyInfo = null;
        }
    }
}
