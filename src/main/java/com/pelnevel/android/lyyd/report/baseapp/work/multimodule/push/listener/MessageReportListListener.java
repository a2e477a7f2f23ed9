/*
 * Callback that a view implements, as an extension of BaseView; onMessageReportList delivers one
 * MessageReportList result.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageReportList;

/**
 * 获取可上报的消息列表
 */
public interface MessageReportListListener  extends BaseView  {
    void onMessageReportList(MessageReportList pMessage);
}
