/*
 * A write-only value: the four fields have setters but no getters in this class, any field left
 * unset stays null, and time is free text whose format is set by the caller.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.wear;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 发给手表的一门课，由 Gson 转成 JSON
 */
public class SingleCourse implements IEntity {
    // 课程名称
    private String name;
    // 上课老师
    private String teacher;
    // 上课地点
    private String place;
    // 上课时间段
    private String time;

    public void setName(String name) {
        this.name = name;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
