package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.EditTodoDetailActivity;
import com.pelnevel.android.lyyd.oa.todo.view.TodoDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoFastreplyActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoMainActivity;
import com.pelnevel.android.lyyd.oa.todo.view.TodoProcedureActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoSearchActivity;

import java.util.Map;

public class ARouter$$Group$$todo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/todo/detail", RouteMeta.build(RouteType.ACTIVITY, TodoDetailActivity.class, "/todo/detail", "todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/todo/edit", RouteMeta.build(RouteType.ACTIVITY, EditTodoDetailActivity.class, "/todo/edit", "todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/todo/fastreply", RouteMeta.build(RouteType.ACTIVITY, TodoFastreplyActivity.class, "/todo/fastreply", "todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/todo/main", RouteMeta.build(RouteType.ACTIVITY, TodoMainActivity.class, "/todo/main", "todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/todo/procedure", RouteMeta.build(RouteType.ACTIVITY, TodoProcedureActivity.class, "/todo/procedure", "todo", null, -1, Integer.MIN_VALUE));
    atlas.put("/todo/search", RouteMeta.build(RouteType.ACTIVITY, TodoSearchActivity.class, "/todo/search", "todo", null, -1, Integer.MIN_VALUE));
  }
}
