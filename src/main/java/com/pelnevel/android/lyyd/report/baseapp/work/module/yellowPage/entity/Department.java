/*
 * Data holder for one phone-book department: its code and display name, set and read only through
 * the accessors.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 黄页里的一个电话部门（分组）
 */
public class Department implements IEntity {

    private String bmdm;//部门代码，查部门电话时作 type 发送
    private String bmmc;//部门名称

    public String getBmdm() {
        return bmdm;
    }

    public void setBmdm(String bmdm) {
        this.bmdm = bmdm;
    }

    public String getBmmc() {
        return bmmc;
    }

    public void setBmmc(String bmmc) {
        this.bmmc = bmmc;
    }
}
