/*
 * Fetches the latest client info through MyApiImpl and relays every callback stage (start,
 * success, failure and finish) unchanged to one optional ResultCallback set through a chained
 * setter. The loader adds no state of its own beyond that callback reference.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;

public class ClientInfoLoader {

    private ResultCallback<ClientInfo> callback;

    private MyApi model;

    public ClientInfoLoader() {
        model = new MyApiImpl();
    }

    /**
     * Returns this for chaining. The field is read when each event arrives, so a callback that is
     * null or not yet set simply misses those events while the request still runs.
     */
    public ClientInfoLoader setClientInfoCallback(ResultCallback<ClientInfo> callback) {
        this.callback = callback;
        return this;
    }

    public void loadClientInfo() {
        model.getLatestClient(new ResultCallback<ClientInfo>(ClientInfo.class) {
            @Override
            public void onSuccess(String tag, String promptType, String promptCode, ClientInfo innerCode, Object dataBody) {
                if (callback != null) {
                    callback.onSuccess(tag, promptType, promptCode, innerCode, dataBody);
                }
            }

            @Override
            public void onFailure(String tag, String promptType, String promptCode, Object dataBody) {
                if (callback != null) {
                    callback.onFailure(tag, promptType, promptCode, dataBody);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (callback != null) {
                    callback.onFinish(tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                // The base onStart runs first so its own start handling is kept before the outer
                // callback is told.
                super.onStart(tag);
                if (callback != null) {
                    callback.onStart(tag);
                }
            }
        });
    }
}
