/*
 * Extends LocationStarter's context setup with a callback-driven start, a stop and a running
 * check.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.api;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.callback.LocationCallback;

public interface LocationService extends LocationStarter {
    void start(LocationCallback listener);
    void stop();
    boolean isStarted();
}
