// Stand-in for RongCloud IM's io.rong.message.RichContentMessage (not served by any registry): a message body with text.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
    private String content;

    public static RichContentMessage obtain(String content) {
        RichContentMessage message = new RichContentMessage();
        message.content = content;
        return message;
    }

    public String getContent() {
        return content;
    }
}
