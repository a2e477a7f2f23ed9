/*
 * One test opens the home app settings through the router from the signed-in shell and takes an
 * app off. The stubbed list has a TYPE 1 group with lib and card and a TYPE 2 group with bus;
 * tapping lib sends updateAppState with state 2. The answer names TYPE 2 with lib, so lib moves to
 * group 1. The test then checks the adapter's groups and the OK result the screen sets for its
 * caller.
 */
package com.pelnevel.android.report.mobile_campus.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home app settings (route /main/messagesetting): the groups, and an app taken off. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingActivityTest {

    /**
     * Same list endpoint as the apps tab, told apart by the dwbz flag in the body.
     */
    private static final String APP_LIST = "/mobileapi/api/app/getAppList";
    /**
     * Called when a cell is tapped; its answer says which group the app now belongs to.
     */
    private static final String UPDATE_STATE = "/mobileapi/api/app/updateAppState";

    @Test
    public void listsTheGroupsAndTakesAnAppOff() throws Exception {
        SchoolServerStub server = AppStand.signedIn();
        server.answerData(APP_LIST, "[{\"TYPE\":\"1\",\"YYFL\":\"已添加\",\"DATA\":["
                + "{\"YYID\":\"lib\",\"YYMC\":\"图书馆\",\"LX\":\"2\"},{\"YYID\":\"card\",\"YYMC\":\"一卡通\",\"LX\":\"4\"}]},"
                + "{\"TYPE\":\"2\",\"YYFL\":\"未添加\",\"DATA\":[{\"YYID\":\"bus\",\"YYMC\":\"校车\",\"LX\":\"4\"}]}]");
        // The answer names TYPE 2, the group lib should land in.
        server.answerData(UPDATE_STATE, "{\"TYPE\":\"2\",\"DATA\":[{\"YYID\":\"lib\",\"YYMC\":\"图书馆\",\"LX\":\"2\"}]}");
        MainActivity shell = AppStand.launchShell();

        // open returns true when the route resolves; startNext then builds the activity that the
        // router started.
        assertTrue(RouterUtil.open(shell, "/main/messagesetting", null));
        MainSettingActivity settings = AppStand.startNext();
        SignInStand.awaitRequest(APP_LIST);
        // a frame, so the list lays out its rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String texts = AppStand.texts(settings);
        assertTrue(texts, texts.contains("已添加") && texts.contains("未添加") && texts.contains("校车"));
        // This screen sends dwbz "2", where the apps tab sends "1".
        assertTrue(server.lastRequest(APP_LIST).body.contains("\"dwbz\":\"2\""));

        appCell(settings, 0, 0).performClick();
        SignInStand.awaitRequest(UPDATE_STATE);
        String body = server.lastRequest(UPDATE_STATE).body;
        assertTrue(body, body.contains("\"yyid\":\"lib\"") && body.contains("\"state\":\"2\""));
        // the app moved to the group the answer names
        ExpandableListView list = (ExpandableListView) settings.findViewById(R.id.exListView);
        shadowOf(list).populateItems();
        // After the move group 0 starts with card, and group 1 holds bus plus lib, so its size is
        // 2.
        assertEquals("一卡通", ((com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo)
                list.getExpandableListAdapter().getGroup(0)).DATA.get(0).getYYMC());
        assertEquals(2, ((com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo)
                list.getExpandableListAdapter().getGroup(1)).DATA.size());
        // The screen sets RESULT_OK once an app changed, so its caller can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    /**
     * Same lookup as in the apps tab test: getChildAt indexes only laid-out rows and cells, and
     * each group row holds its own grid.
     */
    private static android.view.View appCell(Activity screen, int group, int app) {
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.exListView);
        GridView grid = (GridView) ((ViewGroup) list.getChildAt(group)).findViewById(R.id.appage_apppage_gridview);
        return grid.getChildAt(app);
    }
}
