/*
 * Connects the chat helper to its repository and the user-info service, turning server replies
 * into token callbacks and database updates. fetchToken turns each token reply into exactly one
 * TokenCallback call. refreshUserInfo fetches a user's profile, writes the name and avatar to the
 * stored messages under that user's chat id, refreshes the IM client's user cache and broadcasts
 * an update. The message and lookup calls pass straight through to ChatRepository.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.service;

import android.net.Uri;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.BroadcastUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.repository.UserInfoRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.repository.UserInfoRepositoryImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.callback.TokenCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatToken;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.IMMessageEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper.ChatHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.repository.ChatRepository;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import io.rong.imkit.RongIM;

public class ChatService extends BasePresenter{

    private ChatRepository chatRepository = new ChatRepository();

    private UserInfoRepository userInfoService = new UserInfoRepositoryImpl();

    public void fetchToken(String userName, String portraitUri, final TokenCallback callback) {
        // Maps each outcome onto the callback: code "200" passes the token to onSuccess2; any
        // other code passes that code and the error message; a null result gives "-1" with "result
        // is null"; a request failure passes its first two arguments.
        chatRepository.requestToken(userName, portraitUri, new ResultCallback<ChatToken>(ChatToken.class) {
            @Override
            public void onSuccess(String param1, String param2, String param3, ChatToken result, Object extra) {
                if (result != null) {
                    if ("200".equals(result.getCode())) {
                        callback.onSuccess2(result.getToken());
                    }else {
                        callback.onError2(result.getCode(),result.getErrorMessage());
                    }
                }else {
                    callback.onError2("-1","result is null");
                }
            }

            @Override
            public void onFinish(Object extra) {

            }

            @Override
            public void onFailure(String param1, String param2, String param3, Object extra) {
                callback.onError2(param1,param2);
            }
        });
    }

    public boolean updateMessage(IMMessageEntity msg) {
        return chatRepository.updateMessage(msg);
    }

    public void insertMessage(IMMessageEntity msg) {
        chatRepository.insertMessage(msg);
    }

    /**
     * The ChatHelper is used only to build the chat id from the school id, user id and user type.
     */
    public void refreshUserInfo(final ChatHelper userIdHelper, final String schoolId, final String userId, final String userType, String accessToken) {
        userInfoService.fetchUserInfo(schoolId, userId, userType, accessToken, new ResultCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(String s, String s1, String s2, UserInfo info, Object o) {
                if (info != null) {
                    // For user type "3" the full name is stored; for any other type the nickname
                    // is stored.
                    if ("3".equals(info.getUserType())) {
                        // The name given to ChatEntity does not change the id, since getChatId
                        // reads only the school id, user id and user type.
                        updateNicknameAndAvatar(userIdHelper.getChatId(new ChatEntity(schoolId, userId, userType, info.getFullName(), true)), info.getFullName(), info.getAvatar());
                    } else {
                        updateNicknameAndAvatar(userIdHelper.getChatId(new ChatEntity(schoolId, userId, userType, info.getNickName(), true)), info.getNickName(), info.getAvatar());
                    }
                    // The IM cache always receives the nickname, even when the full name was
                    // stored in the table above.
                    RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(userIdHelper.getChatId(new ChatEntity(schoolId, userId, userType, info.getNickName(), true)), info.getNickName(), Uri.parse(ImageUrlHelper.getPictureUrl(info.getAvatar()))));
                    // Sent after both updates, so receivers reading the table see the new name and
                    // avatar.
                    BroadcastUtil.sendAction(IntentActions.messageUpdateAction);
                }
            }

            @Override
            public void onFinish(Object o) {

            }

            @Override
            public void onFailure(String s, String s1, String s2, Object o) {

            }
        });
    }

    /**
     * @param sendMessageUserId 发件人Id：schoolId_userId_userType
     */
    private void updateNicknameAndAvatar(String sendMessageUserId, String nickname, String avatarUri) {
        LogUtil.i(8888888,"sendMessageUserId="+sendMessageUserId+",nickname="+nickname+",avatarUri="+avatarUri);
        chatRepository.updateNicknameAndAvatar2(sendMessageUserId, nickname, avatarUri);
    }

    public String[] queryNicknameAndAvatar(String sendMessageId) {
        return chatRepository.queryNicknameAndAvatar(sendMessageId);
    }
}
