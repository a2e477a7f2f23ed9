/*
 * Fetches the full content of one message, identified by its XLH and channelCode, through
 * EmcMessageRequest and relays the result as a String. Each request gets its own wrapper that
 * forwards start, success, failure and finish to the callback stored with setCallback. The wrapper
 * checks for null at each event, so a cleared callback simply receives nothing.
 */
package com.pelnevel.android.report.mobile_campus.module.main.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.report.mobile_campus.module.main.request.EmcMessageRequest;

public class MessageDetailPresenter {
    private ResultCallback<String> callback;
    private EmcMessageRequest model;

    public MessageDetailPresenter() {
        this.model = new EmcMessageRequest();
    }

    public MessageDetailPresenter setCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }
    public void loadDetail(String XLH, String channelCode){
        this.model.requestEmcMessageContent(XLH, channelCode, new ResultCallback<String>(String.class) {
            @Override
            public void onFinish(Object requestParams) {
                if(callback != null){
                    callback.onFinish(requestParams);
                }
            }

            @Override
            public void onSuccess(String resultCode, String resultMsg, String result, String T, Object requestParams) {
                if(callback != null){
                    callback.onSuccess(resultCode, resultMsg, result, T, requestParams);
                }
            }

            // The third argument is named T here but sits where result sits in the other
            // callbacks, and it is forwarded as is.
            @Override
            public void onFailure(String resultCode, String resultMsg, String T, Object requestParams) {
                if(callback != null){
                    callback.onFailure(resultCode, resultMsg, T, requestParams);
                }
            }

            @Override
            public void onStart(Object requestParams) {
                // super.onStart runs before the caller hears of the start.
                super.onStart(requestParams);
                if(callback != null){
                    callback.onStart(requestParams);
                }
            }
        });
    }
}
