/*
 * Adds three activity routes for the reading screens under the "reading" group, which the
 * mobile_campus root maps to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.report.mobile_campus.module.reading.view.MobileCampusReadingActivity;
import com.pelnevel.android.report.mobile_campus.module.reading.view.MobileCampusReadingDetailActivity;
import com.pelnevel.android.report.mobile_campus.module.reading.view.MobileCampusReadingSearchActivity;

import java.util.Map;

public class ARouter$$Group$$reading implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries go into a map keyed by the full path, so the order of these puts does not matter. A
    // later put with the same key would replace the earlier entry.
    atlas.put("/reading/detail", RouteMeta.build(RouteType.ACTIVITY, MobileCampusReadingDetailActivity.class, "/reading/detail", "reading", null, -1, Integer.MIN_VALUE));
    atlas.put("/reading/main", RouteMeta.build(RouteType.ACTIVITY, MobileCampusReadingActivity.class, "/reading/main", "reading", null, -1, Integer.MIN_VALUE));
    atlas.put("/reading/search", RouteMeta.build(RouteType.ACTIVITY, MobileCampusReadingSearchActivity.class, "/reading/search", "reading", null, -1, Integer.MIN_VALUE));
  }
}
