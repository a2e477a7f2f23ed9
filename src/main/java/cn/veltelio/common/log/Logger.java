/*
 * Writes the SDK's log lines under one tag. Debug lines check SdkConfig on every call, so turning
 * debug mode on or off takes effect on the next line.
 */
package cn.veltelio.common.log;

import android.util.Log;

import cn.veltelio.common.util.SdkConfig;

/**
 * The SDK's log: errors always, debug lines only in debug mode.
 */
public class Logger {
    private static final String TAG = "veltelio";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void debug(String message) {
        if (SdkConfig.getInstance().isDebugMode()) {
            Log.d(TAG, message);
        }
    }
}
