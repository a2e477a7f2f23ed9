/*
 * Binds a mobile account by sending one parameter string to a third-party binding API. It passes
 * that call's start, success, failure and finish events to an optional listener. The listener is
 * set through a chainable setter and looked up as each event arrives, so it may be swapped while a
 * request is pending.
 */
package com.pelnevel.android.report.mobile_campus.module.my.requests;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.BindThirdPartApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.BindThirdPartApiImpl;

public class LoginRequest {

    private BindThirdPartApi api;
    /**
     * Null drops all events. Only setCallback(null) sets it back to null.
     */
    private ResultCallback<String> callback;

    public LoginRequest() {
        api = new BindThirdPartApiImpl();
    }

    public LoginRequest setCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    public void login(String param) {
        // The string result, codes and texts from bindMobile pass through unchanged.
        api.bindMobile(param, new ResultCallback<String>(String.class) {

            @Override
            public void onSuccess(String requestTag, String returnCode, String returnText, String result, Object primaryControl) {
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
                // Base finish handling runs first, then the listener's.
                super.onFinish(primaryControl);
                if(callback != null) {
                    callback.onFinish(primaryControl);
                }
            }

        });
    }

}
