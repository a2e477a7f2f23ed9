/*
 * Loads the report list for a message through its own MessageApiImpl and hands it to the
 * MessageReportListListener view. The view is supplied in the constructor, and each load sends a
 * new request.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api.MessageApi;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api.MessageApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener.MessageReportListListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageReportList;

public class MessageReportPresenter{

    private MessageApi api;
    private MessageReportListListener view;

    public MessageReportPresenter(MessageReportListListener view){
        this.api = new MessageApiImpl();
        this.view = view;
    }

    public void loadMessageReports(String messageId, String timestamp){
        // messageId and timestamp are forwarded unchanged to getMessageReportList.
        api.getMessageReportList(messageId, timestamp, new ResultCallback<MessageReportList>(MessageReportList.class) {
            @Override
            public void onFailure(String requestTag, String code, String message, Object errorData) {
                // Failure delivers null and then shows the error message as a toast, in the same
                // order as MessageListPresenter.
                view.onMessageReportList(null);
                view.showToast(message);
            }

            @Override
            public void onSuccess(String requestTag, String code, String message, MessageReportList data, Object sign) {
                view.onMessageReportList(data);
            }

            // Left empty, so no cleanup happens after either outcome.
            @Override
            public void onFinish(Object data) {

            }
        });
    }

}
