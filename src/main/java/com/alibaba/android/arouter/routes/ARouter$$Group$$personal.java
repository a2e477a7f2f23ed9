/*
 * Registers the one route /personal/detail, which starts PersonalInfoActivity. The mobile_campus
 * root lists this class under "personal", so it is loaded the first time that path is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.PersonalInfoActivity;

import java.util.Map;

public class ARouter$$Group$$personal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/personal/detail", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/personal/detail", "personal", null, -1, Integer.MIN_VALUE));
  }
}
