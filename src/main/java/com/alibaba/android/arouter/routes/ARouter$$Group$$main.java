/*
 * Registers four activity routes in the "main" group, which the mobile_campus root loads when a
 * /main/ path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.report.mobile_campus.module.main.view.EmcMessageDetailActivity;
import com.pelnevel.android.report.mobile_campus.module.main.view.MainNotificationActivity;
import com.pelnevel.android.report.mobile_campus.module.main.view.MainSettingActivity;
import com.pelnevel.android.report.mobile_campus.module.my.view.ReceiptAssistActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path does not follow the class name: /main/invoice opens ReceiptAssistActivity from the
    // my package, and /main/messagesetting opens MainSettingActivity.
    atlas.put("/main/invoice", RouteMeta.build(RouteType.ACTIVITY, ReceiptAssistActivity.class, "/main/invoice", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/messagesetting", RouteMeta.build(RouteType.ACTIVITY, MainSettingActivity.class, "/main/messagesetting", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/notification", RouteMeta.build(RouteType.ACTIVITY, MainNotificationActivity.class, "/main/notification", "main", null, -1, Integer.MIN_VALUE));
    // /main/notification_detail is a separate key from /main/notification, because the map matches
    // whole strings, not prefixes.
    atlas.put("/main/notification_detail", RouteMeta.build(RouteType.ACTIVITY, EmcMessageDetailActivity.class, "/main/notification_detail", "main", null, -1, Integer.MIN_VALUE));
  }
}
