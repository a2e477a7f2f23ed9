/*
 * onFailed carries no reason and no partial position; only onLocated delivers a LocationEntity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.callback;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.entity.LocationEntity;

/**
 * Result of one location request: a valid fix, or none.
 */
public interface LocationCallback {
    void onLocated(LocationEntity location);

    void onFailed();
}
