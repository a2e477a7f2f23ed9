/*
 * Application base that routes lifecycle events to two callbacks supplied by the subclass
 * constructor. Creation, start after login and main-screen creation go to AppStartupCallback;
 * logout and exit go to LogoutCallback. onCreate registers a listener that sees every Activity
 * being created and fires onMainCreated only for the class returned by getShellLaunchClass.
 * Nothing is stored here beyond the two callbacks.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.lifemanager;

import android.app.Activity;
import android.os.Bundle;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.MainCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.presenter.ReportPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;

/**
 * 应用层 Application：把应用创建、登录、主页创建、登出和退出交给子类传入的回调
 */
public abstract class BaseApplication extends BaselibarayApplication {

    private AppStartupCallback appStartupCallback;
    private LogoutCallback logoutCallback;

    /**
     * 子类在 onCreate 之前传入启动及登出的处理
     */
    protected BaseApplication(AppStartupCallback appStartupCallback, LogoutCallback logoutCallback) {
        // Both callbacks are stored in the constructor, before the system calls onCreate, so
        // onCreate can already use appStartupCallback.
        this.appStartupCallback = appStartupCallback;
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first so the library base is ready before the listener is registered
        // and onAppCreate runs.
        super.onCreate();
        // 主页创建后的回调
        registerActivityLifecycleCallbacks(new MainCreatedListener());
        // 应用创建
        appStartupCallback.onAppCreate(this);
    }

    /**
     * 登录成功后调用
     */
    public void initAtLogin() {
        // Runs only when a caller invokes it after login; onCreate never calls it.
        appStartupCallback.onAppStart(this);
    }

    /**
     * 登录后打开的主页
     */
    public Class getShellLaunchClass() {
        return appStartupCallback.getMainActivityClass();
    }

    /**
     * 登出并打开登录页
     */
    public void logout(String loginAlert) {
        // The one-argument form always takes the user to the login page.
        logout(loginAlert, true);
    }

    public void logout(String loginAlert, boolean takeUserToLogin) {
        logoutCallback.logout(this, loginAlert, takeUserToLogin);
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        logoutCallback.exitApp(this);
    }

    /**
     * 主页 Activity 创建时调用 onMainCreated；主页实现 MainCallback 时带上它的 ReportPresenter
     */
    private class MainCreatedListener implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Compares exact classes, so a subclass of the main activity does not match.
            // getShellLaunchClass is asked again on every Activity creation.
            if (activity.getClass() != getShellLaunchClass()) {
                return;
            }
            Object presenter = null;
            if (activity instanceof MainCallback) {
                // A new ReportPresenter is made each time the main activity is created,
                // re-creation after a configuration change included, so onMainCreated can run more
                // than once.
                presenter = new ReportPresenter((MainCallback) activity);
            }
            // presenter stays null when the main activity does not implement MainCallback.
            appStartupCallback.onMainCreated(BaseApplication.this, presenter);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
