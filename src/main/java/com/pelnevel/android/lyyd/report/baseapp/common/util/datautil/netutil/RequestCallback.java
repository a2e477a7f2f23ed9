/*
 * Adds no behaviour to ResultCallback; the constructor only hands the data class on, so
 * getDataType returns that class.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

/**
 * The result callback under the name the screens use for it.
 */
public abstract class RequestCallback<T> extends ResultCallback<T> {

    public RequestCallback(Class<T> dataClass) {
        super(dataClass);
    }
}
