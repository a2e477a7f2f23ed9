package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Personal info, opened from the head of the "my" tab, and the nickname edited there. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    private PersonalInfoActivity openFromMyTab(SchoolServerStub server) throws Exception {
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.layoutMyPage).performClick();
        SignInStand.settle();
        shell.findViewById(R.id.my_fragment_head_person_detail).performClick();
        Intent next = AppStand.nextStarted();
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        return AppStand.start(next);
    }

    @Test
    public void showsTheProfileAndSavesANewNickname() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        PersonalInfoActivity info = openFromMyTab(server);

        String texts = AppStand.texts(info);
        assertTrue(texts, texts.contains("昵称\n三儿\n"));
        assertTrue(texts, texts.contains("姓名\n张三\n"));

        ((android.view.View) info.findViewById(R.id.personal_info_tv_value).getParent()).performClick();
        EditPersonalInfoActivity edit = AppStand.start(AppStand.nextStarted());
        EditText input = (EditText) edit.findViewById(R.id.edit_personal_info_et_input_text);
        assertEquals("三儿", input.getText().toString());
        input.setText("小张");
        server.answerData("/mobileapi/api/user/updateNickname", "\"\"");
        edit.findViewById(R.id.toolBar_text_but).performClick();
        SignInStand.await(edit::isFinishing);

        assertEquals("小张", SignInStand.body(server.lastRequest("/mobileapi/api/user/updateNickname"))
                .get("nickname").getAsString());
        assertEquals("小张", UserSession.getCurrentUser().getNickname());
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        AppStand.signedIn();
        EditPersonalInfoActivity edit = AppStand.start(new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), EditPersonalInfoActivity.class));
        ((EditText) edit.findViewById(R.id.edit_personal_info_et_input_text)).setText("");
        edit.findViewById(R.id.toolBar_text_but).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
    }
}
