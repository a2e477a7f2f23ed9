/*
 * Compile-time switches for the debug tools, crash collection, JS access, push and analytics, read
 * by start-up code.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant;

/**
 * Switches read at start-up. The debug tools (LeakCanary, BlockCanary, the crash woodpecker and the
 * ANR watchdog) also need AppEnvironment.isDebugBuild, so they never run in a release build.
 */
public class FeatureFlags {
    /**
     * These are static final booleans, so they are inlined at compile time. Changing one needs a
     * rebuild of every class that reads it.
     */
    public static final boolean leakCanaryEnabled = true;
    public static final boolean blockCanaryEnabled = true;
    public static final boolean crashDebugEnabled = true;
    public static final boolean anrDebugEnabled = true;

    // Crash collection is on; clearing the session then keeps the device id.
    public static final boolean crashEnabled = true;
    // Web pages may call the JS interface only from the known hosts (JsAccessIpSp).
    public static final boolean jsAccessEnabled = true;
    public static final boolean pushEnabled = true;
    public static final boolean analysisEnabled = true;
    // Shown once at start-up; empty in this build.
    public static final String toastText = "";
}
