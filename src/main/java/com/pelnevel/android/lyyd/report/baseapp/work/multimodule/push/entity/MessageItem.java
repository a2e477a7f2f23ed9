/*
 * Data holder for one social message as parsed from a message-list page. All fields are strings
 * read through getters, and state is the only one that can change after parsing. The nested Ext
 * holds who acted and on which post. Callers branch on the type codes given in the comments, so a
 * new code from the server falls through to the last case there.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * A social message (follow, like, comment, reply). State "1" is unread, "0" read; url marks it
 * read on the server.
 */
public class MessageItem implements IEntity {
    private String type;
    private String title;
    private String sendTime;
    /**
     * Holds "1" or "0" as the class comment describes. Nothing here checks the value, so any other
     * string passes through as it is.
     */
    private String state;
    private String url;
    /**
     * Holds the actor and post details. It stays null unless the parsed response supplies them.
     */
    private Ext ext;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getState() {
        return state;
    }

    /**
     * This is the only setter. It lets a list flip an item to read ("0") in place, so the row can
     * be redrawn without fetching the page again.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public Ext getExt() {
        return ext;
    }

    /**
     * Who acted on which post: ext type "0" follow, "1" like, "2" comment, else reply.
     */
    public static class Ext implements IEntity {
        /**
         * This type is the action kind inside Ext, separate from the message's own type field. Its
         * codes are listed in the comment above.
         */
        private String type;
        private String circleId;
        private String userId;
        private String userName;
        private String picture;
        private String pl_content;

        public String getType() {
            return type;
        }

        public String getCircleId() {
            return circleId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPicture() {
            return picture;
        }

        public String getPl_content() {
            return pl_content;
        }
    }
}
