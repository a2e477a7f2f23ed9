package com.pelnevel.android.lyyd.report.config;

import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.FirstActivity;

/**
 * 启动时打开的页面
 */
public class LaunchTargets {
    /**
     * DispatchActivity 打开的首页：首次运行进引导页，否则进启动页
     */
    public static final Class firstPage = FirstActivity.class;
}
