/*
 * Maps each entry kind to the TASK_TYPE string the server sends; compare DetailBean.TASK_TYPE with
 * getType().
 */
package com.pelnevel.android.lyyd.schedule.entity;

/**
 * Kinds of schedule entries, by the TASK_TYPE code the server sends.
 */
public enum ScheduleType {
    COURSE("1"),          // 课表
    CUSTOM_COURSE("2"),   // 自定义课程
    CUSTOM_SCHEDULE("3"), // 自定义日程
    MY_MEETING("4"),      // 我的会议
    WEEK_PLAN("5");       // 周计划

    /**
     * Kept as a String because TASK_TYPE arrives as a String.
     */
    private final String type;

    ScheduleType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
