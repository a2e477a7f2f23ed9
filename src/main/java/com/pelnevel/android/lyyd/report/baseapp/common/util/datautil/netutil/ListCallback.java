/*
 * Builds the list type from the item class, so Gson can parse a JSON array into an ArrayList of
 * that class even though generics are erased.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * ResultCallback whose "data" is a JSON array, parsed as a list of the given item class.
 */
public abstract class ListCallback<T> extends ResultCallback<ArrayList<T>> {

    public ListCallback(Class<T> itemClass) {
        // The full parameterized type is handed to ResultCallback, which returns it from
        // getDataType.
        super(TypeToken.getParameterized(ArrayList.class, itemClass).getType());
    }
}
