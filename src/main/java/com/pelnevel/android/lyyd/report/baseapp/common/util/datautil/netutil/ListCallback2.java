/*
 * A subclass that only forwards its item class to ListCallback and adds nothing.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

/**
 * The list callback under the name the screens use for it.
 */
public abstract class ListCallback2<T> extends ListCallback<T> {

    public ListCallback2(Class<T> itemClass) {
        super(itemClass);
    }
}
