/*
 * Request fields for binding a third-party account: the third-party accessToken, openId and type,
 * plus schoolId, mobile, userId and passw, on top of the device fields inherited from
 * SumbitCommonEntity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

/**
 * 第三方帐号绑定提交的数据 (user/bindAccount)
 */
public class LoginByBindSumbitEntity extends SumbitCommonEntity {
    private String accessToken;
    private String openId;
    private String type;
    private String schoolId;
    private String mobile;
    private String userId;
    /**
     * Like every field in this class, it has only a setter; nothing here reads the value back.
     */
    private String passw;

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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassw(String passw) {
        this.passw = passw;
    }
}
