/*
 * A read-only row: the four string fields have getters but no setters, and ClassmatePresenter
 * receives rows in lists from a ListCallback built with ClassmateEntity.class.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 同学实体类: one row of the classmate and top-score lists.
 */
public class ClassmateEntity implements IEntity, Serializable {

    // 学号
    private String xh;
    // 姓名
    private String xm;
    // 性别
    private String xb;
    // 班级名称
    private String bjmc;

    public String getXh() {
        return xh;
    }

    public String getXm() {
        return xm;
    }

    public String getXb() {
        return xb;
    }

    public String getBjmc() {
        return bjmc;
    }
}
