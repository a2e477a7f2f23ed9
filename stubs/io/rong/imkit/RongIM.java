// Stand-in for RongCloud IM kit's io.rong.imkit.RongIM (not served by any registry). No IM server
// is reached: connect accepts any non-empty token and answers it as the connected user id (the
// stand-in school server hands out the chat id as token), an empty token is "incorrect".
// Messages reach the app through onMessageReceived; chats open the app's conversation screens
// through the kit's rong://<package>/... view intents.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();

    private static String connectedUserId;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static UserInfoProvider userInfoProvider;

    private OnSendMessageListener sendMessageListener;
    private final List<Object> conversationTemplates = new ArrayList<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    public enum SentMessageErrorCode {
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onTokenIncorrect();
            return;
        }
        connectedUserId = token;
        callback.onSuccess(connectedUserId);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void registerConversationTemplate(Object provider) {
        conversationTemplates.add(provider);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        UnReadMessageManager.getInstance().addObserver(observer);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().removeObserver(observer);
    }

    public int getUnreadCount(Conversation.ConversationType type, String targetId) {
        return UnReadMessageManager.getInstance().getUnreadCount(targetId);
    }

    /** A message from the IM server: counted as unread and handed to the receive listener. */
    public void onMessageReceived(Message message) {
        UnReadMessageManager.getInstance().onMessageReceived(message.getSenderUserId());
        if (receiveMessageListener != null) {
            receiveMessageListener.onReceived(message, 0);
        }
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        UnReadMessageManager.getInstance().clearUnread(targetId);
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        startView(context, uri);
    }

    public void startSubConversationList(Context context, Conversation.ConversationType type) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("subconversationlist")
                .appendQueryParameter("type", type.name().toLowerCase(Locale.US))
                .build();
        startView(context, uri);
    }

    private static void startView(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
