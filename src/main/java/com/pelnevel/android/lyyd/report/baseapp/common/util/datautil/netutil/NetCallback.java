/*
 * Result callback for screens to subclass; the data class goes straight up the chain, so each
 * answer's data is parsed as T.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

/**
 * The result callback under the name the screens use for it; the screens hand it on where a
 * RequestCallback is asked for.
 */
public abstract class NetCallback<T> extends RequestCallback<T> {

    public NetCallback(Class<T> dataClass) {
        super(dataClass);
    }
}
