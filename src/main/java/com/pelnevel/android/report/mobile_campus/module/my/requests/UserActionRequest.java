/*
 * Sends user requests through one user API in two ways: fetchDefault for the current user, and
 * fetch for an action and data given by the caller. It passes the Boolean result and the lifecycle
 * events to one optional listener. Both methods share that listener field, which is read as each
 * event arrives. A listener set after a request starts still receives that request's later events,
 * and overlapping calls report to the same listener.
 */
package com.pelnevel.android.report.mobile_campus.module.my.requests;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.report.mobile_campus.module.my.api.UserApi;

public class UserActionRequest {

    private UserApi api;
    /**
     * Null drops the events of both request kinds.
     */
    private ResultCallback<Boolean> callback;

    public UserActionRequest() {
        api = new UserApi();
    }

    public UserActionRequest setCallback(ResultCallback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    public void fetchDefault() {
        // The user id is read from NetworkUtil at call time, so the request uses whoever is
        // current at that moment.
        api.requestForUser(NetworkUtil.getCurrentUserId(), new ResultCallback<Boolean>(Boolean.class) {

            @Override
            public void onSuccess(String requestTag, String returnCode, String returnText, Boolean result, Object primaryControl) {
                if (callback != null) {
                    callback.onSuccess(requestTag, returnCode, returnText, result, primaryControl);
                }
            }

            @Override
            public void onFailure(String requestTag, String returnCode, String returnText, Object primaryControl) {
                if (callback != null) {
                    callback.onFailure(requestTag, returnCode, returnText, primaryControl);
                }
            }

            @Override
            public void onStart(Object primaryControl) {
                if (callback != null) {
                    callback.onStart(primaryControl);
                }
            }

            @Override
            public void onFinish(Object primaryControl) {
                // Base finish handling first, then the listener's.
                super.onFinish(primaryControl);
                if(callback != null) {
                    callback.onFinish(primaryControl);
                }
            }

        });
    }

    public void fetch(String action, String data) {
        // Action and data go to api.request unchanged. The events are forwarded just as in
        // fetchDefault.
        api.request(action, data, new ResultCallback<Boolean>(Boolean.class) {

            @Override
            public void onSuccess(String requestTag, String returnCode, String returnText, Boolean result, Object primaryControl) {
                if (callback != null) {
                    callback.onSuccess(requestTag, returnCode, returnText, result, primaryControl);
                }
            }

            @Override
            public void onFailure(String requestTag, String returnCode, String returnText, Object primaryControl) {
                if (callback != null) {
                    callback.onFailure(requestTag, returnCode, returnText, primaryControl);
                }
            }

            @Override
            public void onStart(Object primaryControl) {
                if (callback != null) {
                    callback.onStart(primaryControl);
                }
            }

            @Override
            public void onFinish(Object primaryControl) {
                // Same order as in fetchDefault: the base finish, then the listener.
                super.onFinish(primaryControl);
                if(callback != null) {
                    callback.onFinish(primaryControl);
                }
            }

        });
    }

}
