// Stand-in for RongCloud IM kit's io.rong.imkit.RongIM (not served by any registry). No IM server
// is reached: connect accepts any non-empty token and answers it as the connected user id (the
// stand-in school server hands out the chat id as token), an empty token is "incorrect".
// What the user sends and what arrives (onMessageReceived, as from the server) is kept in memory
// per conversation, so the kit's list and conversation screens and the unread counts show it;
// chats open the app's conversation screens through the kit's rong://<package>/... view intents.
// After init, an arriving message is shown as a notification that opens its conversation, or the
// conversation list when several conversations have unread messages.
package io.rong.imkit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
    private static final String CHANNEL = "rc_notification";
    private static final int NOTIFICATION_ID = 2000;

    private static Context appContext;
    private static String connectedUserId;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static UserInfoProvider userInfoProvider;

    private OnSendMessageListener sendMessageListener;
    private final List<Object> conversationTemplates = new ArrayList<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    // messages per conversation target, the conversation with the latest message last
    private final LinkedHashMap<String, List<Message>> messagesByTarget = new LinkedHashMap<>();
    private final List<Runnable> conversationObservers = new ArrayList<>();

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

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onTokenIncorrect();
            return;
        }
        connectedUserId = token;
        callback.onSuccess(connectedUserId);
    }

    public String getCurrentUserId() {
        return connectedUserId;
    }

    /** Disconnects; the conversations kept for the user are dropped. */
    public void logout() {
        connectedUserId = null;
        messagesByTarget.clear();
        UnReadMessageManager.getInstance().clearAll();
        conversationsChanged();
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
            conversationsChanged();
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

    /** The user's cached info, else the app's provider's answer; null when neither knows the user. */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
        }
        return info;
    }

    /**
     * Sends a message as the connected user: the app's send listener may change it first, then it
     * is kept in its conversation and the listener hears it was sent. Not connected, nothing is sent.
     */
    public boolean sendMessage(Message message) {
        if (connectedUserId == null) {
            return false;
        }
        message.setSenderUserId(connectedUserId);
        if (sendMessageListener != null) {
            message = sendMessageListener.onSend(message);
            if (message == null) {
                return false;
            }
        }
        keep(message.getTargetId(), message);
        if (sendMessageListener != null) {
            sendMessageListener.onSent(message, null);
        }
        conversationsChanged();
        return true;
    }

    /**
     * A message from the IM server: kept in the conversation with its sender, counted as unread
     * and handed to the receive listener.
     */
    public void onMessageReceived(Message message) {
        keep(message.getSenderUserId(), message);
        UnReadMessageManager.getInstance().onMessageReceived(message.getSenderUserId());
        if (receiveMessageListener != null) {
            receiveMessageListener.onReceived(message, 0);
        }
        conversationsChanged();
        notifyArrival(message);
    }

    private void notifyArrival(Message message) {
        if (appContext == null) {
            return;
        }
        int unreadConversations = 0;
        for (Conversation conversation : getConversationList()) {
            if (conversation.getUnreadMessageCount() > 0) {
                unreadConversations++;
            }
        }
        Uri.Builder uri = Uri.parse("rong://" + appContext.getPackageName()).buildUpon();
        if (unreadConversations > 1) {
            uri.appendPath("conversationlist");
        } else {
            uri.appendPath("conversation")
                    .appendPath(message.getConversationType().name().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", message.getSenderUserId());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage(appContext.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent open = PendingIntent.getActivity(appContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        UserInfo sender = getUserInfo(message.getSenderUserId());
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "IM", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(appContext, CHANNEL);
        } else {
            builder = new Notification.Builder(appContext);
        }
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(sender == null || TextUtils.isEmpty(sender.getName()) ? message.getSenderUserId() : sender.getName())
                .setContentText(io.rong.imkit.fragment.ConversationListFragment.textOf(message.getContent()))
                .setContentIntent(open)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /** The conversations, the one with the latest message first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, List<Message>> entry : messagesByTarget.entrySet()) {
            List<Message> messages = entry.getValue();
            Message latest = messages.get(messages.size() - 1);
            list.add(new Conversation(latest.getConversationType(), entry.getKey(), latest,
                    getUnreadCount(latest.getConversationType(), entry.getKey())));
        }
        Collections.reverse(list);
        return list;
    }

    /** The messages of the conversation with targetId, oldest first. */
    public List<Message> getHistoryMessages(String targetId) {
        List<Message> messages = messagesByTarget.get(targetId);
        return messages == null ? new ArrayList<Message>() : new ArrayList<>(messages);
    }

    /** The conversation with targetId was read. */
    public void clearMessagesUnreadStatus(String targetId) {
        UnReadMessageManager.getInstance().clearUnread(targetId);
        conversationsChanged();
    }

    /** The kit's screens redraw when a conversation changes. */
    public void addConversationObserver(Runnable observer) {
        conversationObservers.add(observer);
    }

    public void removeConversationObserver(Runnable observer) {
        conversationObservers.remove(observer);
    }

    private void keep(String targetId, Message message) {
        List<Message> messages = messagesByTarget.remove(targetId);
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(message);
        messagesByTarget.put(targetId, messages);
    }

    private void conversationsChanged() {
        for (Runnable observer : new ArrayList<>(conversationObservers)) {
            observer.run();
        }
    }

    public void startPrivateChat(Context context, String targetId, String title) {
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
