/*
 * Manages one-to-one chat over the RongIM SDK: it gets a connection token, connects, and passes
 * SDK events to the ChatHelper data source. connectIfTokenReady connects with the token cached in
 * ChatConfig, or first fetches one through the data source, whose callback onSuccess2 stores the
 * token and then connects. A successful connection stores the SDK instance in the static rongIm
 * field and then registers the click, user-info, receive, send and connection-status listeners.
 * Received and sent messages are reduced to IMMessageEntity summaries and saved through the data
 * source. Opening a chat and adding unread observers need rongIm, so a connection must exist
 * first. Chat ids are read as three underscore-separated parts: school id, user id and user type.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.d.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.ChatConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.callback.TokenCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper.ChatHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.helper.RongImHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.IMMessageEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

import io.rong.imkit.MyPrivateConversationProvider;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 私聊
 */
public class ImPrivateChatPresenter implements TokenCallback, RongImHelper {

    /**
     * Static, so every presenter instance shares it. It stays null until the first successful
     * connect, and the other methods use that null as a "not connected yet" test.
     */
    private static RongIM rongIm;
    /**
     * Supplies tokens, chat ids and cached nicknames and avatars, and stores message summaries.
     * The listeners registered after connecting call it as well.
     */
    private ChatHelper dataSource;

    public ImPrivateChatPresenter(ChatHelper dataSource) {
        this.dataSource = dataSource;
    }

    //连接融云服务器
    public void connectIfTokenReady() {
        // An empty or null cached token leads to a fetch first; the connection then happens later,
        // in onSuccess2.
        if (TextUtils.isEmpty(ChatConfig.getToken())) {
            requestToken();
        } else {
            connectRongIM(ChatConfig.getToken());
        }
    }

    @Override
    public void addUnreadObserver(IUnReadMessageObserver observer) {
        // Before the first connection this does nothing and the observer is not registered, so
        // callers should add observers only after connecting.
        if (rongIm != null) {
            rongIm.addUnReadMessageCountChangedObserver(observer, Conversation.ConversationType.PRIVATE);
        }
    }

    @Override
    public void removeUnreadObserver(IUnReadMessageObserver observer) {
        if (rongIm != null) {
            rongIm.removeUnReadMessageCountChangedObserver(observer);
            observer = null;
        }
        UnReadMessageManager.getInstance().removeObserver(observer);

    }


    //请求token
    private void requestToken() {
        // Passes this presenter as the callback, so the result comes back through onSuccess2 or
        // onError2.
        dataSource.fetchToken(UserSession.getCurrentUser().getUserName(),
                ImageUrlHelper.getPictureUrl(UserSession.getCurrentUser().getAvatar()), this);
    }


    @Override
    public void onSuccess2(String token) {
        // Caches the token before connecting, so a later connectIfTokenReady can reuse it without
        // another fetch.
        ChatConfig.setToken(token);
        connectRongIM(ChatConfig.getToken());
    }

    @Override
    public void onError2(String errorCode, String message) {
        // Only logs the failure; there is no retry, so chat stays unconnected until
        // connectIfTokenReady is called again.
        LogUtil.d(getClass(), "--获取token失败---errorCode->" + errorCode +
                "--message-->" + message);
    }

    /**
     * connect to the server
     */
    private void connectRongIM(String token) {
        try {
            // Any exception thrown while starting the connection is caught below and only logged.
            // Success and failure arrive later through this callback.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(Object o) {
                    // The SDK hands the connected user id over as an Object, and it is cast to
                    // String here.
                    onConnected((String) o);
                }

                public void onConnected(String userid) {
                    LogUtil.i(getClass(), "---im融云连接成功--------->");
                    // Stores the instance before the listeners are set up below, so the null
                    // checks in other methods see the connected state from this point on.
                    rongIm = RongIM.getInstance();
                    //设置点击监听事件
                    setConversationBehaviorListener();
                    //设置头像和昵称
                    setUserInfoProvider();

                    //注册自定义会话列表界面
                    RongIM.getInstance().registerConversationTemplate(new MyPrivateConversationProvider());

                    RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
                        @Override
                        public boolean onReceived(Message message, int i) {
                            // Every incoming message is reduced to a summary entity and saved.
                            // Returning false leaves the SDK's own handling of the message in
                            // place.
                            dataSource.saveMessage2(transferToCustomMessage2(message));
                            return false;
                        }
                    });

