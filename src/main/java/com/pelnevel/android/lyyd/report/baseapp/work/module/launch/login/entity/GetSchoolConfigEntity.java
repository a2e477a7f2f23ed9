/*
 * Holds five strings as a plain IEntity bean with getters and setters and no logic: two tip texts
 * for account and password, a password-change tip, a logo and a background. Every field starts
 * null until set, so readers must handle missing values themselves.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class GetSchoolConfigEntity implements IEntity {
    private String passwAlterTip;
    private String accountTip;
    private String passwordTip;
    /**
     * Stored as given; nothing here checks its format.
     */
    private String logo;
    private String background;

    public String getPasswAlterTip() {
        return passwAlterTip;
    }

    public void setPasswAlterTip(String passwAlterTip) {
        this.passwAlterTip = passwAlterTip;
    }

    public String getAccountTip() {
        return accountTip;
    }

    public void setAccountTip(String accountTip) {
        this.accountTip = accountTip;
    }

    public String getPasswordTip() {
        return passwordTip;
    }

    public void setPasswordTip(String passwordTip) {
        this.passwordTip = passwordTip;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
