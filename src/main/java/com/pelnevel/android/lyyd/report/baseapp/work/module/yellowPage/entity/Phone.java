/*
 * One entry under a department: a name and a list of PhoneBean numbers, so one entry can carry
 * several numbers.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 部门下的一个电话条目：名称和它的号码列表
 */
public class Phone implements IEntity {

    private String mc;//名称
    /**
     * Null until a list is set, because no empty list is created here.
     */
    private List<PhoneBean> phoneList;

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public List<PhoneBean> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<PhoneBean> phoneList) {
        this.phoneList = phoneList;
    }
}
