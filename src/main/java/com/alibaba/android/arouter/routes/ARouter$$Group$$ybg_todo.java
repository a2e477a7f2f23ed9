package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.CarbonCopyListActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.DepartmentListActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.EditTodoDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoFastreplyActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoMainActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoProcedureActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoSearchActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoSearchDepartmentActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoSearchPersonSelectedActivity;

import java.util.Map;

public class ARouter$$Group$$ybg_todo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each value's path argument equals its key, and its group argument is "ybg_todo". Key, path
    // and group must stay in step, because the router finds this class by the path's first segment
    // before it looks up the full key.
    atlas.put("/ybg_todo/carboncopy", RouteMeta.build(RouteType.ACTIVITY, CarbonCopyListActivity.class, "/ybg_todo/carboncopy", "ybg_todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/ybg_todo/department", RouteMeta.build(RouteType.ACTIVITY, DepartmentListActivity.class, "/ybg_todo/department", "ybg_todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/ybg_todo/detail", RouteMeta.build(RouteType.ACTIVITY, TodoDetailActivity.class, "/ybg_todo/detail", "ybg_todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/ybg_todo/edit", RouteMeta.build(RouteType.ACTIVITY, EditTodoDetailActivity.class, "/ybg_todo/edit", "ybg_todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/ybg_todo/fastreply", RouteMeta.build(RouteType.ACTIVITY, TodoFastreplyActivity.class, "/ybg_todo/fastreply", "ybg_todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/ybg_todo/main", RouteMeta.build(RouteType.ACTIVITY, TodoMainActivity.class, "/ybg_todo/main", "ybg_todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/ybg_todo/procedure", RouteMeta.build(RouteType.ACTIVITY, TodoProcedureActivity.class, "/ybg_todo/procedure", "ybg_todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/ybg_todo/search", RouteMeta.build(RouteType.ACTIVITY, TodoSearchActivity.class, "/ybg_todo/search", "ybg_todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/ybg_todo/searchdepartment", RouteMeta.build(RouteType.ACTIVITY, TodoSearchDepartmentActivity.class, "/ybg_todo/searchdepartment", "ybg_todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/ybg_todo/searchperson", RouteMeta.build(RouteType.ACTIVITY, TodoSearchPersonSelectedActivity.class, "/ybg_todo/searchperson", "ybg_todo", null, -1, Integer.MIN_VALUE));
  }
}
