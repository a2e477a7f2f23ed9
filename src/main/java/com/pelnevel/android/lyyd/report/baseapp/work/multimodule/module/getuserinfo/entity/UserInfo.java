/*
 * Holds one user's profile as string fields with getters, plus the follow relation to the current
 * user as a FriendshipStatus. Only some fields have setters. userSchool, fullName, shortName,
 * superiorDepartment, collegeName, majorName, className and scopt can only be read here, so
 * nothing in this class changes them once they are filled.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity;

/**
 * 用户资料（他人主页、好友列表、聊天用户信息）
 */
public class UserInfo {

    /**
     * 与当前用户的关注关系
     */
    public enum FriendshipStatus {
        // 我关注了对方
        FOLLOWING,
        // 对方关注了我
        FOLLOWED,
        // 互相关注
        BOTH_FOLLOWING,
        // 互不关注
        BOTH_NOT_FOLLOW
    }

    private String userId; // 用户id
    private String userName; // 姓名
    private String userType; // 用户类型
    /**
     * Both schoolId and userSchool hold a school code and are kept separately. Only schoolId can
     * be set here.
     */
    private String schoolId; // 学校代码
    private String userSchool; // 所在学校代码
    private String nickName; // 昵称
    private String fullName; // 全称
    private String shortName; // 简称
    /**
     * Settable, unlike fullName and shortName, so code can change the name shown for this user
     * locally.
     */
    private String noteName; // 备注名
    private String avatar; // 头像
    private String sex; // 性别
    private String department; // 院系/部门
    private String superiorDepartment; // 上级部门
    private String collegeName; // 学院
    private String majorName; // 专业
    private String className; // 班级
    private String scopt; // 范围
    /**
     * Stays null until setFriendshipStatus is called; no default relation is chosen.
     */
    private FriendshipStatus friendshipStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * Read-only: unlike schoolId, this school code has no setter.
     */
    public String getUserSchool() {
        return userSchool;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getSuperiorDepartment() {
        return superiorDepartment;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getClassName() {
        return className;
    }

    public String getScopt() {
        return scopt;
    }

    /**
     * Returns null when no relation has been set, so callers must handle null as well as the four
     * enum values.
     */
    public FriendshipStatus getFriendshipStatus() {
        return friendshipStatus;
    }

    public void setFriendshipStatus(FriendshipStatus friendshipStatus) {
        this.friendshipStatus = friendshipStatus;
    }
}
