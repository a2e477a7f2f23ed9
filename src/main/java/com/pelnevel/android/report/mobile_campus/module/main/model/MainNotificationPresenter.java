/*
 * Requests the notifications for one date through DateMessageRequest and relays the outcome to a
 * single ListCallback set with setCallback. The response is parsed into MainNotification items by
 * a ListCallback built for that class. Each start, success, failure and finish event is passed on
 * only if a callback is stored at that moment, so clearing it with null mutes a request still in
 * flight.
 */
package com.pelnevel.android.report.mobile_campus.module.main.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.report.mobile_campus.module.main.request.DateMessageRequest;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainNotification;

import java.util.ArrayList;

public class MainNotificationPresenter {
    private ListCallback<MainNotification> callback;
    private DateMessageRequest model;

    public MainNotificationPresenter() {
        this.model = new DateMessageRequest();
    }

    public MainNotificationPresenter setCallback(ListCallback<MainNotification> callback) {
        this.callback = callback;
        return this;
    }
    /**
     * The date string goes to the request unchanged. A new wrapper is created for each call, so
     * several loads in progress all forward to the same stored callback.
     */
    public void loadNotifications(String date){
        this.model.requestDateMessage(date, new ListCallback<MainNotification>(MainNotification.class) {
            @Override
            public void onSuccess(String resultCode, String resultMsg, String result, ArrayList<MainNotification> t, Object requestParams) {
                if(callback != null){
                    callback.onSuccess(resultCode, resultMsg, result, t, requestParams);
                }
            }

            @Override
            public void onFailure(String resultCode, String resultMsg, String result, Object requestParams) {
                if(callback != null){
                    callback.onFailure(resultCode, resultMsg, result, requestParams);
                }
            }

            @Override
            public void onFinish(Object requestParams) {
                if(callback != null){
                    callback.onFinish(requestParams);
                }
            }

            @Override
            public void onStart(Object requestParams) {
                super.onStart(requestParams);
                if(callback != null){
                    callback.onStart(requestParams);
                }
            }
        });
    }
}
