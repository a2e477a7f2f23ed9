/*
 * Single-method contract for starting a push backend with an Android context.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.component;

import android.content.Context;

public interface PushInitializer {
    void init(Context context);
}
