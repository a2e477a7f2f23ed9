/*
 * Base for every answer handler. The sender reads getDataType to know how to parse the answer's
 * data and then calls the hooks below. The hooks are all empty here, so a subclass overrides only
 * the ones it needs.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

import java.lang.reflect.Type;

/**
 * Answer of a school-server request, on the main thread: onStart, then onSuccess with the
 * envelope (returnCode, desc, sysdate), its "data" parsed as T and the request tag, or onFailure
 * with the envelope of a refused request (or "-3010" when the server could not be reached), or
 * onCancelled for a call stopped before its answer; onFinish comes last.
 */
public abstract class ResultCallback<T> {
    /**
     * Set once by either constructor: a Class when built from a data class, otherwise any Type a
     * subclass passes in.
     */
    private final Type dataType;

    public ResultCallback(Class<T> dataClass) {
        this.dataType = dataClass;
    }

    /**
     * Protected so a subclass can pass a generic Type, such as a parameterized type, which a
     * Class<T> cannot express.
     */
    protected ResultCallback(Type dataType) {
        this.dataType = dataType;
    }

    /**
     * Type the "data" of the answer is parsed into.
     */
    public Type getDataType() {
        return dataType;
    }

    public void onStart(Object tag) {
    }

    public void onSuccess(String returnCode, String desc, String sysdate, T data, Object tag) {
    }

    public void onFailure(String returnCode, String desc, String sysdate, Object tag) {
    }

    public void onCancelled(String returnCode, Object tag) {
    }

    public void onFinish(Object tag) {
    }
}
