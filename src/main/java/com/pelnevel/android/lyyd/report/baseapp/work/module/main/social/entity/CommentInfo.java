/*
 * Holds one comment and its replies as plain string fields plus a list, with a getter and setter
 * for each. It is Serializable, and so is CommentList, so a comment together with its replies can
 * be written out with Java serialization.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子的一条评论，subList 是它下面的回复。status："0"/"1" 正常，"2" 已屏蔽。
 */
public class CommentInfo implements IEntity, Serializable {

    private String id;//评论id
    private String circleId;//所属帖子id
    /**
     * userId, userType and userSchool together identify the author. The same three fields appear
     * on CommentList and LikeInfo.
     */
    private String userId;
    private String userType;
    private String userSchool;
    private String userName;//真实姓名
    private String nickName;//昵称
    private String avatar;//头像
    private String unit;//学院/单位
    private String content;//评论内容
    private String commentTime;//评论时间
    private String serversTime;//服务器时间
    /**
     * Kept as text, so checks must compare strings such as "2", not numbers. It reads null until
     * it is set.
     */
    private String status;
    /**
     * Reads null until it is set, so callers must handle both null and an empty list when a
     * comment has no replies.
     */
    private List<CommentList> subList;//回复列表

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getServersTime() {
        return serversTime;
    }

    public void setServersTime(String serversTime) {
        this.serversTime = serversTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * comment.
     */
    public List<CommentList> getSubList() {
        return subList;
    }

    /**
     * Stores the given list as is, without copying. Later changes by the caller show up here.
     */
    public void setSubList(List<CommentList> subList) {
        this.subList = subList;
    }
}
