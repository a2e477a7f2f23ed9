/*
 * Handles logout, clear-and-finish and app exit. logout does its work through ThreadUtil.runAsync.
 * If a user is logged in, it first stops the screenshot service, clears the push alias and tags,
 * broadcasts the logout action and clears storage. It then always resets the session, finishes all
 * activities and clears the HTTP cache. It opens the login screen on request and marks access IPs
 * as not fetched. Each path that finishes activities casts the Application to
 * BaselibarayApplication.
 */
package com.pelnevel.android.lyyd.report.config.startup;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.feedback.widget.ScreenShotService;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.BroadcastUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ExamAlarmScheduler;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HttpClient;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.JsAccessIpSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.LogoutCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.StorageCleaner;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ThreadUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.report.mobile_campus.commond.jpush.JPushManager;
import com.pelnevel.android.report.mobile_campus.module.launch.view.MobileCampusLoginNewActivity;

import java.util.Set;

/**
 * 登出处理
 */
class LogoutHandler implements LogoutCallback {
    @Override
    public void logout(final Application app, final String loginAlert, final boolean takeUserToLogin) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Runs first so its LoginStatus check sees the session as it was before
                // clearUserSession replaces it.
                logoutAndClearData(app);

                clearUserSession();

                closeAllActivities(app);

                clearNetCache(app);

                // Without takeUserToLogin, the activities are finished and no new screen is
                // opened.
                if (takeUserToLogin) {
                    redirectToLogin(app, loginAlert);
                }

                // 标记未获取
                JsAccessIpSp.cachedAccessIps = null;
            }
        });
    }

    @Override
    public void clearAndFinish(Application application) {
        ImageUrlHelper.clearImageCache();
        // A null application still gets the image cache cleared; only finishing the activities is
        // skipped.
        if (application != null) {
            ((BaselibarayApplication) application).finishAllActivities();
        }
    }

    @Override
    public void exitApp(Application application) {
        // 退出 app 的处理
        ((BaselibarayApplication) application).finishAllActivities();
        // Ends the process with status 0 after the activities are finished.
        System.exit(0);
    }

    /**
     * 登出并且清除数据
     */
    private static void logoutAndClearData(Application app) {
        // A logged-out state skips only these steps. The session reset, activity finishing and
        // cache clearing in logout still run.
        if (!LoginStatus.isLoggedIn()) {
            return;
        }
        // 停止截屏服务
        Intent intent = new Intent(app, ScreenShotService.class);
        app.stopService(intent);
        // 清除用户在jpush的信息，接收不到推送消息
        JPushManager.setAliasAndResume(app, "");
        // An empty alias and a null tag set together detach this device from the user's push
        // targeting.
        JPushManager.setTagsAndResume(app, (Set) null);
        // 发送退出登录广播
        BroadcastUtil.send(IntentActions.logoutAction);
        // 清空本地数据
        clearLocalStorage(app);
        // 删除 Storage 目录内容
        StorageCleaner.clearAll(app);
    }

    /**
     * 清除当前用户
     */
    private static void clearUserSession() {
        // Replaced with a fresh UserEntity rather than null.
        UserSession.setCurrentUser(new UserEntity());
    }

    private static void closeAllActivities(Application app) {
        ((BaselibarayApplication) app).finishAllActivities();
    }

    /**
     * 清除网络缓存
     */
    private static void clearNetCache(Application app) {
        HttpClient.clearCache();
    }

    /**
     * 跳转到登录页面
     */
    private static void redirectToLogin(Application app, String loginAlert) {
        // A toast is shown only for a non-empty message. The log line below records the message in
        // every case.
        if (!TextUtils.isEmpty(loginAlert)) {
            YBGToastUtil.showLong(app, loginAlert);
        }
        LogUtil.i(888,"msg="+loginAlert);
        Intent intent = new Intent(app, MobileCampusLoginNewActivity.class);
        // 从 Application 启动，需要新任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        app.startActivity(intent);
    }

    /**
     * 以考试提醒的 action 调用考试提醒处理
     */
    private static void clearLocalStorage(Application app) {
        ExamAlarmScheduler.sendExamAlarms(app, IntentActions.myExamAlarmAction);
    }

}
