/*
 * Base for chat messages: it holds a type fixed at construction, the conversation kind, sender,
 * target, timestamp, id and a string map of extras, and leaves each subclass to turn itself into a
 * generic Payload and an ApplePayload.
 */
package cn.com.obvetra.message;

import cn.com.obvetra.push.ApplePayload;
import cn.com.obvetra.push.Payload;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 即时通讯消息
 */
public abstract class Message implements Serializable {

	private static final long serialVersionUID = 6344584999093153624L;
	/**
	 * Set only by the constructor; no setter exists, so a message keeps its type.
	 */
	private Type              type;

	/**
	 * Starts as an empty HashMap, so the per-key accessors work on a new message without setup.
	 */
	private Map<String, String> extra = new HashMap<>();
	/**
	 * Holds one of the ConversationType values; left unset it is 0, which is SYSTEM.
	 */
	private int               conversationType;
	private String            senderUserId;
	private String            senderUserName;
	private String            targetId;
	private long              sentTimestamp;
	private String            messageId;

	public interface ConversationType {
		/** 系统消息 */
		int SYSTEM     = 0;
		/** 单聊 */
		int PRIVATE    = 1;
		/** 群聊 */
		int GROUP      = 2;
		/** 讨论组 */
		int DISCUSSION = 3;
		/** 聊天室 */
		int CHATROOM   = 4;
	}

	public enum Type {
		TextMessage, 
		ImageMessage, 
		VoiceMessage, 
		RichContentMessage, 
		LocationMessage, 
		CommandNotificationMessage 
	}

	public Message(Type type) {
		this.type = type;
	}

	public int getConversationType() {
		return conversationType;
	}

	public void setConversationType(int conversationType) {
		this.conversationType = conversationType;
	}

	/**
	 * Returns the live map, so changes made through it show up in getExtra(key).
	 */
	public Map<String, String> getExtra() {
		return extra;
	}
	
	public String getExtra(String key) {
		return extra.get(key);
	}

	/**
	 * Replaces the map reference itself; later setExtra(key, val) calls write into the caller's
	 * map.
	 */
	public void setExtra(Map<String, String> extra) {
		this.extra = extra;
	}
	public void setExtra(String key, String val) {
		extra.put(key, val);
	}

	public Type getType() {
		return type;
	}

	public String getSenderUserId() {
		return senderUserId;
	}

	public void setSenderUserId(String senderUserId) {
		this.senderUserId = senderUserId;
	}

	public String getSenderUserName() {
		return senderUserName;
	}

	public void setSenderUserName(String senderUserName) {
		this.senderUserName = senderUserName;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public long getSentTimestamp() {
		return sentTimestamp;
	}

	public void setSentTimestamp(long sentTimestamp) {
		this.sentTimestamp = sentTimestamp;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	/**
	 * May return null, as TextMessage's implementations do in some or all cases.
	 */
	public abstract ApplePayload getApplePayload();

	public abstract Payload getPayload();
}
