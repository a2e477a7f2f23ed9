/*
 * Stores two strings, zydm and zymc, initialised empty instead of null, so reads before any set
 * give no null; the setters store whatever they receive, null included.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 专业实体类
 */

public class MajorEntity implements IEntity, Serializable {

    private String zydm = "";

    private String zymc = "";

    public String getZydm() {
        return zydm;
    }

    public String getZymc() {
        return zymc;
    }

    public void setZydm(String zydm) {
        this.zydm = zydm;
    }

    public void setZymc(String zymc) {
        this.zymc = zymc;
    }

}
