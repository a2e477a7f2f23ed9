/*
 * Maps eight group names to route-table classes for the mobile_campus module. The router keeps
 * this index and creates a group class only when a path with that first segment is first
 * requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mobile_campus implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("launch", ARouter$$Group$$launch.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("personal", ARouter$$Group$$personal.class);
    routes.put("reading", ARouter$$Group$$reading.class);
    routes.put("scan", ARouter$$Group$$scan.class);
    routes.put("subscribe", ARouter$$Group$$subscribe.class);
  }
}
