/*
 * Drives ChooseSchoolActivity the way the start screen opens it. The school-list answer is
 * registered on the server before the activity is built, because the list is requested during
 * setup. The test checks the request body and the rows the adapter builds from the answer. It then
 * checks that a click on the first row writes that school to SchoolInfoSp and starts
 * NewLoginActivity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.view;

import static com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.LaunchActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.NewLoginActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The school chooser as the start screen opens it when no school is saved: the list comes from
 * the server, and picking an open school saves it and leads on to the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseSchoolActivityTest {
    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = SignInStand.freshServer();
    }

    @Test
    public void pickingASchoolSavesItAndOpensLogin() throws Exception {
        server.answerData(api("open/school/getAllSchoolList"), "["
                + SignInStand.schoolJson("10001", "东湖大学", 0) + ","
                + SignInStand.schoolJson("10002", "西山学院", -1) + "]");
        // The extra carries LaunchActivity's simple name, as the start screen passes it, not the
        // full class name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseSchoolActivity.class)
                .putExtra("lastActivityName", LaunchActivity.class.getSimpleName());
        // setup() runs create, start and resume, which sends the school-list request that the next
        // line waits for.
        ChooseSchoolActivity activity = Robolectric.buildActivity(ChooseSchoolActivity.class, intent).setup().get();

        SchoolServerStub.Recorded request = SignInStand.awaitRequest(api("open/school/getAllSchoolList"));
        assertEquals("0", SignInStand.body(request).get("type").getAsString());
        assertEquals("-1", SignInStand.body(request).get("page").getAsString());

        ListView list = activity.findViewById(AppResources.IdRes.common_refresh_lv);
        // Both schools in the answer become rows, including the one given -1 as its third field,
        // so the list keeps it.
        assertEquals(2, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("东湖大学", ((TextView) row.findViewById(AppResources.IdRes.choose_school_tv_school_name)).getText().toString());

        // Clicks row 0 with id 0; the saved school must then be 10001, the first entry of the
        // answer.
        list.performItemClick(row, 0, 0);

        SchoolEntity saved = SchoolInfoSp.getSchoolInfo();
        assertNotNull(saved);
        assertEquals("10001", saved.getSchoolId());
        assertEquals("东湖大学", saved.getSchoolName());
        assertEquals(NewLoginActivity.class.getName(), SignInStand.awaitNextScreen().getComponent().getClassName());
    }
}
