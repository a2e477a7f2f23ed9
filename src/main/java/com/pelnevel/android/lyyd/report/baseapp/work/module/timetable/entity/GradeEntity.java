/*
 * Stores two strings, nj and njmc, which start empty rather than null, so getters give no null
 * before a setter runs; the setters store any value, null included.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 年级实体类
 */

public class GradeEntity implements IEntity, Serializable {

    private String nj = "";

    private String njmc = "";

    public String getNj() {
        return nj;
    }

    public void setNj(String nj) {
        this.nj = nj;
    }

    public void setNjmc(String njmc) {
        this.njmc = njmc;
    }

    public String getNjmc() {
        return njmc;
    }
}
