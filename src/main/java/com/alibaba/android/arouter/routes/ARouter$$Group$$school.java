/*
 * Registers the school scenery and school situation activities under the "school" group, keyed by
 * /school/scenery and /school/situation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.school.view.SchoolSceneryActivity;
import com.pelnevel.android.lyyd.school.view.SchoolSituationActivity;

import java.util.Map;

public class ARouter$$Group$$school implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null map declares no typed parameters, and -1 and Integer.MIN_VALUE leave priority and
    // extras at the library's defaults.
    atlas.put("/school/scenery", RouteMeta.build(RouteType.ACTIVITY, SchoolSceneryActivity.class, "/school/scenery", "school", null, -1, Integer.MIN_VALUE));
    atlas.put("/school/situation", RouteMeta.build(RouteType.ACTIVITY, SchoolSituationActivity.class, "/school/situation", "school", null, -1, Integer.MIN_VALUE));
  }
}
