package com.pelnevel.android.lyyd.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.robolectric.RuntimeEnvironment;

/**
 * A native app opened as the user opens it: the shell's apps tab lists it, a tap sends the app's
 * action, and the screen that takes the action is started.
 */
public final class AppsTabStand {

    private AppsTabStand() {
    }

    public static <T extends Activity> T open(SchoolServerStub server, String appId, String appName) throws Exception {
        String appList = "/mobileapi/api/app/getAppList";
        server.answerData(appList, "[{\"YYFL\":\"校园\",\"DATA\":[{\"YYID\":\"" + appId + "\",\"YYMC\":\"" + appName + "\",\"LX\":\"1\"}]}]");
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.layoutMain).performClick();
        SignInStand.awaitRequest(appList);
        ExpandableListView apps = (ExpandableListView) shell.findViewById(R.id.exListView);
        GridView grid = (GridView) apps.getChildAt(0).findViewById(R.id.appage_apppage_gridview);
        grid.getChildAt(0).performClick();

        Intent intent = AppStand.nextStarted();
        assertEquals(AppEnvironment.actionPrefix + appId, intent.getAction());
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("nothing takes " + intent.getAction(), screen);
        intent.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
        return AppStand.start(intent);
    }
}
