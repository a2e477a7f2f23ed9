/*
 * Robolectric tests drive the dormitory inspection screens against the SchoolServerStub returned
 * by AppStand.signedIn, opening the record list from the apps tab and clicking through to a
 * record, a dormitory's check or score page, and the rank list. Each test registers canned answers
 * for the endpoints it needs before the click or screen that makes the request. It then checks the
 * recorded request bodies for the keys sent, and the screens' texts, toasts, result codes and
 * finishing state for the outcome. keepPhotoDirShared and forgetFileProviderRoots reset static
 * state by reflection so camera photos resolve through FileProvider and no test sees roots cached
 * by another.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.widget.CommentStarView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.PhotoPicker.PhotoPickerActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.WheelView;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;

import android.support.v4.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dormitory inspection app: its records, a record's buildings and dormitories, scoring and the rank. */
@RunWith(RobolectricTestRunner.class)
public class InspectionFlowTest {

    /**
     * Each endpoint goes through SignInStand.api, and the same constant is used both to register
     * an answer and to await or look up the recorded request. The first three load the record
     * list, a record's buildings and one building's dormitories.
     */
    static final String RECORDS = SignInStand.api("api/dormitoryCheck/getCheckRecordsList");
    static final String BUILDINGS = SignInStand.api("api/dormitoryCheck/getLdmcList");
    static final String DETAIL = SignInStand.api("api/dormitoryCheck/getRecordsDetail");

    /**
     * Endpoints for a checked dormitory's upload, the check shown on the score page, the scores,
     * the scored rank and the creation of a new record.
     */
    static final String ADD_CHECK = SignInStand.api("api/dormitoryCheck/addCheckRecords");
    static final String CHECKED = SignInStand.api("api/dormitoryCheck/getCheckDetail");
    static final String SCORE = SignInStand.api("api/dormitoryCheck/addScoreRecords");
    static final String HAD_SCORE = SignInStand.api("api/dormitoryCheck/getHadScoreList");
    static final String ADD_RECORD = SignInStand.api("api/dormitoryCheck/addDormitoryCheckRecords");

    /**
     * The rename endpoint serves both an existing record and one just created.
     */
    static final String UPDATE = SignInStand.api("api/dormitoryCheck/updateRecordName");

    /**
     * Reassigned before every test by setUp, so each test registers its own answers on it.
     */
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /** The app's record list, with a record of two buildings whose first holds one dormitory to check and one to score. */
    private InspectionRecordActivity openRecords() throws Exception {
        // Two records, R1 at list position 0 and R2 at position 1, which openRecord's position
        // argument selects.
        server.answerData(RECORDS, "[{\"XLH\":\"R1\",\"JCJLMC\":\"十月卫生检查\"},{\"XLH\":\"R2\",\"JCJLMC\":\"十一月卫生检查\"}]");
        server.answerData(BUILDINGS, "[{\"LDMC\":\"东一舍\"},{\"LDMC\":\"东二舍\"}]");
        // Two groups, named "0" and "1", each holding one dormitory: 101 with TYPE "1" and D2's
        // dormitory 102 with TYPE "2"; hadScoreSize 1 is what the record shows as its scored
        // count.
        server.answerData(DETAIL, "{\"hadScoreSize\":1,\"datalist\":[{\"name\":\"0\",\"data\":[{\"QSH\":\"101\",\"RECORDDETAILXLH\":\"D1\",\"TYPE\":\"1\"}]},"
                + "{\"name\":\"1\",\"data\":[{\"QSH\":\"102\",\"RECORDDETAILXLH\":\"D2\",\"TYPE\":\"2\"}]}]}");
        return AppStand.openFromAppsTab(server, "学习", "inspection", "寝室检查", InspectionRecordActivity.class);
    }

    /**
     * Waits for the record list to load before clicking so the row exists, and for DETAIL after
     * the record starts so its dormitories are listed when it returns; position 0 opens R1, 1
     * opens R2.
     */
    private InspectionActivity openRecord(int position) throws Exception {
        InspectionRecordActivity records = openRecords();
        SignInStand.awaitRequest(RECORDS);
        ListView list = (ListView) records.findViewById(R.id.lvRecord);
        // The clicked row view, its position and its id are passed; the id simply repeats the
        // position.
        list.performItemClick(list.getChildAt(position), position, position);
        InspectionActivity record = AppStand.startNext();
        SignInStand.awaitRequest(DETAIL);
        return record;
    }

