/*
 * Adds the four activity routes of the "my" group to the path map that the router passes in when a
 * /my/ path is first looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.report.mobile_campus.module.my.view.AboutAppActivity;
import com.pelnevel.android.report.mobile_campus.module.my.view.MobileCampusBindPhoneActivity;
import com.pelnevel.android.report.mobile_campus.module.my.view.MobileCampusInputPhoneActivity;
import com.pelnevel.android.report.mobile_campus.module.my.view.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/my/about", RouteMeta.build(RouteType.ACTIVITY, AboutAppActivity.class, "/my/about", "my", null, -1, Integer.MIN_VALUE));
    // The two phone routes go to different activities: /my/bindphone starts
    // MobileCampusBindPhoneActivity, while /my/bindphone_main starts
    // MobileCampusInputPhoneActivity, so the two keys are not interchangeable.
    atlas.put("/my/bindphone", RouteMeta.build(RouteType.ACTIVITY, MobileCampusBindPhoneActivity.class, "/my/bindphone", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/bindphone_main", RouteMeta.build(RouteType.ACTIVITY, MobileCampusInputPhoneActivity.class, "/my/bindphone_main", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/my/setting", "my", null, -1, Integer.MIN_VALUE));
  }
}
