/*
 * Sends the type, tab and hidden strings to a module API through either fetch or post, and passes
 * each call's lifecycle events to one listener. Both methods share that single listener field. If
 * a fetch and a post are pending together, one listener receives events from both and has to use
 * requestTag or primaryControl to tell them apart. The listener is set with a chainable setter and
 * read when each event arrives.
 */
package com.pelnevel.android.report.mobile_campus.module.my.requests;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.data.api.ModuleApi;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.data.api.ModuleApiImpl;

public class ModuleRequest extends BasePresenter {

    private ModuleApi api;
    /**
     * Shared by fetch and post. Null drops every event from both.
     */
    private ResultCallback<String> callback;

    public ModuleRequest() {
        api = new ModuleApiImpl();
    }

    public ModuleRequest setCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    public void fetch(String type, String tab, String hidden) {
        // The arguments go to api.fetch unchanged, and the string result reaches the listener as
        // received.
        api.fetch(type, tab, hidden, new ResultCallback<String>(String.class) {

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
                // Base finish handling runs before the listener is told.
                super.onFinish(primaryControl);
                if(callback != null) {
                    callback.onFinish(primaryControl);
                }
            }

        });
    }

    public void post(String type, String tab, String hidden) {
        // Forwards exactly as fetch does; the two methods differ only in calling api.post instead
        // of api.fetch.
        api.post(type, tab, hidden, new ResultCallback<String>(String.class) {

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
                // Same order as in fetch: the base finish first, then the listener.
                super.onFinish(primaryControl);
                if(callback != null) {
                    callback.onFinish(primaryControl);
                }
            }

        });
    }

}
