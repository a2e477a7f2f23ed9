/*
 * Covers another user's detail page in two ways. The first goes through the UI: the fans entry on
 * the my tab opens a fans list, and the list's second row opens the detail. The second starts the
 * page directly with a target id and a user type in the extras. Both queue the user-info and
 * relationship answers on the stub before the page starts. They then check the texts it shows. The
 * first test also checks that the request named the tapped user.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another user's page, opened from the fans of the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    @Test
    public void aFanOpensTheirDetailPage() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // Answered before the shell starts, as loading the my tab is expected to ask for scores.
        server.answerData("/mobileapi/api/lyscore/getScores", "\"\"");
        MainActivity shell = AppStand.launchShell();
        AppStand.myPage(shell);
        // The fans answer is queued after this click but before startNext builds the list
        // activity, which is when that list loads.
        shell.findViewById(R.id.my_fragment_head_fans).performClick();
        // Two fans built by fan(); the tap below selects the second, id 2002.
        server.answerData("/mobileapi/api/friendShip/getMyFans", "[" + fan("2001", "小李", "李四")
                + "," + fan("2002", "小王", "王五") + "]");
        // startNext creates the activity the fans click recorded, so its load runs against the
        // answer just queued.
        Activity list = AppStand.startNext();
        String texts = AppStand.texts(list);
        assertTrue(texts, texts.contains("小李") && texts.contains("小王"));

        server.answerData("/mobileapi/api/user/getUserInfo", "{\"userId\":\"2002\",\"userType\":\"1\","
                + "\"nickName\":\"小王\",\"userName\":\"王五\",\"collegeName\":\"理学院\","
                + "\"majorName\":\"数学\",\"className\":\"数学1班\"}");
        // Relationship status 2 with an empty note name; the test does not check how the page
        // shows it.
        server.answerData("/mobileapi/api/friendShip/getRelationship", "{\"status\":\"2\",\"noteName\":\"\"}");
        ListView rows = (ListView) list.findViewById(R.id.common_refresh_lv);
        // Position 1 is meant to pick fan 2002, and the body check at the end confirms it through
        // the id.
        rows.performItemClick(null, 1, 1);
        UserDetailActivity detail = AppStand.startNext();
        texts = AppStand.texts(detail);
        assertTrue(texts, texts.contains("小王") && texts.contains("王五") && texts.contains("理学院")
                && texts.contains("数学1班"));
        // the second row's user was asked for
        assertTrue(SignInStand.body(server.lastRequest("/mobileapi/api/user/getUserInfo")).toString()
                .contains("\"2002\""));
    }

    /**
     * Builds one fan as JSON by string concatenation, with the values inserted unescaped, so they
     * must not contain quotes or backslashes; every fan shares the same sex, department, school
     * and user type.
     */
    private static String fan(String id, String nickname, String name) {
        return "{\"userId\":\"" + id + "\",\"nickName\":\"" + nickname + "\",\"userName\":\"" + name
                + "\",\"noteName\":\"\",\"sex\":\"1\",\"department\":\"理学院\",\"schoolId\":\"10001\","
                + "\"avatar\":\"\",\"userType\":\"1\",\"mutuallyFollw\":\"false\"}";
    }

    @Test
    public void aTeacherShowsTheDepartmentAndItsSuperior() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        // A user of type 2 with superiorDepartment and department, and no college, major or class
        // fields.
        server.answerData("/mobileapi/api/user/getUserInfo", "{\"userId\":\"3001\",\"userType\":\"2\","
                + "\"nickName\":\"陈老师\",\"userName\":\"陈一\",\"superiorDepartment\":\"理学院\","
                + "\"department\":\"数学系\"}");
        server.answerData("/mobileapi/api/friendShip/getRelationship", "{\"status\":\"2\",\"noteName\":\"\"}");
        // The extras carry the id and type that the fans path would otherwise pass.
        UserDetailActivity detail = AppStand.start(new Intent(RuntimeEnvironment.getApplication(),
                UserDetailActivity.class).putExtra("targetId", "3001").putExtra("targetUserType", "2"));
        // Waiting for the request lets its answer fill the views before they are read.
        SignInStand.awaitRequest("/mobileapi/api/user/getUserInfo");
        // the school row holds the superior department, the class row the department
        assertEquals(View.VISIBLE, detail.findViewById(R.id.my_user_linear3).getVisibility());
        assertEquals("理学院", ((TextView) detail.findViewById(R.id.my_user_detail_info_school)).getText().toString());
        assertEquals("数学系", ((TextView) detail.findViewById(R.id.my_user_detail_info_class)).getText().toString());
    }
}
