/*
 * List callback for screens to subclass; the item class is handed unchanged to ListCallback, which
 * decides how items are parsed.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

/**
 * The list callback under the name the screens use for it.
 */
public abstract class NetListCallback<T> extends ListCallback<T> {

    public NetListCallback(Class<T> itemClass) {
        super(itemClass);
    }
}
