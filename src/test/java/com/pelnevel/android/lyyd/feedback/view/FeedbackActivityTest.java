/*
 * Robolectric tests of the feedback screens. In the first test the launched shell starts
 * ScreenShotService, and a change on the media image URI makes it open FeedbackActivity with the
 * path of the newest picture, which Images supplies. The test then picks a type, types a text,
 * submits multipart data to the stub, and waits for the page to finish. The other tests open the
 * records list and a detail from it, and check that a refused submit leaves the page open.
 */
package com.pelnevel.android.lyyd.feedback.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.feedback.widget.ScreenShotService;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback from a screenshot: the service the start-up runs sees a new screenshot and opens the
 * feedback page with it; the feedback is sent, then shown in the records and their detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void aScreenshotOpensFeedbackWhichIsSentAndListed() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        // the main shell, once created, starts the screenshot service
        AppStand.launchShell();
        String started = "";
        // Drains every service start recorded on the application and joins their class names, so
        // the message shows what did start.
        for (Intent s = shadowOf(app).getNextStartedService(); s != null; s = shadowOf(app).getNextStartedService()) {
            started += s.getComponent().getClassName() + " ";
        }
        assertTrue(started, started.contains(ScreenShotService.class.getName()));

        // Robolectric does not run a started service on its own, so the service is created
        // directly here.
        Robolectric.buildService(ScreenShotService.class).create();
        // A real 20 by 20 PNG is written at this path, so the later upload has a file named
        // Screenshot_1.png to attach.
        String shot = app.getExternalFilesDir(null) + "/Pictures/Screenshots/Screenshot_1.png";
        new java.io.File(shot).getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the provider exists, because each query returns whatever latest holds at that
        // moment.
        Images.latest = shot;
        // Registering the provider under MediaStore.AUTHORITY routes media store queries to
        // Images.
        Robolectric.buildContentProvider(Images.class).create(MediaStore.AUTHORITY);
        app.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Running the main looper delivers the change to the service's observer and queues the
        // start of the feedback page.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The types answer is set up before the page is started.
        server.answerData("/mobileapi/api/feedback/getFeedbackTypes", "[{\"id\":3,\"name\":\"课表\"},{\"id\":4,\"name\":\"成绩\"}]");
        FeedbackActivity page = AppStand.start(AppStand.nextStarted());
        // The screenshot path arrives as the page's "data" extra.
        assertEquals(shot, page.getIntent().getStringExtra("data"));
        assertEquals("1/6", ((TextView) page.findViewById(R.id.tvNum)).getText().toString());

        page.findViewById(R.id.tvQuestion).performClick();
        ListView types = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content))
                .getChildAt(0);
        // "please choose", then the server's modules
        assertEquals(3, types.getAdapter().getCount());
        // Position 0 is the prompt, so position 2 is the second server module, whose id is 4.
        types.performItemClick(null, 2, 2);
        assertEquals("成绩", ((TextView) page.findViewById(R.id.tvQuestion)).getText().toString());

        // nothing to send until there is a text
        assertFalse(page.findViewById(R.id.tvSubmit).isEnabled());
        ((EditText) page.findViewById(R.id.edContent)).setText("成绩页打不开");
        // The send button becomes enabled only once the content text is non-empty.
        assertTrue(page.findViewById(R.id.tvSubmit).isEnabled());
        ((EditText) page.findViewById(R.id.edContact)).setText("13800000000");
        server.answerData("/mobileapi/api/feedback/submitFeedback", "true");
        page.findViewById(R.id.tvSubmit).performClick();
        SchoolServerStub.Recorded sent = SignInStand.awaitRequest("/mobileapi/api/feedback/submitFeedback");
        // The page finishes after the stub answers "true".
        SignInStand.await(page::isFinishing);
        assertTrue(sent.body, sent.body.contains("成绩页打不开") && sent.body.contains("filename=\"Screenshot_1.png\""));
        // Collapsing whitespace puts the part header, its length line and its value on one line.
        // The typeId part must have length 1 and value 4, the chosen module's id.
        assertTrue(sent.body, sent.body.replaceAll("\\s+", " ").contains("name=\"typeId\" Content-Length: 1 4"));

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRecordsListTheUsersFeedbackAndOpenOne() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        FeedbackActivity page = AppStand.start(new Intent(app, FeedbackActivity.class));
        server.answerData("/mobileapi/api/feedback/getFeedbackRecords", "[" + record(1, "课表不显示", "课表")
                + "," + record(2, "成绩页打不开", "成绩") + "]");
        page.findViewById(R.id.toolBar_text_but).performClick();
        // The toolbar button opens the records screen, which startNext then starts.
        FeedbackRecordActivity records = AppStand.startNext();

        String texts = AppStand.texts(records);
        // Each row shows the record's content and its type name on the next line.
        assertTrue(texts, texts.contains("课表不显示\n课表") && texts.contains("成绩页打不开\n成绩"));
        String asked = server.lastRequest("/mobileapi/api/feedback/getFeedbackRecords").toString();
        assertTrue(asked, asked.contains("20230001"));
        ListView list = (ListView) records.findViewById(R.id.common_refresh_lv);
        // Position 1 opens the second record, whose content the detail must show.
        list.performItemClick(null, 1, 1);
        FeedbackDetailActivity detail = AppStand.startNext();
        assertTrue(AppStand.texts(detail).contains("成绩页打不开"));
    }

    @Test
    public void aRefusedSubmitKeepsTheAddTile() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        FeedbackActivity page = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        ((EditText) page.findViewById(R.id.edContent)).setText("课表不显示");
        // A failure code with a message, instead of a data answer.
        server.answerFailure("/mobileapi/api/feedback/submitFeedback", "1", "服务器忙");
        page.findViewById(R.id.tvSubmit).performClick();
        SignInStand.awaitRequest("/mobileapi/api/feedback/submitFeedback");
        SignInStand.settle();

        assertFalse(page.isFinishing());
        // the page stays open with its add tile
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.gv)).getAdapter().getItemCount());
    }

    /**
     * Builds one record as JSON, with a fixed time and no images.
     */
    private static String record(int id, String content, String type) {
        return "{\"id\":" + id + ",\"content\":\"" + content + "\",\"typeName\":\"" + type
                + "\",\"time\":1765000000000,\"imgUrls\":[]}";
    }

    /** The media store of the device: its newest picture, just added. */
    public static class Images extends ContentProvider {
        static String latest;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, and the single row assumes two of them: the
            // path, then a time in seconds.
            MatrixCursor images = new MatrixCursor(projection);
            // Dividing the current milliseconds by 1000 gives the time in seconds, so the picture
            // looks just added.
            images.addRow(new Object[]{latest, System.currentTimeMillis() / 1000});
            return images;
        }

        @Override
        public boolean onCreate() {
            // Returning true lets the provider load.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations are not used in these tests and return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
