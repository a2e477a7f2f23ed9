package com.pelnevel.android.lyyd.report.baseapp.work.lifemanager;

import android.app.Application;

/**
 * 登出、退出应用的处理，由 BaseApplication 调用
 */
public interface LogoutCallback {
    /**
     * 登出
     *
     * @param loginAlert      登录页的提示语，为空时不提示
     * @param takeUserToLogin 是否打开登录页
     */
    void logout(Application app, String loginAlert, boolean takeUserToLogin);

    /**
     * 清除图片缓存并关闭所有页面
     */
    void clearAndFinish(Application application);

    /**
     * 退出应用
     */
    void exitApp(Application application);
}
