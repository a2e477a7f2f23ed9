/*
 * The smallest unit of the phone book: one number as text, kept in a Phone's list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 一个电话号码
 */
public class PhoneBean implements IEntity {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
