/*
 * Callback that a view implements, as an extension of BaseView, to receive one MessageInfo through
 * onMessage.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageInfo;

/**
 * PUSH获取单条消息回调
 */
public interface MessageInfoListener extends BaseView {
    void onMessage(MessageInfo pMessage);
}