    @Test
    public void recordsOpenOnTheirBuildingsDormitories() throws Exception {
        // Opens R2, checks what the record shows, then renames it and hands the record's result
        // back to the list.
        InspectionRecordActivity records = openRecords();
        SignInStand.awaitRequest(RECORDS);
        String texts = AppStand.texts(records);
        assertTrue(texts, texts.contains("十月卫生检查") && texts.contains("十一月卫生检查"));

        ListView list = (ListView) records.findViewById(R.id.lvRecord);
        list.performItemClick(list.getChildAt(1), 1, 1);
        InspectionActivity record = AppStand.startNext();
        // Clicking the second row makes the buildings request carry R2 as its recordXlh.
        assertEquals("R2", SignInStand.body(SignInStand.awaitRequest(BUILDINGS)).get("recordXlh").getAsString());
        SignInStand.awaitRequest(DETAIL);
        texts = AppStand.texts(record);
        // The record screen writes the dormitory as "101 寝室", with a space, unlike the add page's
        // "101寝室".
        assertTrue(texts, texts.contains("十一月卫生检查") && texts.contains("东一舍") && texts.contains("101 寝室")
                && texts.contains("102 寝室") && texts.contains("1个寝室已评分"));

        // renaming it from the header renames its row in the list
        server.answerData(UPDATE, "\"\"");
        // tvUpdate is clicked once before the title is edited and once after; the UPDATE request
        // is awaited only after the second click.
        View edit = record.findViewById(R.id.tvUpdate);
        edit.performClick();
        ((EditText) record.findViewById(R.id.tvTitle)).setText("十一月复查");
        edit.performClick();
        assertEquals("R2", SignInStand.body(SignInStand.awaitRequest(UPDATE)).get("recordXlh").getAsString());
        // Robolectric does not pass a finished activity's result back, so the record's result code
        // and intent are handed to the list by hand; settle then lets the list redraw.
        shadowOf(records).receiveResult(new Intent(records, InspectionActivity.class), shadowOf(record).getResultCode(),
                shadowOf(record).getResultIntent());
        SignInStand.settle();
        texts = AppStand.texts(records);
        // Only R2's row takes the new name; R1's title stays.
        assertTrue(texts, texts.contains("十一月复查") && !texts.contains("十一月卫生检查") && texts.contains("十月卫生检查"));
    }

