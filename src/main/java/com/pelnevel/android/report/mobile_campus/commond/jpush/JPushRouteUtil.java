/*
 * Turns an opened push notification into a screen. A null bean, a bean with a non-empty type, or
 * one whose ext cannot be decoded goes to the main screen; otherwise the decoded app's LX value
 * picks a web app, a native screen or an H5 web app. It is a single-instance enum that holds no
 * state.
 */
package com.pelnevel.android.report.mobile_campus.commond.jpush;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

/**
 * 根具极光消息路由跳转
 */

public enum JPushRouteUtil {
    INSTANCE;

    public void route(Context context, JPushExtraBean bean) {
        Bundle arguments = new Bundle();

        if (bean == null || !TextUtils.isEmpty(bean.type)) {
            defaultRoute(arguments);
            return;
        }

        YDAPPInfo.DATABean ext = bean.getEXT();
        if (ext == null) {
            defaultRoute(arguments);
            return;
        }

        // "2" opens the web app, "1" starts a screen whose action is the action prefix plus YYID,
        // and "4" opens the web app with the h5 flag; any other LX value opens nothing.
        switch (ext.getLX()) {
            case "2":
                arguments.putSerializable("appInfo", ext);
                RouterUtil.open(context, ActivityRoutes.WEB_APP, arguments);
                break;
            case "1":
                try {
                    Intent intent = new Intent(AppEnvironment.actionPrefix + ext.getYYID());
                    intent.putExtra("appInfo", ext);
                    // a receiver's context starts screens only in a new task, as RouterUtil does
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Shown when no activity answers the built action.
                    YBGToastUtil.showError(context, "程序猿正在加班加点赶功能");
                }
                break;
            case "4":
                arguments.putSerializable("appInfo", ext);
                arguments.putBoolean("h5", true);
                RouterUtil.open(context, ActivityRoutes.WEB_APP, arguments);
                break;
        }
    }

    private void defaultRoute(Bundle arguments) {
        // Both branches open the main screen; only the springboard value differs, and it is chosen
        // by the login state.
        if (LoginStatus.isLoggedIn()) {
            arguments.putString("springboard", "switchToApp");
            RouterUtil.open(ActivityRoutes.MAIN, arguments);
        } else {
            arguments.putString("springboard", "jumpToLogin");
            RouterUtil.open(ActivityRoutes.MAIN, arguments);
        }
    }
}
