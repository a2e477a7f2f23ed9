package com.pelnevel.android.lyyd.report.baseapp.work.lifemanager;

import android.app.Application;

/**
 * 应用创建、登录后启动及主页创建时的回调，由 BaseApplication 调用
 */
public interface AppStartupCallback {
    /**
     * 应用创建
     */
    void onAppCreate(Application app);

    /**
     * 登录成功后
     */
    void onAppStart(Application app);

    /**
     * 主页（登录后的主框架）Activity
     */
    Class getMainActivityClass();

    /**
     * 主页创建后，presenterObj 为主页的 ReportPresenter，没有时为 null
     */
    void onMainCreated(Application application, Object presenterObj);
}
