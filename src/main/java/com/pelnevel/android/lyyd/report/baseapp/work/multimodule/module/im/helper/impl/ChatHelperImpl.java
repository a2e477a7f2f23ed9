/*
 * Delegates network and storage work for chat to ChatService. saveMessage2 first tries to update a
 * stored message and inserts it only when no row changed. It then sets the unread flag unless the
 * sender is the logged-in user, and broadcasts an update action. Chat ids are built by joining the
 * school id, user id and user type.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper.impl;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.BroadcastUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.message.UnreadMsgSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.callback.TokenCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.IMMessageEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper.ChatHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.service.ChatService;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class ChatHelperImpl implements ChatHelper{
    private ChatService chatService = new ChatService();

    @Override
    public void fetchToken(String userName, String portraitUri, TokenCallback callback) {
        chatService.fetchToken(userName,portraitUri,callback);
    }

    @Override
    public void saveMessage2(IMMessageEntity msg) {
        // A null message is logged and dropped, with no unread flag and no broadcast.
        if (msg == null) {
            LogUtil.d(getClass(), "ChatUtilHelperImpl.class method saveMessage()：ybgMsg = null.");
            return;
        }
        // The update returns false when no row matched, and also when the current user id or the
        // sender id is empty, so such messages also go to insert.
        if (!chatService.updateMessage(msg)) {
            // 没有记录被更新时重新插入
            chatService.insertMessage(msg);
        }
        // With no logged-in user this id is null, so any message with a non-null sender id sets
        // the unread flag.
        String loginChatId = getChatIdForUser(UserSession.getCurrentUser());
        if (!TextUtils.equals(loginChatId, msg.getSendMessageId())) {
            UnreadMsgSp.setHasUnreadMsg(true);
        }
        BroadcastUtil.sendAction(IntentActions.messageUpdateAction);
    }

    @Override
    public void updateNicknameAndAvatar(String schoolId, String userId, String userType){
        // Passes itself so the service can build chat ids, and passes an empty access token.
        chatService.refreshUserInfo(this,schoolId,userId,userType,"");
    }

    @Override
    public String[] queryNicknameAndAvatar(String sendMessageId) {
        return chatService.queryNicknameAndAvatar(sendMessageId);
    }

    private String getChatIdForUser(UserEntity user) {
        if (user == null) {
            return null;
        }
        // The nickname and the first-login flag are filled in, but getChatId reads only the school
        // id, user id and user type.
        return getChatId(new ChatEntity(user.getSchoolId(),user.getUserId(),user.getUserType(),user.getNickname(),!TextUtils.isEmpty(user.getFirstLoginTime())));
    }

    @Override
    public String getChatId(ChatEntity entity) {
        // For example, school "s1", user "u9" and type "2" give "s1_u9_2"; a null part shows up as
        // the text "null".
        return entity.getSchoolId() + "_" + entity.getUserId() + "_" + entity.getUserType();
    }
}
