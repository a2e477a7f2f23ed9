/*
 * Forwards crash-collector calls to the FIR SDK: init starts it with a context, skipping a null
 * one after logging, and addCustomizeValue passes key and value pairs through unchanged.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.crashcollector.fir;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.crashcollector.CrashCollector;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import im.fir.sdk.FIR;

/**
 * Fir.im应用内测平台的Crash收集者
 */
public class FirCrashCollector implements CrashCollector {
    public FirCrashCollector(){

    }

    @Override
    public void init(Context context) {
        if (context == null) {
            LogUtil.d(FirCrashCollector.class, "method init()：context = null.");
            return  ;
        }
        FIR.init(context);
    }

    @Override
    public void addCustomizeValue(String key, String value) {
        // There is no check that init ran first; the pair goes to FIR as given.
        FIR.addCustomizeValue(key, value);
    }
}
