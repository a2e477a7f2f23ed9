/*
 * Holds one liker's identity as five strings with plain accessors. Unlike comments and replies, it
 * has no content, time or status.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 给帖子点赞的一个用户。
 */
public class LikeInfo implements IEntity, Serializable {

    /**
     * userId, userType and userSchool together identify the liker, as they do on the comment
     * types.
     */
    private String userId;
    private String userType;
    private String userSchool;
    private String userName;//真实姓名
    private String nickName;//昵称

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserSchool() {
        return userSchool;
    }

    public void setUserSchool(String userSchool) {
        this.userSchool = userSchool;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Both the nickname and the real name are kept, so the choice of which to display is left to
     * the caller.
     */
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
