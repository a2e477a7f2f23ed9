/*
 * Resolves a route path to an Activity through ARouter's generated tables and starts it. The first
 * lookup loads every listed module's root table into groups. Each lookup then loads the matching
 * group table into routes once, so later paths in that group come straight from routes. open and
 * jumpForResult share buildIntent, which logs an error and gives null for a null context, an
 * unknown path or a non-Activity route. findRoute is synchronized, and that lock also covers
 * loadGroups and both maps.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 按路由路径打开页面
 * 路径（如 "/main/notification"）的第一段是分组：先在各模块的路由根表 ARouter$$Root$$模块名 中找到分组表，
 * 再在分组表中找到路径对应的 RouteMeta，启动其中的 Activity 并带上参数。
 * 路由表由 arouter-compiler 生成；各模块的根表按类名直接加载，不扫描 dex。
 */
public class RouterUtil {

    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    /**
     * 生成了路由根表的模块
     */
    private static final String[] MODULES = {"baseapp", "mobile_campus", "oa", "reimburse", "schedule", "score", "feedback", "school"};

    /**
     * 分组名 -> 分组表类，首次查找时从各模块根表载入
     */
    private static Map<String, Class<? extends IRouteGroup>> groups;

    /**
     * 已载入的分组表中的路径 -> RouteMeta
     */
    private static final Map<String, RouteMeta> routes = new HashMap<>();

    /**
     * 打开路径对应的页面
     *
     * @return 找到路由并启动时为 true；路径未知或不是 Activity 时为 false
     */
    public static boolean open(Context context, String path, Bundle bundle) {
        Intent intent = buildIntent(context, path, bundle);
        if (intent == null) {
            return false;
        }
        // Starting an Activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * 没有页面上下文时，用 Application 以新任务栈打开
     */
    public static boolean open(String path, Bundle bundle) {
        return open(BaselibarayApplication.getApplication(), path, bundle);
    }

    /**
     * 以 startActivityForResult 打开，并使用给定的进出动画
     */
    public static boolean jumpForResult(Activity activity, String path, Bundle bundle,
                                        int enterAnim, int exitAnim, int requestCode) {
        Intent intent = buildIntent(activity, path, bundle);
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        // overridePendingTransition only takes effect right after the start call, so it has to
        // follow startActivityForResult.
        activity.overridePendingTransition(enterAnim, exitAnim);
        return true;
    }

    /**
     * 查路由表，构造启动目标 Activity 的 Intent；找不到时为 null
     */
    private static Intent buildIntent(Context context, String path, Bundle bundle) {
        if (context == null) {
            LogUtil.e(RouterUtil.class, "open()：context is null, path = " + path);
            return null;
        }
        RouteMeta meta = findRoute(path);
        if (meta == null) {
            LogUtil.e(RouterUtil.class, "There is no route matched the path [" + path + "]");
            return null;
        }
        if (meta.getType() != RouteType.ACTIVITY) {
            LogUtil.e(RouterUtil.class, "The route [" + path + "] is a " + meta.getType() + ", not an activity");
            return null;
        }
        // The Intent is explicit: it names the destination class from the RouteMeta, and the
        // bundle's extras are copied in when a bundle is given.
        Intent intent = new Intent(context, meta.getDestination());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * 路径对应的 RouteMeta，未知路径为 null
     */
    private static synchronized RouteMeta findRoute(String path) {
        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            return null;
        }
        RouteMeta meta = routes.get(path);
        if (meta != null) {
            return meta;
        }
        // For "/main/notification", end is 5 and the group is "main". "/main" (no second slash,
        // end -1) and "//x" (end 1) have no group.
        int end = path.indexOf('/', 1);
        if (end <= 1) {
            return null;
        }
        String group = path.substring(1, end);
        // remove hands out each group class only once. If that group's load fails, the group is
        // already gone from groups, so later lookups in it return null without retrying.
        Class<? extends IRouteGroup> groupClass = loadGroups().remove(group);
        if (groupClass == null) {
            return null;
        }
        // 分组表只载入一次，载入后从 groups 中移除
        try {
            groupClass.getConstructor().newInstance().loadInto(routes);
        } catch (Exception e) {
            LogUtil.e(RouterUtil.class, "load route group [" + group + "] failed: " + e);
            return null;
        }
        // A path in a loaded group that the table doesn't list still gives null.
        return routes.get(path);
    }

    private static Map<String, Class<? extends IRouteGroup>> loadGroups() {
        if (groups != null) {
            return groups;
        }
        // groups is assigned before the loop, so a module whose root fails to load is not retried
        // on later calls.
        groups = new HashMap<>();
        for (String module : MODULES) {
            try {
                Class<?> rootClass = Class.forName(ROUTES_PACKAGE + ".ARouter$$Root$$" + module);
                ((IRouteRoot) rootClass.getConstructor().newInstance()).loadInto(groups);
            } catch (ClassNotFoundException e) {
                // Some modules have no generated routes, so a missing root class is logged at
                // debug level and skipped.
                LogUtil.d(RouterUtil.class, "no route root for module " + module);
            } catch (Exception e) {
                LogUtil.e(RouterUtil.class, "load route root of " + module + " failed: " + e);
            }
        }
        return groups;
    }
}
