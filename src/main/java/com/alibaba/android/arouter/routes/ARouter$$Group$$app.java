/*
 * Registers three activity routes of the "app" group into the map ARouter passes in, each keyed by
 * its path. ActivityRoutes points APP_PAGE, APP_ROUTE and WEB_APP at LightActivity here,
 * APP_SEARCH at AppSearchActivity, and WEB_PAGE and WEB_VIEW at WebViewActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.report.mobile_campus.module.app.search.AppSearchActivity;
import com.pelnevel.android.report.mobile_campus.module.app.view.LightActivity;

import java.util.Map;

/**
 * App group, mapped by the mobile_campus root: /app/light opens an app ("appInfo", "h5",
 * "navigationBarTitle"), /app/search searches the apps handed over as "data", /app/webview
 * opens a web page ("url", "navigationBarTitle").
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key, the path argument and the group "app" are repeated in every entry. A changed
    // path must be changed in all three places and in ActivityRoutes.
    atlas.put("/app/light", RouteMeta.build(RouteType.ACTIVITY, LightActivity.class, "/app/light", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, AppSearchActivity.class, "/app/search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", null, -1, Integer.MIN_VALUE));
  }
}
