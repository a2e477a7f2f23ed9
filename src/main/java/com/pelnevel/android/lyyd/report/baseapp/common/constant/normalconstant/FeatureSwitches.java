/*
 * Compile-time booleans the screens read to show or hide the login options, school switching,
 * custom classes and following.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant;

/**
 * Features the screens show or hide.
 */
public class FeatureSwitches {
    public static final boolean phoneLoginEnabled = true;
    public static final boolean wechatLoginEnabled = true;
    public static final boolean qqLoginEnabled = true;
    // No screen handles a Weibo login.
    public static final boolean weiboLoginEnabled = false;
    public static final boolean schoolSwitchEnabled = true;
    /**
     * Always equals schoolSwitchEnabled, so the two names change together.
     */
    public static final boolean switchSchoolEnabled = schoolSwitchEnabled;
    public static final boolean hideCustomClass = false;
    public static final boolean followEnabled = true;
}
