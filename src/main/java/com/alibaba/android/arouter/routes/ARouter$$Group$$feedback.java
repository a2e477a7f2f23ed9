/*
 * Registers the two feedback activities. ARouter$$Root$$feedback maps the "feedback" group to this
 * class, and ActivityRoutes holds the same paths as FEEDBACK_RECORD and FEEDBACK_DETAIL, so a
 * changed path must be changed in both places.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelnevel.android.lyyd.feedback.view.FeedbackDetailActivity;
import com.pelnevel.android.lyyd.feedback.view.FeedbackRecordActivity;

import java.util.Map;

/**
 * Routes for the "feedback" group: the records the feedback page opens, and a record's detail.
 */
public class ARouter$$Group$$feedback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/feedback/record", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordActivity.class, "/feedback/record", "feedback", null, -1, Integer.MIN_VALUE));
    atlas.put("/feedback/detail", RouteMeta.build(RouteType.ACTIVITY, FeedbackDetailActivity.class, "/feedback/detail", "feedback", null, -1, Integer.MIN_VALUE));
  }
}
