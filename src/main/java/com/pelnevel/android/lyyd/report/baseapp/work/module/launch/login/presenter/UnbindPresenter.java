/*
 * Wraps the unbind request so that start, success, failure and finish are forwarded to one
 * optional callback, with the failure message rewritten for code 1017.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.BindThirdPartApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.BindThirdPartApiImpl;

public class UnbindPresenter {

    private BindThirdPartApi model;

    /**
     * Read when each event arrives, not when the request starts, so replacing it mid-request
     * redirects later events; null drops them.
     */
    private ResultCallback<String> callback;

    public UnbindPresenter() {
        model = new BindThirdPartApiImpl();
    }

    /**
     * Returns this so setup can be chained, e.g. new
     * UnbindPresenter().setCallback(cb).unbindAccount(type).
     */
    public UnbindPresenter setCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    public void unbindAccount(final String openType) {
        model.unbind(openType, new ResultCallback<String>(String.class) {

            @Override
            public void onSuccess(String code, String message, String responseCode, String responseResult, Object caller) {
                if (null != callback) {
                    callback.onSuccess(code, message, responseCode, responseResult, caller);
                }
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                if (null != callback) {
                    // Code 1017 replaces the server text with a fixed message; any other code
                    // passes the server message through unchanged.
                    String msg = code.equals("1017") ? "解除绑定失败" : message;
                    callback.onFailure(code, msg, responseCode, caller);
                }
            }

            @Override
            public void onStart(Object caller) {
                // Base start handling runs before the caller's onStart.
                super.onStart(caller);
                if (null != callback) {
                    callback.onStart(caller);
                }
            }

            @Override
            public void onFinish(Object caller) {
                if (null != callback) {
                    callback.onFinish(caller);
                }
            }
        });
    }

}
