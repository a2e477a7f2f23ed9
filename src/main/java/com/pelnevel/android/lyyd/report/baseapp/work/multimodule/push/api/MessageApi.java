package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageList;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageReportList;

/**
 * 消息接口
 */

public interface MessageApi{

    //获取消息列表
    void getMessageList(String schoolId, String timestamp, ResultCallback<MessageList> callback);

    //获取消息明细
    void getMessageInfo(String message_id, ResultCallback<MessageInfo> callback);

    //获取消息回执列表
    void getMessageReportList(String messageId, String timestamp, ResultCallback<MessageReportList> callback);
}
