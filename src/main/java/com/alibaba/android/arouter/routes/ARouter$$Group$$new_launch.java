/*
 * Registers two activity routes under the "new_launch" group. Both point at classes that /launch/
 * paths also reach, so the two groups give alternate paths to the same screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.report.modules.NewLoginedLaunchActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;

import java.util.Map;

/**
 * This MainActivity comes from report.modules.main and is the same class as the one behind
 * /launch/main.
 */
public class ARouter$$Group$$new_launch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /new_launch/logined and /launch/logined both start NewLoginedLaunchActivity, so editing this
    // entry leaves the /launch/ route untouched.
    atlas.put("/new_launch/logined", RouteMeta.build(RouteType.ACTIVITY, NewLoginedLaunchActivity.class, "/new_launch/logined", "new_launch", null, -1, Integer.MIN_VALUE));
    atlas.put("/new_launch/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/new_launch/main", "new_launch", null, -1, Integer.MIN_VALUE));
  }
}
