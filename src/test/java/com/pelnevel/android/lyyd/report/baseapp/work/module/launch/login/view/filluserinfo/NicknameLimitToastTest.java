/*
 * Drives the fill-in-profile screen for a user with an empty nickname, and checks that a
 * sixteen-character nickname is refused with a toast naming the limit 15. The user is parsed from
 * JSON built by SignInStand, then edited, and stored in UserSession before the activity is built,
 * so it is in place when setup runs.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile page formats its nickname rule with the limit the code passes (15), in the app's
 * language.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameLimitToastTest {

    @Test
    public void aTooLongNicknameShowsTheLimitPassed() throws Exception {
        SignInStand.freshServer();
        SignInStand.chooseSchool();
        UserEntity user = new Gson().fromJson(SignInStand.userJson("2019006", "sk-long"), UserEntity.class);
        user.setNickname("");
        user.setAvatar("net-avatar-6");
        UserSession.setCurrentUser(user);
        FillBaseUserInfoActivity activity = Robolectric.buildActivity(FillBaseUserInfoActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.fill_base_user_info_et_input_nickname)).setText("xiaolinxiaolin16");
        // "xiaolinxiaolin16" has 16 characters, one more than the limit of 15 carried by the
        // expected text.
        activity.findViewById(R.id.fill_base_user_info_tv_done_btn).performClick();
        // The main looper is idled before the latest toast is read, so work the click posted there
        // has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("昵称不能超过15个字", ShadowToast.getTextOfLatestToast());
    }
}
