// Stand-in for RongCloud IM's io.rong.message.LocationMessage (not served by any registry); the app only tells it apart by type.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class LocationMessage extends MessageContent {
}
