package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 可查询课表的班级
 */
public class Classes implements IEntity, Serializable {
    // 班级名称
    public String bjmc;
}
