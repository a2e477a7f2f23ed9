/*
 * Data holder for one school: id, name, two addresses and a numeric status, each with a getter and
 * setter. Implementing Serializable lets a whole instance go through Java serialization, for
 * example as an Intent extra.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 学校信息：列表项、选中后存入 SchoolInfoSp
 * status: -1 维护中，0 已开通，其它 未开通(可申请)
 */
public class SchoolEntity implements IEntity, Serializable {
    private String schoolId;
    private String schoolName;
    private String schoolUrl;
    private String loginUrl;
    /**
     * An int defaults to 0, so an instance whose status was never set reads as opened under the
     * meanings listed above.
     */
    private int status;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolUrl() {
        return schoolUrl;
    }

    public void setSchoolUrl(String schoolUrl) {
        this.schoolUrl = schoolUrl;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