                    rongIm.setSendMessageListener(new RongIM.OnSendMessageListener() {
                        @Override
                        public boolean onSent(Message message, RongIM.SentMessageErrorCode errorCode) {
                            // Runs after each send attempt, whatever the error code, so failed
                            // sends are saved the same way as successful ones.
                            dataSource.saveMessage2(transferToCustomMessage2(message));
                            return false;
                        }

                        @Override
                        public Message onSend(Message message) {
                            // Returns the message unchanged, so outgoing messages are sent exactly
                            // as built.
                            return message;
                        }
                    });

                    //设置连接状态监听
                    setConnectionStatusListener();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtil.d(getClass(), "connect to chat service FAIL, errorCode = " + errorCode);
                }

                @Override
                public void onTokenIncorrect() {
                    // A rejected token is discarded and a new one is fetched, and that fetch leads
                    // through onSuccess2 to a new connect.
                    LogUtil.d(getClass(), "---im融云连接异常--onTokenIncorrect-------");
                    //1.清除当前token值
                    ChatConfig.setToken("");
                    //2.再次请求token
                    requestToken();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(getClass(), "---im融云连接异常--------->"+e.toString());
        }
    }

    /**
     * 解析chatId
     */
    private List<String> splitChatId(String chatId) {
        // Expects at least three parts. For example, "s1_u2_t3" gives [s1, u2, t3]; "a_b" throws
        // ArrayIndexOutOfBoundsException on the third element.
        String[] split = chatId.split("_");
        List<String> result = new ArrayList<>();
        result.add(split[0]);
        result.add(split[1]);
        result.add(split[2]);
        return result;
    }


    /**
     * 点击头像跳转事件
     */
    public void setConversationBehaviorListener() {
        //设置会话界面操作的监听器。
        RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {

            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {

                // The portrait's user id is treated as a chat id, so index 1 is the user id, index
                // 0 the school id and index 2 the user type.
                List<String> chatIds = splitChatId(userInfo.getUserId());

                //如果头像是自己，则不跳转
                if (!UserSession.getCurrentUser().getUserId()
                        .equals(chatIds.get(1))) {
                    // Opens the user's detail screen, passing the three chat id parts as extras.
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("targetId", chatIds.get(1));
                    intent.putExtra("targetSchoolId", chatIds.get(0));
                    intent.putExtra("targetUserType", chatIds.get(2));
                    context.startActivity(intent);
                }

                // Every handler here returns false, leaving the SDK's default click behaviour in
                // place.
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }

    /**
     * 设置头像和名称，自定义provider需要获取用户信息的时候，RongIM会调用此方法，向外输出用户信息
     */
    public void setUserInfoProvider() {

        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                String name = "";
                String icon = "";

                // Builds the current user's own chat id from the session and compares it with the
                // requested id. A match uses the session's nickname and avatar directly.
                if (userId.equals(dataSource.getChatId(
                        new ChatEntity(UserSession.getCurrentUser().getSchoolId(),
                                UserSession.getCurrentUser().getUserId(),
                                UserSession.getCurrentUser().getUserType(),
                                UserSession.getCurrentUser().getNickname(), true)))) {

                    name = UserSession.getCurrentUser().getNickname();
                    icon = UserSession.getCurrentUser().getAvatar();
                } else {
                    // For other users the data source returns a two-element array of nickname then
                    // avatar.
                    String[] nicknameAndAvatar = dataSource.queryNicknameAndAvatar(userId);
                    name = nicknameAndAvatar[0];
                    icon = nicknameAndAvatar[1];
                }

                String[] s = userId.split("_");

                // If either field is missing, the data source is asked to refresh it from the id's
                // parts. An id with fewer than three parts throws ArrayIndexOutOfBoundsException,
                // which the catch below handles because it is a subclass of
                // IndexOutOfBoundsException.
                if ((TextUtils.isEmpty(name) || TextUtils.isEmpty(icon)) && s != null) {
                    try {
                        dataSource.updateNicknameAndAvatar(s[0], s[1], s[2]);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        LogUtil.d(getClass(), e.toString());
                    }
                }

                // Normalises the result: a null name becomes an empty string, and an empty icon
                // falls back to a fixed default image address.
                name = name == null ? "" : name;
                icon = TextUtils.isEmpty(icon) ? "https://www.chat-app.example/images/user_default.png" : icon;

                // Passes the icon through ImageUrlHelper so the SDK gets a picture URL, mirroring
                // how requestToken sends the avatar.
                return new UserInfo(userId, name, Uri.parse(ImageUrlHelper.getPictureUrl(icon)));
            }
        }, false);

    }

    /**
     * 设置连接监听
     */
    public void setConnectionStatusListener() {

        // Called only from the connect callback, after the SDK instance has been obtained.
        if (RongIM.getInstance() != null) {
            RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
                @Override
                public void onChanged(ConnectionStatus status) {
                    switch (status) {
                        case CONNECTED://连接成功。
                            // Reconnects on CONNECTED only while no RongIM instance is stored.
                            // The listener is registered only when a RongIM instance exists.
                            if (rongIm == null) {
                                connectIfTokenReady();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }


    }

    @Override
    public void connectRongIM(Context context, ChatEntity chatEntity) {
        // Null input is logged and ignored, with no message for the user.
        if (context == null || chatEntity == null) {
            LogUtil.d(getClass(), "method " + "startPrivateChat()："
                    + "context = null or chatEntity = null.");
            return;
        }

        // Only activated entities open a chat; any other entity shows the "no user" error.
        if (chatEntity.isActivated()) {
            //打开私聊
            openPrivateChat(context, dataSource.getChatId(chatEntity), chatEntity.getChatTitle());
            LogUtil.d(getClass(),dataSource.getChatId(chatEntity));
        } else {
            YBGToastUtil.showError(context, context.getString(com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes.no_user));
        }
    }

    /**
     * 开始私聊界面
     */
    private void openPrivateChat(Context context, String chatId, String title) {

        // An empty chat id produced by the data source is reported to the user and stops here.
        if (TextUtils.isEmpty(chatId)) {
            LogUtil.d(getClass(), "method " + "startPrivateChat()：" + "incorrect chatId.");
            YBGToastUtil.showError(context,
                    context.getString(com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes.chat_target_user_info_error));
            return;
        }

        if (rongIm != null) {
            LogUtil.d(getClass(), "startPrivateChat" + "  " + "开始私聊 chatId=" + chatId
                    + ",title=" + title);
            // Skips opening a chat when the target chat id is the current user's own id.
            if (!dataSource.getChatId(new ChatEntity(UserSession.getCurrentUser().getSchoolId(),
                    UserSession.getCurrentUser().getUserId(),
                    UserSession.getCurrentUser().getUserType(),
                    UserSession.getCurrentUser().getNickname(), true)).equals(chatId)) {
                rongIm.startPrivateChat(context, chatId, title);
            }
        } else {
            // When not connected, shows an error, using a built-in text if the context is null,
            // and then starts a connection so that a later attempt can succeed.
            YBGToastUtil.showError(context, context != null ? context.getString(com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes.chat_error) : "聊天功能开了点小差，请关闭应用再重试");
            connectIfTokenReady();
        }

    }


    /**
     * Returns null for null input or input that is not a Message, so saveMessage2 may receive
     * null.
     */
    public IMMessageEntity transferToCustomMessage2(Object o) {
        if (o == null) {
            LogUtil.d(getClass(), "method transferToCustomMessage()：message = null.");
            return null;
        }

        Message message = null;

        try {
            // A non-Message argument throws ClassCastException here, which is caught and turned
            // into null.
            message = (Message) o;
        } catch (Exception e) {
            return null;
        }

        IMMessageEntity entity = new IMMessageEntity();
        // Tags the entity with the logged-in school-user key. Icon, nickname and type are left
        // empty.
        entity.setCurUserid(LoginStatus.getSchoolUserKey());
        entity.setType("");
        entity.setSendMessageId(message.getSenderUserId());
        String title;
        MessageContent content = message.getContent();
        // Text and rich-content messages keep their text. Image, voice and location messages get
        // fixed labels, and any other type gets a generic label. Title and content are both set to
        // this value.
        if (content instanceof TextMessage) {
            title = ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            title = "[图片]";
        } else if (content instanceof VoiceMessage) {
            title = "[语音]";
        } else if (content instanceof RichContentMessage) {
            title = ((RichContentMessage) content).getContent();
        } else if (content instanceof LocationMessage) {
            title = "[位置]";
        } else {
            title = "[其他消息]";
        }
        entity.setCurTitle(title);
        entity.setCurContent(title);
        // Stores the time of conversion, not the message's own time, as a millisecond string.
        entity.setCurTime(System.currentTimeMillis() + "");
        entity.setCurIcon("");
        entity.setCurNickName("");
        if (RongIM.getInstance() != null) {
            // Reads the unread count for the private conversation with the sender, or uses "0"
            // when the SDK instance is null.
            entity.setCurMisCount(RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, message.getSenderUserId()) + "");
        } else {
            entity.setCurMisCount("0");
        }

        return entity;
    }

    @Override
    public void initRongIM(Context context) {
        // Uses RongIM.getInstance() directly instead of the stored rongIm field, so it does not
        // check whether a connection was made.
        RongIM.getInstance().startSubConversationList(context, Conversation.ConversationType.PRIVATE);
    }
}
