// Stand-in for the CrashWoodpecker debug tool (me.drakeet.library), which no registry serves.
// It installs an uncaught-exception handler that logs the crash and hands it on to the handler
// that was there before; the crash screen of the real tool is not rebuilt.
package me.drakeet.library;

import android.content.Context;
import android.util.Log;

public class CrashWoodpecker implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashWoodpecker";

    private final Thread.UncaughtExceptionHandler previous;

    private CrashWoodpecker(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static CrashWoodpecker fly() {
        return new CrashWoodpecker(Thread.getDefaultUncaughtExceptionHandler());
    }

    public void to(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Crash in thread " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
