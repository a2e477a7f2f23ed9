/*
 * Registers the three score activities of the "score" group, which ARouter$$Root$$score maps to
 * this class. ActivityRoutes.STUDENT_SEARCH points to /score/studentsearch, which has no entry
 * here and so opens no page.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelnevel.android.lyyd.score.view.ScoreMainActivity;
import com.pelnevel.android.lyyd.score.view.StudentListActivity;
import com.pelnevel.android.lyyd.score.view.StudentScoreActivity;

import java.util.Map;

/**
 * Score group, mapped by the score root: the pages ActivityRoutes names under /score/ that exist.
 */
public class ARouter$$Group$$score implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each path string must equal the matching ActivityRoutes constant, or navigation by that
    // constant misses this entry.
    atlas.put("/score/main", RouteMeta.build(RouteType.ACTIVITY, ScoreMainActivity.class, "/score/main", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/score/studentlist", RouteMeta.build(RouteType.ACTIVITY, StudentListActivity.class, "/score/studentlist", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/score/studentscore", RouteMeta.build(RouteType.ACTIVITY, StudentScoreActivity.class, "/score/studentscore", "score", null, -1, Integer.MIN_VALUE));
  }
}
