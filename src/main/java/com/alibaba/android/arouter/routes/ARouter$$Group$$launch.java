/*
 * Fills the router's path map with the five activity routes of the "launch" group. The
 * mobile_campus root maps that key to this class, so it loads on the first use of any /launch/
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.LaunchActivity;
import com.pelnevel.android.lyyd.report.modules.NewLoginedLaunchActivity;
import com.pelnevel.android.report.mobile_campus.module.launch.view.MobileCampusLoginActivity;
import com.pelnevel.android.report.mobile_campus.module.launch.view.MobileCampusLoginNewActivity;

import java.util.Map;

/**
 * Route table for /launch/ paths. /launch/main opens the app's one main screen, the same class as
 * /new_launch/main.
 */
public class ARouter$$Group$$launch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /launch/common is the only route here that reaches LaunchActivity from the baseapp launch
    // package.
    atlas.put("/launch/common", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/launch/common", "launch", null, -1, Integer.MIN_VALUE));
    // /launch/login and /launch/newlogin start two different login activities,
    // MobileCampusLoginActivity and MobileCampusLoginNewActivity, so a caller picks the screen by
    // path.
    atlas.put("/launch/login", RouteMeta.build(RouteType.ACTIVITY, MobileCampusLoginActivity.class, "/launch/login", "launch", null, -1, Integer.MIN_VALUE));
    // /launch/logined and /launch/logined on the new_launch group both start
    // NewLoginedLaunchActivity, so changing the target here leaves the other path unchanged.
    atlas.put("/launch/logined", RouteMeta.build(RouteType.ACTIVITY, NewLoginedLaunchActivity.class, "/launch/logined", "launch", null, -1, Integer.MIN_VALUE));
    atlas.put("/launch/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/launch/main", "launch", null, -1, Integer.MIN_VALUE));
    atlas.put("/launch/newlogin", RouteMeta.build(RouteType.ACTIVITY, MobileCampusLoginNewActivity.class, "/launch/newlogin", "launch", null, -1, Integer.MIN_VALUE));
  }
}
