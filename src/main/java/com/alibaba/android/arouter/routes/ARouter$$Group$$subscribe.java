/*
 * Registers the single route /subscribe/msg, which starts SubscribeMsgActivity. The mobile_campus
 * root maps the "subscribe" key to this class, so the entry is added on first use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.report.mobile_campus.module.my.view.SubscribeMsgActivity;

import java.util.Map;

public class ARouter$$Group$$subscribe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/subscribe/msg", RouteMeta.build(RouteType.ACTIVITY, SubscribeMsgActivity.class, "/subscribe/msg", "subscribe", null, -1, Integer.MIN_VALUE));
  }
}
