package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 班级周课表中的一门课，字段由 Gson 直接读写
 */
public class ScheduleOfWeekEntity implements IEntity, Serializable {
    // 课程序列号
    public String xlh;
    // 课程代码
    public String kcdm;
    // 课程名称
    public String kcmc;
    // 上课地点
    public String skdd;
    // 上课老师
    public String skls;
    // 班级名称
    public String bjmc;
    // 星期几，1 为周一
    public String xqj;
    // 开始节次
    public String ksjc;
    // 结束节次
    public String jsjc;
    // 第几周
    public String djz;
}
