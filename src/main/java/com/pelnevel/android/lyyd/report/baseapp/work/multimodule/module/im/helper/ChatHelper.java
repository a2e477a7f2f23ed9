/*
 * Contract for chat data work: fetching a token, storing or updating a message, refreshing and
 * reading a sender's cached name and avatar, and building the chat id used as the sender key.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.callback.TokenCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.IMMessageEntity;

public interface ChatHelper {

    void fetchToken(String userName, String portraitUri, TokenCallback callback);

    void saveMessage2(IMMessageEntity message);

    void updateNicknameAndAvatar(String schoolId,String userId,String userType);

    String[] queryNicknameAndAvatar(String sendMessageId);

    /**
     * The id returned here is the key matched against a message's sender id.
     */
    String getChatId(ChatEntity entity);
}
