/*
 * Mobile login request fields: the phone number, the verification code in vercode and the
 * schoolId, set through setters only, plus the inherited device data.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

/**
 * 手机号验证码登录提交的数据 (auth/loginByMobile)
 */
public class LoginByMobileSumbitEntity extends SumbitCommonEntity {
    private String mobile;
    private String vercode;
    private String schoolId;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVercode(String vercode) {
        this.vercode = vercode;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
