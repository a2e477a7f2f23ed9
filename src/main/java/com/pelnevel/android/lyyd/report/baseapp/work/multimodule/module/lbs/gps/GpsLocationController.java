/*
 * Thin LocationStarter that owns one LocationServiceImpl. start(Context) prepares it only while it
 * is not running, requestLocation starts a fix with a callback, and stop halts it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.gps;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.api.LocationService;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.api.LocationStarter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.api.impl.LocationServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.callback.LocationCallback;

public class GpsLocationController implements LocationStarter {
    private LocationService controller = new LocationServiceImpl();
    @Override
    public void start(Context context) {
        // Setup is skipped while the service is running, and the service also builds its client
        // only once.
        if(!controller.isStarted()){
            controller.start(context);
        }
    }

    /**
     * 注册定位监听，定位
     */
    public void requestLocation(LocationCallback listener) {
        controller.start(listener);
    }

    public void stop() {
        controller.stop();
    }
}
