/*
 * Maps the "school" group to ARouter$$Group$$school; ActivityRoutes' SCHOOL and SCHOOL_SITUATION
 * paths fall in that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * One group, named like the module, mapped to its route table.
 */
public class ARouter$$Root$$school implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("school", ARouter$$Group$$school.class);
  }
}
