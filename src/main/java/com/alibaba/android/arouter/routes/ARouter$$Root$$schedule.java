package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Adds the "message" group, whose key differs from the root's name, and the module's own "schedule" group.
 */
public class ARouter$$Root$$schedule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("schedule", ARouter$$Group$$schedule.class);
  }
}
