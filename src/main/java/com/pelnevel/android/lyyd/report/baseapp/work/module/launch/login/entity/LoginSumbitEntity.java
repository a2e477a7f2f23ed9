/*
 * Account and password login request: userId, passw and schoolId on top of the shared device data,
 * with setters only and no getters.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

/**
 * 账号密码登录提交的数据 (auth/login)
 */
public class LoginSumbitEntity extends SumbitCommonEntity {
    private String userId;
    private String passw;
    private String schoolId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassw(String passw) {
        this.passw = passw;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
