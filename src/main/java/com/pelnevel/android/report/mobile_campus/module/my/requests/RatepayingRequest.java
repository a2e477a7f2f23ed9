/*
 * Loads a list of Ratepaying entries from its API and passes the list and the other lifecycle
 * events to an optional list listener. Success delivers an ArrayList rather than a single object.
 * load only clears the listener and starts nothing, so fetch is the call that reaches the API.
 */
package com.pelnevel.android.report.mobile_campus.module.my.requests;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.report.mobile_campus.module.my.api.RatepayingApi;
import com.pelnevel.android.report.mobile_campus.module.my.entity.Ratepaying;

import java.util.ArrayList;

public class RatepayingRequest {

    private RatepayingApi api;
    private ListCallback<Ratepaying> callback;

    public RatepayingRequest() {
        api = new RatepayingApi();
    }

    /**
     * Sets the listener to null, so any pending fetch reports to no one.
     */
    public void load() {
        setCallback(null);
    }

    public RatepayingRequest setCallback(ListCallback<Ratepaying> callback) {
        this.callback = callback;
        return this;
    }

    public void fetch() {
        api.getRatepayingList(new ListCallback<Ratepaying>(Ratepaying.class) {

            @Override
            public void onSuccess(String requestTag, String returnCode, String returnText, ArrayList<Ratepaying> result, Object primaryControl) {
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

}
