/*
 * Loads one message's details through its own MessageApiImpl and passes the result to the
 * MessageInfoListener given in the constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api.MessageApi;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api.MessageApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener.MessageInfoListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageInfo;

public class MessageInfoPresenter {

    private MessageInfoListener view;
    private MessageApi api;

    public MessageInfoPresenter(MessageInfoListener view){
        api = new MessageApiImpl();
        this.view = view;
    }

    public void loadMessageInfo(String message_id){
        // Each call sends a new request, and the outcome arrives through this anonymous callback.
        api.getMessageInfo(message_id, new ResultCallback<MessageInfo>(MessageInfo.class) {
            @Override
            public void onFailure(String requestTag, String code, String message, Object errorData) {
                // A failure is reported as onMessage(null), so the view must handle null; the
                // error code and message are dropped.
                view.onMessage(null);
            }

            @Override
            public void onSuccess(String requestTag, String code, String message, MessageInfo detailInfo, Object data) {
                view.onMessage(detailInfo);
            }

            // Nothing happens on finish, so any loading state has to be cleared in onMessage.
            @Override
            public void onFinish(Object data) {

            }
        });
    }

}
