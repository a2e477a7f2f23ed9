/*
 * Tells ARouter that paths in the "feedback" group are listed by ARouter$$Group$$feedback. The key
 * must equal the first path segment those routes use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the feedback module (com.pelnevel.android.lyyd.feedback).
 */
public class ARouter$$Root$$feedback implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("feedback", ARouter$$Group$$feedback.class);
  }
}
