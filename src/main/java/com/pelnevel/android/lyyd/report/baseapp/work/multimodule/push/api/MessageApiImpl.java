/*
 * Implements MessageApi by building a NetRequest from a school-server URL that MessageUrls
 * resolves. Each method fills the request's params map and passes it, with the caller's callback,
 * to the inherited sendRequest. Each call creates a fresh request, and the only state is the
 * MessageUrls instance made in the constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.MessageUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageList;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageReportList;

/**
 * 消息接口实现
 */
public class MessageApiImpl extends BaseNetRequest implements MessageApi {

    private MessageUrls messageUrls;

    public MessageApiImpl(){
        messageUrls = new MessageUrls();
    }

    @Override
    public void getMessageInfo(String message_id, ResultCallback<MessageInfo> callback) {
        NetRequest request = RequestFactory.create(messageUrls.getUrl(ServerType.SCHOOL, MessageUrls.MESSAGE_INFO));
        // The message id is sent under the "type" key.
        request.params.put("type", message_id);
        sendRequest(request, callback);
    }

    @Override
    public void getMessageList(String schoolId, String timestamp, ResultCallback<MessageList> callback) {
        NetRequest request = RequestFactory.create(messageUrls.getUrl(ServerType.SCHOOL, MessageUrls.MESSAGE_LIST));
        // schoolId goes under "type" and timestamp under "timestamp".
        request.params.put("type", schoolId);
        request.params.put("timestamp", timestamp);
        sendRequest(request, callback);
    }

    @Override
    public void getMessageReportList(String schoolId, String timestamp, ResultCallback<MessageReportList> callback) {
        // Builds the same MESSAGE_LIST request as getMessageList, with the first argument, named
        // schoolId here, as the "type" value.
        NetRequest request = RequestFactory.create(messageUrls.getUrl(ServerType.SCHOOL, MessageUrls.MESSAGE_LIST));
        request.params.put("type", schoolId);
        request.params.put("timestamp", timestamp);
        sendRequest(request, callback);
    }

}
