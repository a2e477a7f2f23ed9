package com.pelnevel.android.lyyd.report.baseapp.common.constant.config;

/**
 * Build settings of the app.
 */
public class AppConfig {
    // The manifest's package.
    public static final String applicationId = "com.pelnevel.android.lyyd.report";
    // No analytics account is set up for this build, so the key is empty.
    public static final String umengAppKey = "";
}
