/*
 * Holds a failure time and a first-login flag, both kept as strings, so callers must parse them.
 * The bean has plain getters and setters and no logic.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 密码输入错误情况下的entity
 */
public class PassWordErrorEntity implements IEntity {

    private String faildTime;
    private String isFirstTimeLogin;

    public String getFaildTime() {
        return faildTime;
    }

    public void setFaildTime(String faildTime) {
        this.faildTime = faildTime;
    }

    public String getIsFirstTimeLogin() {
        return isFirstTimeLogin;
    }

    public void setIsFirstTimeLogin(String isFirstTimeLogin) {
        this.isFirstTimeLogin = isFirstTimeLogin;
    }
}
