/*
 * Android builds this through the no-argument constructor, which hands BaseApplication this
 * package's startup and logout handlers.
 */
package com.pelnevel.android.lyyd.report.config.startup;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;

/**
 * 应用的 Application：把本包的启动与登出处理交给 BaseApplication
 */
public class ReportApplication extends BaseApplication {

    public ReportApplication() {
        super(new AppStartup(), new LogoutHandler());
    }
}
