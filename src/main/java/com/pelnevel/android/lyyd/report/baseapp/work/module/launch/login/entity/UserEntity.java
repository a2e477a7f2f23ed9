/*
 * Holds the current user's profile, login state and account bindings as plain strings. Most fields
 * have getters only, so a filled instance can change only its nickname, its avatar and the four
 * bind fields through setters. Flag-like values such as userType, isAdmin and the two bind-page
 * settings stay strings, so checks against them compare text rather than numbers or booleans.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

/**
 * 登录返回的当前用户信息，保存在 UserSession 中
 */
public class UserEntity {
    private String userId; // 用户id
    private String userName; // 姓名
    private String userType; // 用户类型，"1" 为学生
    private String schoolId; // 学校代码
    private String session_key; // 登录会话，为空表示未登录
    private String nickname; // 昵称
    private String avatar; // 头像
    private String sex; // 性别
    private String isAdmin; // 是否管理员，"true"/"false"
    private String department; // 院系/部门
    private String professionName; // 专业
    private String className; // 班级
    private String grade; // 入学年份
    private String mobileNo; // 手机号，多个以逗号分隔
    private String bindMobile; // 绑定的手机号
    private String bindQq; // 绑定的QQ
    private String bindWechat; // 绑定的微信
    private String bindAli; // 绑定的支付宝
    private String loginBindPhonePage; // 登录后绑定手机页：0 不显示，2 不提示
    private String loginBindOtherPage; // 登录后绑定第三方页：0 不显示，2 不提示
    private String firstLoginTime; // 首次登录时间
    private String lastLoginTime; // 上次登录时间
    private String tag; // 推送标签，逗号分隔
    private String operatingName; // 运营者姓名
    private String operatingContent; // 运营内容

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    /**
     * Returned exactly as stored; this class does nothing to tell a null key apart from an empty
     * one.
     */
    public String getSession_key() {
        return session_key;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The nickname and avatar setters update the stored user in place, without replacing the whole
     * object.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getIsAdmin() {
        return isAdmin;
    }

    public String getDepartment() {
        return department;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getClassName() {
        return className;
    }

    public String getGrade() {
        return grade;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    /**
     * Each bind setter changes one binding only; the other bindings keep their values.
     */
    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getBindQq() {
        return bindQq;
    }

    public void setBindQq(String bindQq) {
        this.bindQq = bindQq;
    }

    public String getBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(String bindWechat) {
        this.bindWechat = bindWechat;
    }

    public String getBindAli() {
        return bindAli;
    }

    public void setBindAli(String bindAli) {
        this.bindAli = bindAli;
    }

    /**
     * Returned as stored; deciding what the values 0 and 2 mean for the bind pages is left to the
     * caller.
     */
    public String getLoginBindPhonePage() {
        return loginBindPhonePage;
    }

    public String getLoginBindOtherPage() {
        return loginBindOtherPage;
    }

    public String getFirstLoginTime() {
        return firstLoginTime;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getTag() {
        return tag;
    }

    public String getOperatingName() {
        return operatingName;
    }

    public String getOperatingContent() {
        return operatingContent;
    }
}
