/*
 * Holds values worked out once, when the class loads, from the application object, the package id
 * and the official server address. The debug flag here is the second condition the FeatureFlags
 * debug tools need.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.config.AppConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;

/**
 * Values of the running build. Read once when the class loads, so the application must exist by
 * then.
 */
public class AppEnvironment {
    /**
     * True only for a debuggable build; a release build is never one, so the debug tools stay off.
     */
    public static final boolean isDebugBuild = CallUtil.isDebugMode(BaseApplication.application);

    /**
     * Apps open by the action actionPrefix + app id, e.g. "com.pelnevel.android.lyyd.report.action.score";
     * the manifest gives each app's activity its action.
     */
    public static final String actionPrefix = AppConfig.applicationId + ".action.";

    // The official server: shared links and the shared icon point at it.
    public static final String webUrl = ServerConfig.OfficialUrls.officialUrl;
    /**
     * Same official address as webUrl, so API calls built from it go to the same server as shared
     * links.
     */
    public static final String apiUrl = ServerConfig.OfficialUrls.officialUrl;
}
