/*
 * Holds one reply row under a comment: who wrote it, whom it answers, and the text, all as strings
 * with plain accessors. Being Serializable lets it be written out inside CommentInfo's reply list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 评论下的一条回复：回复人与被回复人。status 同 CommentInfo。
 */
public class CommentList implements IEntity, Serializable {

    private String id;//回复id
    /**
     * userId, userType and userSchool together identify the replier, matching the same three
     * fields on CommentInfo.
     */
    private String userId;
    private String userType;
    private String userSchool;
    private String userName;//真实姓名
    private String nickName;//昵称
    private String targetUserName;//被回复人真实姓名
    private String targetNickName;//被回复人昵称
    private String content;//回复内容
    /**
     * Kept as text, so checks must compare strings, for example "2".equals(status). It reads null
     * until it is set.
     */
    private String status;

    /**
     * This is the reply's own id, separate from the parent comment's id held in CommentInfo.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Only names are kept for the person replied to. Unlike the replier, there is no target user
     * id, type or school.
     */
    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public String getTargetNickName() {
        return targetNickName;
    }

    public void setTargetNickName(String targetNickName) {
        this.targetNickName = targetNickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
