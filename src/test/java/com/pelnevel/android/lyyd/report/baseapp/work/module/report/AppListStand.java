package com.pelnevel.android.lyyd.report.baseapp.work.module.report;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.robolectric.RuntimeEnvironment;

/** Opens a native app as a user does: the shell's apps tab lists it, a tap starts it by the app's action. */
public class AppListStand {

    public static <T extends Activity> T openApp(SchoolServerStub server, String appId, String appName,
            Class<T> expected) throws InterruptedException {
        String appList = "/mobileapi/api/app/getAppList";
        server.answerData(appList, "[{\"YYFL\":\"学习\",\"DATA\":[{\"YYID\":\"" + appId + "\",\"YYMC\":\""
                + appName + "\",\"LX\":\"1\"}]}]");
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.layoutMain).performClick();
        SignInStand.awaitRequest(appList);
        ExpandableListView apps = (ExpandableListView) shell.findViewById(R.id.exListView);
        GridView grid = (GridView) apps.getChildAt(0).findViewById(R.id.appage_apppage_gridview);
        grid.getChildAt(0).performClick();

        Intent intent = AppStand.nextStarted();
        assertEquals(AppEnvironment.actionPrefix + appId, intent.getAction());
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(expected.getName(), screen.activityInfo.name);
        intent.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
        return AppStand.start(intent);
    }
}
