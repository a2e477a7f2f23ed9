/*
 * Callback that a view implements, as an extension of BaseView, to receive a whole MessageList
 * through onMessageList.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageList;

/**
 * 获取消息列表
 */
public interface MessageListListener  extends BaseView  {
    void onMessageList(MessageList pMessage);
}
