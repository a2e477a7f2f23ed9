/*
 * One shared set of switches, held in a single instance created when the class loads. Each flag is
 * volatile, so a value set on one thread is seen by readers on other threads without locking. Only
 * debugMode has a getter here, and Logger reads it.
 */
package cn.veltelio.common.util;

/**
 * Switches of the SDK, set by AppContext when it is configured.
 */
public class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    /**
     * Every flag starts false until its setter is called.
     */
    private volatile boolean trackPageEnabled;
    private volatile boolean trackSessionEnabled;
    private volatile boolean locationEnabled;
    private volatile boolean crashReportEnabled;
    private volatile boolean testMode;
    private volatile boolean debugMode;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public void setTrackPageEnabled(boolean enabled) {
        trackPageEnabled = enabled;
    }

    public void setTrackSessionEnabled(boolean enabled) {
        trackSessionEnabled = enabled;
    }

    public void setLocationEnabled(boolean enabled) {
        locationEnabled = enabled;
    }

    public void setCrashReportEnabled(boolean enabled) {
        crashReportEnabled = enabled;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
