/*
 * Implements both RongImHelper and ChatHelper by delegation. Store-side calls go to a
 * ChatHelperImpl, and connection and unread-observer calls go to an ImPrivateChatPresenter built
 * around that same store instance. A paramsReady flag gates opening a chat: connectRongIM is
 * ignored until connect() has set it, and nothing here sets it back.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.privatechat;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.callback.TokenCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper.ChatHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper.RongImHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper.impl.ChatHelperImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.d.b.ImPrivateChatPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.IMMessageEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import io.rong.imkit.manager.IUnReadMessageObserver;

public class PrivateChatManager implements RongImHelper,ChatHelper{
    /**
     * One instance, shared with the presenter through its constructor and used directly by the
     * ChatHelper methods below.
     */
    private ChatHelper chatStore;
    private RongImHelper chatSender;
    /**
     * Starts false and only connect() sets it true; it is never reset, so after one connect()
     * every connectRongIM is forwarded.
     */
    private boolean paramsReady;
    public PrivateChatManager() {
        chatStore = new ChatHelperImpl();
        chatSender = new ImPrivateChatPresenter(chatStore);
        paramsReady = false;
    }
    /**
     * Connects the signed-in user with the chat token the school server hands out; private chats
     * open from then on.
     */
    public void connect() {
        // Raised before the presenter call, so it stays set whatever that call does.
        paramsReady = true;
        ((ImPrivateChatPresenter) chatSender).connectIfTokenReady();
    }

    @Override
    public void connectRongIM(Context mContext, ChatEntity mRongIMEntity) {
        // Without a prior connect() the request is logged and dropped; the caller gets no error or
        // callback.
        if (!paramsReady) {
            LogUtil.i(PrivateChatManager.class, "startPrivateChat()  hasParams is false");
            return;
        }
        chatSender.connectRongIM(mContext, mRongIMEntity);
    }

    @Override
    public void initRongIM(Context context) {
        // Not gated by paramsReady, so initialisation can run at startup before connect().
        chatSender.initRongIM(context);
    }

    @Override
    public void addUnreadObserver(IUnReadMessageObserver mObserver) {
        chatSender.addUnreadObserver(mObserver);
    }

    @Override
    public void removeUnreadObserver(IUnReadMessageObserver mObserver) {
        chatSender.removeUnreadObserver(mObserver);
    }

    @Override
    public void fetchToken(String mChatId, String mNickName, TokenCallback mCallback) {
        // The callback is passed straight through, so the token result arrives from the store, not
        // from this class.
        chatStore.fetchToken(mChatId,mNickName,mCallback);
    }

    @Override
    public void saveMessage2(IMMessageEntity mJsonContent) {
        chatStore.saveMessage2(mJsonContent);
    }

    @Override
    public void updateNicknameAndAvatar(String userId, String name, String portraitUri) {
        chatStore.updateNicknameAndAvatar(userId, name, portraitUri);
    }

    @Override
    public String[] queryNicknameAndAvatar(String userId) {
        // Returns the store's array unchanged; its length and contents are decided there.
        return chatStore.queryNicknameAndAvatar(userId);
    }

    @Override
    public String getChatId(ChatEntity chatEntity) {
        return chatStore.getChatId(chatEntity);
    }
}
