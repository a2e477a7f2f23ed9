/*
 * Maps three group names to their route-table classes so the router can load each group's paths on
 * first use. Each key must equal the first segment of its paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$baseapp implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("contacts", ARouter$$Group$$contacts.class);
    routes.put("contracts", ARouter$$Group$$contracts.class);
    routes.put("ybg_todo", ARouter$$Group$$ybg_todo.class);
  }
}
