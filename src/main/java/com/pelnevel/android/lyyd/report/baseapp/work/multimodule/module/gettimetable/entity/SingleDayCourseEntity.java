/*
 * Groups the slots of one weekday. The list is typed as ArrayList, not List, so the whole object
 * stays Serializable. courseList is null until set.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一周中某一天的课程
 */
public class SingleDayCourseEntity implements IEntity, Serializable {

    // 星期几，1 为周一，7 为周日
    private int curDayOfWeek;
    // 当天的课程，按开始节次排列
    private ArrayList<ScheduleOfTermEntity> courseList;

    public int getCurDayOfWeek() {
        return curDayOfWeek;
    }

    public void setCurDayOfWeek(int curDayOfWeek) {
        this.curDayOfWeek = curDayOfWeek;
    }

    public ArrayList<ScheduleOfTermEntity> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<ScheduleOfTermEntity> courseList) {
        this.courseList = courseList;
    }
}
