/*
 * Checks the message screen against a stub school server. setUp signs in and keeps the server it
 * returns. The test then sets a canned answer for the list path before it starts the screen. Last,
 * it reads the rendered text and the request the screen sent.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.ReportMessageActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message screen a pushed reminder opens (MyReceiver), listing the push module's messages
 * (MessageReportPresenter, MessageApiImpl) from the school server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportMessagesTest {

    /**
     * Both the canned answer and the recorded request are keyed by this exact path.
     */
    private static final String LIST = "/mobileapi/api/message/getMessageList";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        // Each test gets the server from a fresh sign-in and uses it to set answers and read
        // requests.
        server = AppStand.signedIn();
    }

    @Test
    public void listsTheMessagesTheServerHolds() throws Exception {
        server.answerData(LIST, "{\"timestamp\":\"t-2\",\"list\":["
                + "{\"type\":\"1\",\"title\":\"温馨提醒：明天降温\",\"sendTime\":\"2026-12-01 08:00\",\"state\":\"0\"},"
                + "{\"type\":\"2\",\"title\":\"活动通知：篮球赛\",\"sendTime\":\"2026-12-02 09:00\",\"state\":\"1\"}]}");
        // The answer is set before this start, because the screen asks for its list as it opens.
        ReportMessageActivity screen = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), ReportMessageActivity.class));

        String shown = AppStand.texts(screen);
        assertTrue(shown, shown.contains("温馨提醒：明天降温"));
        assertTrue(shown, shown.contains("活动通知：篮球赛"));
        // The body is matched as plain text, so the first request must carry firstPage somewhere
        // in it.
        assertTrue(server.lastRequest(LIST).body.contains("firstPage"));
    }
}