    /** A dormitory to check opens the camera; its photo and the text entered go up with the record's keys. */
    @Test
    public void aCheckedDormitorysPhotoAndTextAreSent() throws Exception {
        // Camera and storage permissions are granted up front so the click below goes straight to
        // the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Must run before the camera is opened so the photo file resolves under the folder
        // FileProvider is told about.
        keepPhotoDirShared();
        InspectionActivity record = openRecord(0);
        ExpandableListView list = (ExpandableListView) record.findViewById(R.id.exListView);
        // header, group "to check", its dormitory 101
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent camera = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera runs, so the test writes the photo bytes at the path the app uses for its
        // capture, creating the folder first.
        File photo = new File(StoragePaths.submitImagePath);
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), "photo-bytes".getBytes(StandardCharsets.UTF_8));
        // The result carries no data intent; the photo is only the file written above.
        shadowOf(record).receiveResult(camera, Activity.RESULT_OK, null);

        AddRecordActivity add = AppStand.startNext();
        assertTrue(AppStand.texts(add).contains("101寝室"));
        ((EditText) add.findViewById(R.id.inspection_addrecord_content)).setText("地面干净");
        // a server fault keeps the page open with a retry message
        server.answerFailure(ADD_CHECK, "3500", "服务异常");
        add.findViewById(R.id.inspection_addrecord_submit).performClick();
        SignInStand.awaitRequest(ADD_CHECK);
        assertEquals("操作异常，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        server.reset();
        // Success is answered through an envelope whose first field is "0", the same code used for
        // the score answer.
        server.answer(ADD_CHECK, SchoolServerStub.envelope("0", "ok", "", "\"\""));
        add.findViewById(R.id.inspection_addrecord_submit).performClick();
        // The upload is multipart, so the body is searched as text for part names such as
        // recordXlh and pic1 and for the values R1, the first building, 101 and the entered text.
        String body = SignInStand.awaitRequest(ADD_CHECK).body;
        assertTrue(body, body.contains("name=\"recordXlh\"") && body.contains("R1") && body.contains("东一舍")
                && body.contains("101") && body.contains("地面干净") && body.contains("name=\"pic1\""));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    /** A dormitory to score shows its check; every star row must be filled before the scores go up. */
    @Test
    public void aDormitoryIsScoredOnceEveryStarIsGiven() throws Exception {
        // TP and PY are what the score page shows and what it later sends back as tp and py.
        server.answerData(CHECKED, "{\"TP\":\"net-u1\",\"PY\":\"桌面凌乱\"}");
        InspectionActivity record = openRecord(0);
        ExpandableListView list = (ExpandableListView) record.findViewById(R.id.exListView);
        // header, group "to check", 101, group "to score", 102
        list.performItemClick(list.getChildAt(4), 4, 4);
        AddRecordActivity score = AppStand.startNext();
        // The check is asked for with the lowercase key recorddetailxlh holding D2.
        assertEquals("D2", SignInStand.body(SignInStand.awaitRequest(CHECKED)).get("recorddetailxlh").getAsString());
        String texts = AppStand.texts(score);
        assertTrue(texts, texts.contains("102寝室") && texts.contains("桌面凌乱"));

        CommentStarView total = (CommentStarView) score.findViewById(R.id.inspection_addrecord_total_comment);
        // Only the total row is rated, so submitting is refused with a toast and no SCORE request
        // is recorded.
        total.getRatingBar().setRating(5);
        score.findViewById(R.id.inspection_addrecord_submit).performClick();
        assertEquals("请完成所有评价项", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(SCORE));

        ((CommentStarView) score.findViewById(R.id.inspection_addrecord_clean_comment)).getRatingBar().setRating(4);
        ((CommentStarView) score.findViewById(R.id.inspection_addrecord_brief_comment)).getRatingBar().setRating(3);
        ((CommentStarView) score.findViewById(R.id.inspection_addrecord_elect_comment)).getRatingBar().setRating(2);
        server.answer(SCORE, SchoolServerStub.envelope("0", "ok", "", "\"\""));
        score.findViewById(R.id.inspection_addrecord_submit).performClick();
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(SCORE));
        // sortedLike puts the sent fields in a fixed order so the string compare does not depend
        // on how the app orders them; the ratings 5, 4, 3 and 2 from the total, clean, brief and
        // elect rows arrive as ztqk, wsqk, zjcd and ydaq, all as strings.
        assertEquals("{\"py\":\"桌面凌乱\",\"tp\":\"net-u1\",\"ztqk\":\"5\",\"wsqk\":\"4\",\"zjcd\":\"3\",\"ydaq\":\"2\",\"recordDetailXlh\":\"D2\"}",
                sortedLike(sent, "py", "tp", "ztqk", "wsqk", "zjcd", "ydaq", "recordDetailXlh"));
        assertTrue(score.isFinishing());
    }

    /** A dormitory to score whose check has no photo offers the add-photo cell, which opens the picker. */
    @Test
    public void aDormitoryWithoutPhotosCanGetOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An empty TP makes the check photo-less.
        server.answerData(CHECKED, "{\"TP\":\"\",\"PY\":\"桌面凌乱\"}");
        InspectionActivity record = openRecord(0);
        ExpandableListView list = (ExpandableListView) record.findViewById(R.id.exListView);
        list.performItemClick(list.getChildAt(4), 4, 4);
        AddRecordActivity score = AppStand.startNext();
        SignInStand.awaitRequest(CHECKED);
        GridView photos = (GridView) score.findViewById(R.id.inspection_addrecord_gv_chosen_photo_container);
        // The GridView gets no children until it is laid out, so it is given a 320 by 400 frame
        // first.
        photos.layout(0, 0, 320, 400);
        // With no photos the only cell is the add-photo cell.
        assertEquals(1, photos.getChildCount());
        photos.getChildAt(0).findViewById(R.id.post_publish_chosen_photo_item_iv_photo).performClick();
        Intent picker = shadowOf(score).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
    }

    /** The scored count opens the rank of the record's building. */
    @Test
    public void theScoredCountOpensTheBuildingsRank() throws Exception {
        server.answerData(HAD_SCORE, "[{\"QSH\":\"305\",\"SCORE\":\"98\",\"RANKNUM\":1},{\"QSH\":\"306\",\"SCORE\":\"90\",\"RANKNUM\":2}]");
        // Opens R2, so the rank request must name R2 and the record's current building.
        InspectionActivity record = openRecord(1);
        record.findViewById(R.id.rlMore).performClick();
        InspectionRankListActivity rank = AppStand.startNext();
        JsonObject sent = SignInStand.body(SignInStand.awaitRequest(HAD_SCORE));
        assertEquals("R2", sent.get("recordXlh").getAsString());
        // The first building in the BUILDINGS answer is the one the record starts on.
        assertEquals("东一舍", sent.get("ldmc").getAsString());
        String texts = AppStand.texts(rank);
        assertTrue(texts, texts.contains("305寝室") && texts.contains("98分") && texts.contains("306寝室") && texts.contains("90分"));
    }

    /** A new record is made on entry, renamed from its header, and kept only with a title. */
    @Test
    public void aNewRecordIsMadeRenamedAndKept() throws Exception {
        // ADD_RECORD answers with the new key R9, which later requests must use.
        server.answerData(ADD_RECORD, "{\"recordXlh\":\"R9\"}");
        server.answerData(UPDATE, "\"\"");
        InspectionRecordActivity records = openRecords();
        SignInStand.awaitRequest(RECORDS);
        records.findViewById(R.id.tvAddRecord).performClick();
        InspectionActivity record = AppStand.startNext();
        // Only the name's fixed ending is checked, since what comes before the two spaces is not
        // fixed by the test.
        assertTrue(SignInStand.body(SignInStand.awaitRequest(ADD_RECORD)).get("recordName").getAsString().endsWith("  寝室卫生检查"));
        // The buildings load for R9, the key the server returned, not for an existing record.
        assertEquals("R9", SignInStand.body(SignInStand.awaitRequest(BUILDINGS)).get("recordXlh").getAsString());

        EditText title = (EditText) record.findViewById(R.id.tvTitle);
        View edit = record.findViewById(R.id.tvUpdate);
        edit.performClick();
        title.setText("期末卫生检查");
        edit.performClick();
        JsonObject renamed = SignInStand.body(SignInStand.awaitRequest(UPDATE));
        assertEquals("期末卫生检查", renamed.get("recordName").getAsString());
        assertEquals("R9", renamed.get("recordXlh").getAsString());

        View save = record.findViewById(R.id.toolBar_text_but);
        // An empty title is refused with a toast and the screen stays open; only the second save,
        // with a title, finishes it.
        title.setText("");
        save.performClick();
        assertEquals("请输入记录标题", ShadowToast.getTextOfLatestToast());
        title.setText("期末卫生检查");
        save.performClick();
        assertTrue(record.isFinishing());
        // A saved new record ends with result code 103, where a deleted one ends with 102.
        assertEquals(103, shadowOf(record).getResultCode());
    }

    /** A building picked from the header loads its dormitories and is remembered when the record opens again. */
    @Test
    public void aPickedBuildingIsRemembered() throws Exception {
        InspectionActivity record = openRecord(0);
        // tvSelect opens a dialog whose wheel lists the buildings in answer order.
        record.findViewById(R.id.tvSelect).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wlChoose)).setCurrentItem(1);
        picker.findViewById(R.id.tvFinish).performClick();
        assertEquals("东二舍", SignInStand.body(SignInStand.awaitRequest(DETAIL)).get("ldmc").getAsString());
        // Finishing this record is what lets the next openRecord reach the list again.
        record.finish();

        // the other record opens on the building picked last
        openRecord(1);
        // openRecord already awaited DETAIL, so the last recorded DETAIL request is the one from
        // opening R2.
        JsonObject sent = SignInStand.body(server.lastRequest(DETAIL));
        assertEquals("R2", sent.get("recordXlh").getAsString());
        // R2 asks for the building picked in R1 rather than the first building.
        assertEquals("东二舍", sent.get("ldmc").getAsString());
    }

    /** Deleting a viewed record asks first, then removes it and the list reloads. */
    @Test
    public void aDeletedRecordLeavesTheList() throws Exception {
        // The delete endpoint is only needed here, so it is built locally and answered with an
        // empty string.
        String delete = SignInStand.api("api/dormitoryCheck/deleteDormitoryCheckRecords");
        server.answerData(delete, "\"\"");
        InspectionActivity record = openRecord(0);
        // On an existing record the toolbar text button deletes, whereas on a new record it saves.
        record.findViewById(R.id.toolBar_text_but).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppStand.texts(confirm.getWindow().getDecorView()).contains("是否删除该条记录"));
        // Nothing is sent until the dialog's confirm button is pressed.
        assertNull(server.lastRequest(delete));
        clickText(confirm.getWindow().getDecorView(), "确定");
        assertEquals("R1", SignInStand.body(SignInStand.awaitRequest(delete)).get("recordXlh").getAsString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(102, shadowOf(record).getResultCode());
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the given text,
     * so all matches are clicked, not just the first; contentEquals compares the CharSequence
     * without needing a String.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Copies the given keys from o into a new object in the order given and drops the rest; a key
     * missing from o is added as JSON null, so {"b":1,"a":2} with keys a, b gives {"a":2,"b":1}.
     */
    private static String sortedLike(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            out.add(k, o.get(k));
        }
        return out.toString();
    }

    /**
     * StoragePaths fixed the image folder in the sandbox's first test; the FileProvider is made to
     * resolve under that same external folder, as it does on a device.
     */
    private void keepPhotoDirShared() throws Exception {
        // Goes three levels up from the app's storage root and sets that path as Robolectric's
        // external files dir.
        Path root = Paths.get(StoragePaths.rootDir).getParent().getParent().getParent();
        Field dir = ShadowEnvironment.class.getDeclaredField("EXTERNAL_FILES_DIR");
        dir.setAccessible(true);
        dir.set(null, root);
        // The roots are cleared so FileProvider rebuilds them with the external dir just set.
        forgetFileProviderRoots();
    }

    /** The FileProvider keeps the roots it first saw; the next test must find its own. */
    @After
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider caches its path roots in a static map, which this clears after every test
        // and also from keepPhotoDirShared.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
