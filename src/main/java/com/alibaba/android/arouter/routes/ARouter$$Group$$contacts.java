/*
 * Registers four activity routes under the "contacts" group. The router calls loadInto with its
 * shared path map the first time a /contacts/ path is needed. Each entry maps a full path to a
 * RouteMeta that names the activity to start.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view.ContactPersonalDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view.ContactSearchActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view.ContactYellowActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view.ContactYellowTypeActivity;

import java.util.Map;

public class ARouter$$Group$$contacts implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each value repeats its key as the path and the key's first segment as the group. The null
    // map declares no typed parameters for injection, and -1 and Integer.MIN_VALUE are the
    // library's default priority and extras.
    atlas.put("/contacts/personaldetail", RouteMeta.build(RouteType.ACTIVITY, ContactPersonalDetailActivity.class, "/contacts/personaldetail", "contacts", null, -1, Integer.MIN_VALUE));
    atlas.put("/contacts/search", RouteMeta.build(RouteType.ACTIVITY, ContactSearchActivity.class, "/contacts/search", "contacts", null, -1, Integer.MIN_VALUE));
    atlas.put("/contacts/yellowpage", RouteMeta.build(RouteType.ACTIVITY, ContactYellowActivity.class, "/contacts/yellowpage", "contacts", null, -1, Integer.MIN_VALUE));
    atlas.put("/contacts/yellowtype", RouteMeta.build(RouteType.ACTIVITY, ContactYellowTypeActivity.class, "/contacts/yellowtype", "contacts", null, -1, Integer.MIN_VALUE));
  }
}
