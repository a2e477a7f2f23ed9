/*
 * Contract for a crash reporting backend: init receives a Context, and addCustomizeValue attaches
 * string pairs.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.crashcollector;

import android.content.Context;

/**
 * 崩溃收集平台的接口
 */
public interface CrashCollector {

    void init(Context context);

    /**
     * 附加到崩溃报告的自定义键值
     */
    void addCustomizeValue(String key, String value);
}
