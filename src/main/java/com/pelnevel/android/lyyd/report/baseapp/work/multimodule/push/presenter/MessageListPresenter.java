/*
 * Loads the message list for a school and timestamp through its own MessageApiImpl and delivers it
 * to the MessageListListener view passed in the constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api.MessageApi;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api.MessageApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener.MessageListListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageList;

public class MessageListPresenter{

    private MessageApi api;
    private MessageListListener view;

    public MessageListPresenter(MessageListListener view){
        api = new MessageApiImpl();
        this.view = view;
    }

    public void loadMessageList(String schoolId, String timestamp){
        api.getMessageList(schoolId, timestamp, new ResultCallback<MessageList>(MessageList.class){

            @Override
            public void onFailure(String requestTag, String code, String message, Object errorData) {
                // On failure the view first gets a null list, then a toast showing the message
                // from the callback.
                view.onMessageList(null);
                view.showToast(message);
            }

            @Override
            public void onSuccess(String requestTag, String code, String message, MessageList data, Object sign) {
                // The fourth callback argument is the parsed MessageList; the last one, named sign
                // here, is ignored.
                view.onMessageList(data);
            }

            // Nothing runs on finish, whether the request succeeded or failed.
            @Override
            public void onFinish(Object data) {

            }

        });
    }

}
