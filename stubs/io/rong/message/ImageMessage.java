// Stand-in for RongCloud IM's io.rong.message.ImageMessage (not served by any registry); the app only tells it apart by type.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
}
