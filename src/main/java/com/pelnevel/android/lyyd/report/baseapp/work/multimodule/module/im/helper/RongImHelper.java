/*
 * Contract for starting and connecting the RongCloud IM client and registering or removing
 * observers of unread message counts.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;

import io.rong.imkit.manager.IUnReadMessageObserver;

public interface RongImHelper {
    void initRongIM(Context context);
    void connectRongIM(Context context, ChatEntity entity);
    void addUnreadObserver(IUnReadMessageObserver observer);
    void removeUnreadObserver(IUnReadMessageObserver observer);
}
