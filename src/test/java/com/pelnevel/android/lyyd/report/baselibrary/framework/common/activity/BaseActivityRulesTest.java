/*
 * Drives BaseActivity's onCreate template and page states through Robolectric. A recording
 * subclass logs each template hook, so one test can assert their order. A detail screen opened
 * without its application shows the page ending before any view exists. The feedback record
 * screen, backed by a stub server started here, walks the state view from error through empty to
 * content. The helpers below poll the server's request log and idle the main looper, because
 * answers come back off the main thread and only show once posted there.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.feedback.view.FeedbackRecordActivity;
import com.pelnevel.android.lyyd.oa.workapply.view.WorkApplyDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baselibrary.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView.ViewState;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules every screen rests on: the order of the onCreate template, a refused intent closing
 * the page before any view is built, and the page states with the error page's retry; the last
 * two through the app's own screens, the way Android opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityRulesTest {

    /**
     * The stub's answers and the counter in records both key on this exact path.
     */
    private static final String RECORDS = "/mobileapi/api/feedback/getFeedbackRecords";

    /** No screen shows the order of its steps, so this one records them. */
    public static class RecordingActivity extends BaseActivity {
        /**
         * The overridden hooks fill this list in call order; it is package-visible so the test
         * reads it after setup.
         */
        final List<String> steps = new ArrayList<>();

        @Override
        protected int getLayoutId() {
            // The layout id is zero, yet the test still finds the toolbar title and back button,
            // so those do not come from this layout.
            return 0;
        }

        @Override
        public boolean parseIntent(Intent intent) {
            steps.add("parseIntent");
            // Returning true lets the template run on past this hook to the view steps.
            return true;
        }

        @Override
        public void initViews() {
            steps.add("initViews");
        }

        @Override
        public void initData() {
            steps.add("initData");
        }

        @Override
        public void initTitleBar(TitleBar titleBar) {
            steps.add("initTitleBar");
            // The base setup is kept because the test checks the title it shows and the back
            // button it wires.
            super.initTitleBar(titleBar);
        }

        @Override
        public void initListeners() {
            steps.add("initListeners");
        }

        @Override
        public String getTitleText() {
            return "成绩查询";
        }
    }

    @Test
    public void onCreateRunsTheTemplateInOrderAndBackClosesThePage() {
        // setup() runs create, start and resume, so all five hooks have fired before steps is
        // read.
        RecordingActivity page = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        assertEquals("[parseIntent, initViews, initData, initTitleBar, initListeners]", page.steps.toString());
        TextView title = (TextView) page.findViewById(R.id.toolBar_title);
        assertEquals("成绩查询", title.getText().toString());

        // The toolbar's left image acts as back; isFinishing reports that finish was called.
        page.findViewById(R.id.toolBar_image_left_but).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anApplicationDetailOpenedWithoutItsApplicationFinishesBeforeAnyViewIsBuilt() {
        Intent noApplication = new Intent(RuntimeEnvironment.getApplication(), WorkApplyDetailActivity.class);
        // Only create() runs, so the assertions see the state right after onCreate.
        WorkApplyDetailActivity page = Robolectric.buildActivity(WorkApplyDetailActivity.class, noApplication)
                .create().get();

        assertTrue(page.isFinishing());
        // Neither a toolbar view nor a toolbar object exists, so the page stopped before its view
        // steps.
        assertNull(page.findViewById(R.id.toolBar));
        assertNull(page.getToolbar());
    }

    @Test
    public void feedbackRecordsShowErrorThenRetryThenEmptyThenContent() throws Exception {
        SchoolServerStub server = SchoolServerStub.start().pointAppAtMe();
        try {
            // Static session state is set before the screen starts, so its request carries this
            // user's id, which the retry step checks.
            UserSession.userInfoChanged = true;
            UserSession.setCurrentUser(JsonUtil.fromJson(
                    "{\"userId\":\"20230001\",\"schoolId\":\"SRSF\",\"session_key\":\"sess-1\"}", UserEntity.class));
            // The first answer is a failure, so the first load must land on the error page.
            server.answerFailure(RECORDS, "1", "服务器忙");

            FeedbackRecordActivity page = Robolectric.buildActivity(FeedbackRecordActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FeedbackRecordActivity.class)).setup().get();
            MultiStateView states = (MultiStateView) page.findViewById(R.id.common_multi_state_view);
            // setup() only starts the load, so the test waits for the request and its posted
            // answer.
            awaitRequests(server, 1);

            // a refused request: the error page with its retry button
            assertEquals(ViewState.ERROR, states.getViewState());
            View error = states.getView(ViewState.ERROR);
            assertTrue(error.isShown());
            assertEquals("加载失败", text(error, R.id.error_view_tv_text_tips));
            assertFalse(loadingShown());

            // retry is onReload: the page loads again, with the loading dialog up until the answer
            server.answerData(RECORDS, "[]");
            error.findViewById(R.id.error_view_tv_retry).performClick();
            // The dialog is checked before the wait, because idling the looper would let the
            // answer hide it.
            assertTrue(loadingShown());
            awaitRequests(server, 2);
            assertFalse(loadingShown());
            assertTrue(server.lastRequest(RECORDS).body, server.lastRequest(RECORDS).body.contains("20230001"));
            // An empty array answer selects EMPTY rather than CONTENT.
            assertEquals(ViewState.EMPTY, states.getViewState());
            assertEquals("暂无数据", text(states.getView(ViewState.EMPTY), R.id.empty_view_tv_text_tips));

            // records: the content
            server.answerData(RECORDS, "[{\"id\":7,\"content\":\"图书馆空调太冷\",\"status\":\"0\"}]");
            // Called directly, the same way the retry button calls it, to make the third request.
            page.onReload();
            awaitRequests(server, 3);
            assertEquals(ViewState.CONTENT, states.getViewState());
            assertFalse(states.getView(ViewState.EMPTY).isShown());
            ListView list = (ListView) page.findViewById(R.id.common_refresh_lv);
            // One record in the answer gives exactly one row.
            assertEquals(1, list.getAdapter().getCount());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }

    /** Waits, bounded, until the server has seen count record requests and their answers are shown. */
    private static void awaitRequests(SchoolServerStub server, int count) throws InterruptedException {
        // Polls up to 50 times at 100 ms, about five seconds. After that, the assertion below
        // prints the whole request log if the count was not reached.
        for (int i = 0; i < 50 && records(server) < count; i++) {
            Thread.sleep(100);
        }
        assertEquals(server.requests().toString(), count, records(server));
        // the answer is posted to the main thread once OkHttp has read it
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            // Each round runs the tasks queued on the main looper; five rounds leave room for an
            // answer posted after the first round.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int records(SchoolServerStub server) {
        int n = 0;
        // Only requests to the record path are counted, so other calls made during the test don't
        // change the count.
        for (SchoolServerStub.Recorded request : server.requests()) {
            if (request.path.equals(RECORDS)) {
                n++;
            }
        }
        return n;
    }

    private static boolean loadingShown() {
        // Only the most recent dialog is looked at; before any dialog it is null, which counts as
        // not loading.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static String text(View parent, int id) {
        TextView view = (TextView) parent.findViewById(id);
        // Fails with a plain assertion, rather than a NullPointerException, when the id is not
        // inside that state's view.
        assertNotNull(view);
        return view.getText().toString();
    }
}
