/*
 * Registers the single route /contracts/department, which starts ContactDepartmentActivity under
 * the group key "contracts". The baseapp root lists this key separately from "contacts".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view.ContactDepartmentActivity;

import java.util.Map;

public class ARouter$$Group$$contracts implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/contracts/department", RouteMeta.build(RouteType.ACTIVITY, ContactDepartmentActivity.class, "/contracts/department", "contracts", null, -1, Integer.MIN_VALUE));
  }
}
