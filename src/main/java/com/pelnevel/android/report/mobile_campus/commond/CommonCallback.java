/*
 * Adds no behaviour to ResultCallback: the constructor hands dataClass up unchanged, and the class
 * stays abstract.
 */
package com.pelnevel.android.report.mobile_campus.commond;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;

/**
 * 校园模块的请求回调，"data" 按给定的类解析
 */
public abstract class CommonCallback<T> extends ResultCallback<T> {

    public CommonCallback(Class<T> dataClass) {
        super(dataClass);
    }
}
