package cn.com.obvetra.push;

import java.io.Serializable;
import java.util.Map;

/**
 * One push as the server sends it (JSON over the websocket): pushId (positive ids are
 * acknowledged), type 1 notification / 2 message / 3 resume, the texts, how it looks (style),
 * what a click does (action) and custom key/values.
 */
public class Payload implements Serializable {

	private static final long serialVersionUID = 1L;
	private long pushId;
	private int type;
	private String title;
	private String content;
	private Style style;
	private ClickAction action;
	private Map<String, String> custom;

	public Payload(String title, String content, int type) {
		this.title = title;
		this.content = content;
		this.type = type;
	}

	public long getPushId() {
		return pushId;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public Style getStyle() {
		return style;
	}

	public ClickAction getAction() {
		return action;
	}

	public Map<String, String> getCustom() {
		return custom;
	}
}
