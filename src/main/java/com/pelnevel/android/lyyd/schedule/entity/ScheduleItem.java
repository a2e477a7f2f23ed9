/*
 * One day of the week-schedule reply: the date string plus its entries, each a flat DetailBean
 * whose TASK_TYPE decides which fields are filled.
 */
package com.pelnevel.android.lyyd.schedule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The schedule of one day: its date and its entries (courses, meetings, plans, own schedules).
 */
public class ScheduleItem implements Serializable {
    // 日期 yyyy-MM-dd
    public String rq;
    // 当天的日程
    public List<DetailBean> detail;

    /**
     * Courses use KCMC and SKDD, meetings and plans use TITLE and ADDRESS, and own schedules use
     * TITLE and LOCATE; it must stay Serializable for the outer list to serialize.
     */
    public static class DetailBean implements Serializable {
        // 日程类型，见 ScheduleType
        public String TASK_TYPE;
        // 紧急程度：1 紧急, 2 重要, 3 普通, 0 无
        public String SCHEDULE_COLOR;
        // 会议、计划、日程的标题
        public String TITLE;
        // 会议、计划的地点
        public String ADDRESS;
        // 自定义日程的地点
        public String LOCATE;
        // 开始时间
        public String KSSJ;
        // 结束时间
        public String JSSJ;
        // 课程名称
        public String KCMC;
        // 上课地点
        public String SKDD;
    }
}
