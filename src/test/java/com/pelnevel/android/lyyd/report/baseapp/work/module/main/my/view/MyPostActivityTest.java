/*
 * Opens the user's own posts from the post count in the "my" tab header, with the post list
 * answered by two JSON posts built by post. It checks that the started intent carries the user id,
 * that both contents show in MyPostActivity, and that the list request asks for that user starting
 * from lastId -1.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The post count of the "my" tab opens the user's own posts. */
@RunWith(RobolectricTestRunner.class)
public class MyPostActivityTest {

    @Test
    public void listsTheUsersPosts() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        MainActivity shell = AppStand.launchShell();
        AppStand.myPage(shell);
        // Registered after the tab is shown and before the click that opens MyPostActivity.
        server.answerData("/mobileapi/api/circle/getSomeoneCircleList", "[" + post("11", "今天的课好难") + ","
                + post("10", "图书馆见") + "]");
        shell.findViewById(R.id.my_fragment_head_post).performClick();
        Intent next = AppStand.nextStarted();
        assertEquals("20230001", next.getStringExtra("user_id"));
        MyPostActivity posts = AppStand.start(next);

        String texts = AppStand.texts(posts);
        assertTrue(texts, texts.contains("今天的课好难") && texts.contains("图书馆见"));
        String asked = server.lastRequest("/mobileapi/api/circle/getSomeoneCircleList").body;
        // The request body is checked by substring for the first-page marker lastId=-1 and the
        // user id.
        assertTrue(asked, asked.contains("lastId=-1") && asked.contains("userId=20230001"));
    }

    /**
     * Builds one post as a JSON object whose fields are all strings; only id and content vary, and
     * the user id matches the signed-in user.
     */
    private static String post(String id, String content) {
        return "{\"id\":\"" + id + "\",\"userId\":\"20230001\",\"userType\":\"1\",\"type\":\"1\",\"nickName\":\"三儿\","
                + "\"content\":\"" + content + "\",\"isLike\":\"0\",\"isOldData\":\"0\",\"marketStatus\":\"0\","
                + "\"likeNum\":\"2\",\"commentNum\":\"1\",\"pictures\":\"\",\"originalPictures\":\"\","
                + "\"publishTime\":\"2026-12-01 08:00:00\",\"serversTime\":\"2026-12-02 08:00:00\"}";
    }
}
