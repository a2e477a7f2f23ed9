/*
 * Wraps a caller's callback for one request. The constructor copies the target's data type so the
 * reply is parsed for it, and each event asks the Owner whether the loader was cancelled before
 * passing the event on.
 */
package com.pelnevel.android.lyyd.school.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;

/**
 * Hands a reply on to the callback that was set when the request started, parsed as that
 * callback's data type, unless the loader has been cancelled since: then every event is dropped.
 */
class ForwardCallback extends ResultCallback<Object> {

    /**
     * Asked at every event, so the answer may change while the request runs.
     */
    interface Owner {
        boolean isCancelled();
    }

    private final ResultCallback<Object> callback;
    private final Owner owner;

    @SuppressWarnings("unchecked")
    ForwardCallback(ResultCallback<?> callback, Owner owner) {
        // The target must not be null, because its getDataType() is read here.
        super(callback.getDataType());
        // The unchecked cast to Object lets one class forward any type; data is passed through
        // unchanged.
        this.callback = (ResultCallback<Object>) callback;
        this.owner = owner;
    }

    @Override
    public void onStart(Object tag) {
        if (!owner.isCancelled()) callback.onStart(tag);
    }

    @Override
    public void onSuccess(String returnCode, String desc, String sysdate, Object data, Object tag) {
        if (!owner.isCancelled()) callback.onSuccess(returnCode, desc, sysdate, data, tag);
    }

    @Override
    public void onFailure(String returnCode, String desc, String sysdate, Object tag) {
        if (!owner.isCancelled()) callback.onFailure(returnCode, desc, sysdate, tag);
    }

    @Override
    public void onCancelled(String returnCode, Object tag) {
        if (!owner.isCancelled()) callback.onCancelled(returnCode, tag);
    }

    @Override
    public void onFinish(Object tag) {
        if (!owner.isCancelled()) callback.onFinish(tag);
    }
}
