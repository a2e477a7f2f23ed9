/*
 * Single-method contract for preparing location services with an Android Context.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.api;

import android.content.Context;

public interface LocationStarter {
    void start(Context context);
}
