/*
 * Narrows a ResultCallback's success to one call: the five-argument onSuccess forwards only data
 * to onSuccess(Object), which does nothing unless a subclass overrides it, so code, description,
 * sysdate and tag are dropped.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;

/**
 * ResultCallback for callers that only need to know a request succeeded: the answer's data is
 * handed to onSuccess(Object).
 */
public class StringCallback<T> extends ResultCallback<T> {

    public StringCallback(Class<T> dataClass) {
        super(dataClass);
    }

    @Override
    public void onSuccess(String returnCode, String desc, String sysdate, T data, Object tag) {
        onSuccess(data);
    }

    public void onSuccess(Object msg) {
    }
}
