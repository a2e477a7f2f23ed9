/*
 * Fetches a text resource from a given URL through HttpGetClient and relays each event to the
 * callback set by setCallback. The callback field is read when each event arrives, so a callback
 * set or cleared after fetchUrl still takes effect.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.login;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.report.mobile_campus.module.launch.HttpGetClient;

public class ServerUrlPresenter {

    private ResultCallback<String> callback;

    private HttpGetClient httpClient;

    public ServerUrlPresenter() {
        httpClient = new HttpGetClient();
    }

    /**
     * Clears the callback and starts no request, so results of fetches already running are
     * dropped.
     */
    public void load() {
        setCallback(null);
    }

    /**
     * Returns this so a call can be chained, as in setCallback(cb).fetchUrl(url).
     */
    public ServerUrlPresenter setCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    public void fetchUrl(String url) {
        httpClient.get(url, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String status, String msg, String json, String s, Object setTag) {
                if (callback != null) {
                    callback.onSuccess(status, msg, json, s, setTag);
                }
            }

            @Override
            public void onFailure(String status, String msg, String json, Object setTag) {
                if (callback != null) {
                    callback.onFailure(status, msg, json, setTag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (callback != null) {
                    callback.onFinish(tag);
                }
            }

            @Override
            public void onStart(Object completeTasks) {
                // The parent's onStart runs even when no callback is set.
                super.onStart(completeTasks);
                if (callback != null) {
                    callback.onStart(completeTasks);
                }
            }
        });

    }

}
