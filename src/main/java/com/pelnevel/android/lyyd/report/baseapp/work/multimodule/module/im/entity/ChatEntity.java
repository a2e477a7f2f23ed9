/*
 * Value object for the chat partner. All five values are set once in the constructor and then only
 * read, since the class has no setters.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * The other side of a private chat: school, user and user type make the chat id
 * (see ChatHelper.getChatId), the title is shown on the chat screen, and an
 * inactive user cannot be chatted with.
 */
public class ChatEntity implements IEntity {
    /**
     * Changing schoolId, userId or userType changes the chat id, and so which conversation is
     * addressed.
     */
    private String schoolId;
    private String userId;
    private String userType;
    private String chatTitle;
    private boolean activated;

    public ChatEntity(String schoolId, String userId, String userType, String chatTitle, boolean activated) {
        this.schoolId = schoolId;
        this.userId = userId;
        this.userType = userType;
        this.chatTitle = chatTitle;
        this.activated = activated;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getChatTitle() {
        return chatTitle;
    }

    public boolean isActivated() {
        return activated;
    }
}
