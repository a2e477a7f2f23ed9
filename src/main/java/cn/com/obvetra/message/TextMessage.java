/*
 * Plain-text message whose push preview is a shortened sender name and content.
 */
package cn.com.obvetra.message;

import cn.com.obvetra.push.ApplePayload;
import cn.com.obvetra.push.Payload;
import cn.com.obvetra.util.Assert;

public class TextMessage extends Message {

	private static final long serialVersionUID = -6087379505335624199L;
	private String            content;

	public TextMessage() {
		super(Type.TextMessage);
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Yields null when Assert.isEmpty reports the content empty; otherwise the text is the first
	 * five characters of the sender name, a colon, and the first ten of the content plus "..."
	 * when longer. Sender "Alexander" with content "Hello world!!" gives "Alexa:Hello worl...".
	 * With an empty name the text starts with the colon.
	 */
	@Override
	public Payload getPayload() {
        if (Assert.isEmpty(content)) return null;
        StringBuffer buffer = new StringBuffer();
        if (Assert.isNotEmpty(getSenderUserName())) {
            if (getSenderUserName().length() > 5) {
                buffer.append(getSenderUserName().substring(0, 5));
            } else {
                buffer.append(getSenderUserName());
            }
        }
        buffer.append(':');
        if (content.length() > 10) {
            buffer.append(content.substring(0, 10) + "...");
        } else {
            buffer.append(content);
        }
        return new Payload(null, buffer.toString(), 3);
	}
	@Override
	public ApplePayload getApplePayload() {
		return null;
	}
}
