/*
 * Robolectric tests of PersonalInfoActivity and EditPersonalInfoActivity. The first opens the info
 * screen from the head of the "my" tab and saves a new nickname. The second starts the screen
 * directly and plays the gallery and crop results through the shadow, so the avatar upload runs.
 * The third checks that an empty nickname stops at a toast. writePicture writes a PNG to disk, and
 * clickText clicks a dialog option by its text.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Personal info, opened from the head of the "my" tab, and the nickname edited there. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    /**
     * Answers the score request the tab needs, clicks the head's detail view, and starts the
     * screen it asked for, failing unless that is PersonalInfoActivity.
     */
    private PersonalInfoActivity openFromMyTab(SchoolServerStub server) throws Exception {
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        MainActivity shell = AppStand.launchShell();
        AppStand.myPage(shell);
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
        // Each row reads label, newline, value in the joined texts.
        assertTrue(texts, texts.contains("昵称\n三儿\n"));
        assertTrue(texts, texts.contains("姓名\n张三\n"));

        ((android.view.View) info.findViewById(R.id.personal_info_tv_value).getParent()).performClick();
        EditPersonalInfoActivity edit = AppStand.start(AppStand.nextStarted());
        EditText input = (EditText) edit.findViewById(R.id.edit_personal_info_et_input_text);
        // The nickname row is the parent of the value view; the editor it opens must start filled
        // with the current nickname.
        assertEquals("三儿", input.getText().toString());
        input.setText("小张");
        server.answerData("/mobileapi/api/user/updateNickname", "\"\"");
        edit.findViewById(R.id.toolBar_text_but).performClick();
        SignInStand.await(edit::isFinishing);

        assertEquals("小张", SignInStand.body(server.lastRequest("/mobileapi/api/user/updateNickname"))
                .get("nickname").getAsString());
        // The new nickname must reach both the request body and the session user.
        assertEquals("小张", UserSession.getCurrentUser().getNickname());
    }

    @Test
    public void aPickedPhotoIsCroppedAndUploadedAsTheAvatar() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front, so the shadow does not deny them during the
        // photo pick.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalInfoActivity info = AppStand.start(new Intent(app, PersonalInfoActivity.class));
        File picked = new File(app.getExternalFilesDir(null), "picked.png");
        writePicture(picked);

        ((View) info.findViewById(R.id.personal_info_iv_avatar).getParent()).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(dialog, "从相册选择");
        // The gallery is not started for real; its request is taken from the shadow and answered
        // with the picked file's URI, after which the next request is the crop.
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop result is an empty intent, so the cropped image is written at
        // submitAvatarImagePath before that result is delivered.
        writePicture(new File(StoragePaths.submitAvatarImagePath));
        server.answerData("/mobileapi/api/user/updateAvatar", "{\"uuid\":\"u-2\"}");
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());

        SchoolServerStub.Recorded upload = SignInStand.awaitRequest("/mobileapi/api/user/updateAvatar");
        // The upload must have a multipart part named pic, and the uuid from the answer must
        // become the session avatar.
        assertTrue(upload.toString(), upload.body.contains("name=\"pic\""));
        assertEquals("u-2", UserSession.getCurrentUser().getAvatar());
    }

    /**
     * Writes a 40 by 40 single-colour PNG at quality 100, creating the parent directories first.
     */
    private static void writePicture(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Clicks every TextView in the tree whose text equals text, depth-first; unlike findList it
     * does not stop at the first match.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        AppStand.signedIn();
        EditPersonalInfoActivity edit = AppStand.start(new Intent(
                RuntimeEnvironment.getApplication(), EditPersonalInfoActivity.class));
        ((EditText) edit.findViewById(R.id.edit_personal_info_et_input_text)).setText("");
        edit.findViewById(R.id.toolBar_text_but).performClick();
        // An empty nickname must stop at the toast; no update answer is registered in this test.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
    }
}
