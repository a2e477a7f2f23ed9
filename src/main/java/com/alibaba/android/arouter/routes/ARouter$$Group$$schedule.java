/*
 * Registers only /schedule/main, which SCHEDULE, CLASS_SCHEDULE and CLASS_PAGE in ActivityRoutes
 * all share. The ADD_COURSE, ADD_SCHEDULE and ADD_EVENT paths have no entry here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelnevel.android.lyyd.schedule.view.ScheduleActivity;

import java.util.Map;

/**
 * Schedule group, mapped by the schedule root: the schedule page the home page's schedule block opens.
 */
public class ARouter$$Group$$schedule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/schedule/main", RouteMeta.build(RouteType.ACTIVITY, ScheduleActivity.class, "/schedule/main", "schedule", null, -1, Integer.MIN_VALUE));
  }
}
