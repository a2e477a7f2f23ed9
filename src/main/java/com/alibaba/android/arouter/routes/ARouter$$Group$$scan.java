/*
 * Registers one activity route for the "scan" group. SCAN_RESULT and SCAN_TYPE_RESULT in
 * ActivityRoutes both resolve here, while QRCODE_RESULT and SCAN_QRCODE_RESULT have no entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.report.mobile_campus.module.launch.view.ScanLoginActivity;

import java.util.Map;

/**
 * Scan group, mapped by the mobile_campus root: /scan/result gets a scanned code with a "type"
 * key as "result" and confirms the scan login. /scan/qrcode has no page in the tree.
 */
public class ARouter$$Group$$scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/scan/result", RouteMeta.build(RouteType.ACTIVITY, ScanLoginActivity.class, "/scan/result", "scan", null, -1, Integer.MIN_VALUE));
  }
}
