/*
 * Carries a single onenId string for third-party login binding, with a plain getter and setter and
 * no validation or defaults.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 用于第三方登录的onenid的绑定entity
 */
public class BindThirdPartEntity implements IEntity {

    private String onenId;

    public String getOnenId() {
        return onenId;
    }

    public void setOnenId(String onenId) {
        this.onenId = onenId;
    }
}
