/*
 * Maps the "score" group to ARouter$$Group$$score, so paths starting with /score/ are looked up in
 * that table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the score report module (com.pelnevel.android.lyyd.score).
 */
public class ARouter$$Root$$score implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("score", ARouter$$Group$$score.class);
  }
}
