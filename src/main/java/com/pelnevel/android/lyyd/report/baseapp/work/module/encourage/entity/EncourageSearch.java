package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 按姓名/学号搜索到的学生
 */
public class EncourageSearch implements IEntity, Serializable {
    // 学号
    public String XH;
    // 姓名
    public String XM;
    // 班级名称
    public String BJMC;
}
