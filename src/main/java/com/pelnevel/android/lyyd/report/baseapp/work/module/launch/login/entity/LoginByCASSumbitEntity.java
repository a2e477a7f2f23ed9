/*
 * CAS login request fields: only schoolId and userId beyond the shared device data, each with a
 * setter only.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

/**
 * CAS登录提交的数据 (user/getCASUser)
 */
public class LoginByCASSumbitEntity extends SumbitCommonEntity {
    private String schoolId;
    private String userId;

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
