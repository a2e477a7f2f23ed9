// Stand-in for RongCloud IM's io.rong.imlib.model.Conversation (not served by any registry).
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE
    }
}
