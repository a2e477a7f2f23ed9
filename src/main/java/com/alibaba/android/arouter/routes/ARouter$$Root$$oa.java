package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$oa implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("apply", ARouter$$Group$$apply.class);
    routes.put("selector", ARouter$$Group$$selector.class);
    routes.put("todo", ARouter$$Group$$todo.class);
  }
}
