/*
 * Static entry point for private chat. Every call lazily creates one shared PrivateChatManager and
 * forwards to it, so starting chats and registering unread observers all act on the same manager.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.privatechat;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;

import io.rong.imkit.manager.IUnReadMessageObserver;

public class ChatNavigator {
    private static PrivateChatManager instance;
    private static final Object lock = new Object();

    /**
     * Double-checked locking on lock ensures only one manager is built when several threads call
     * at once.
     */
    public static PrivateChatManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PrivateChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Forwards to connectRongIM, which only logs and returns until PrivateChatManager.connect()
     * has been called.
     */
    public static void startPrivateChat(Context context, ChatEntity mChatEntity) {
        getInstance().connectRongIM(context, mChatEntity);
    }

    public static void init(Context context) {
        getInstance().initRongIM(context);
    }

    public static void addUnReadObserver(IUnReadMessageObserver mObserver) {
        getInstance().addUnreadObserver(mObserver);
    }

    public static void removeUnReadObserver(IUnReadMessageObserver mObserver) {
        getInstance().removeUnreadObserver(mObserver);
    }
}
