package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.Classes;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfWeekEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 班级的缓存
 */

public class BJCache implements IEntity {

    // 当前班级对应的周课表缓存
    public List<ScheduleOfWeekEntity> scheduleOfWeekEntities;
    // 年级和专业
    public List<Classes> classes;
    // 当前班级周课表对应的周
    public String cacheWeek;
    // 当前班级
    public String cacheBJMC;
}
