/*
 * loadInto leaves the map unchanged, and no ActivityRoutes constant uses a /reimburse/ path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * "reimburse" group, named by the reimburse root. None of its pages is in the tree, so it adds no route and
 * its paths find no page.
 */
public class ARouter$$Group$$reimburse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
