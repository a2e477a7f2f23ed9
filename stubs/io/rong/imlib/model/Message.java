// Stand-in for RongCloud IM's io.rong.imlib.model.Message: who sent it, to whom, and its body.
package io.rong.imlib.model;

public class Message {
    private String targetId;
    private Conversation.ConversationType conversationType;
    private String senderUserId;
    private MessageContent content;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }
}
