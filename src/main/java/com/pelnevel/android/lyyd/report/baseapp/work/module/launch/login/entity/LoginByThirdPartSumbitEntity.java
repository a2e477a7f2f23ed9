/*
 * Third-party login request fields: accessToken, openId, type and schoolId, added to the inherited
 * device data. It has the same token fields as the bind request, but without mobile or account
 * credentials.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

/**
 * 第三方登录提交的数据 (auth/loginWithToken)
 */
public class LoginByThirdPartSumbitEntity extends SumbitCommonEntity {
    private String accessToken;
    private String openId;
    private String type;
    private String schoolId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
