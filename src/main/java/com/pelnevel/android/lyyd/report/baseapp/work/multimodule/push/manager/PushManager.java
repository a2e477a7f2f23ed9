/*
 * Static entry point for push setup. init2 records the hasParams switch. When a context is given
 * and the switch is on, it starts the lazily created PushServiceImpl singleton, which in turn
 * initializes the push SDK.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.manager;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class PushManager {

    private static final Object lock = new Object();
    private static PushServiceImpl instance;

    private static boolean hasParams;

    /**
     * Creates the shared instance on the first call; the second null check inside the lock stops
     * two racing threads from each building one.
     */
    public  static PushServiceImpl getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PushServiceImpl();
                }
            }
        }
        return instance;
    }

    public static void init2(Context context,boolean hasParams) {
        if (context == null) {
            LogUtil.e(PushManager.class, "method init()：context = null.");
            return;
        }
        PushManager.hasParams = hasParams;
        if (!PushManager.hasParams) {
            LogUtil.i(PushManager.class, "initCollectAnalysis()  hasParams is false");
            return;
        }
        PushManager.getInstance().init(context);
    }

}
