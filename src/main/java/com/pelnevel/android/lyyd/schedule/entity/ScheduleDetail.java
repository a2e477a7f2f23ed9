package com.pelnevel.android.lyyd.schedule.entity;

import java.io.Serializable;

/**
 * An own schedule entry as shown in the add-schedule form.
 */
public class ScheduleDetail implements Serializable {
    // 标题
    public String TITLE;
    // 地点
    public String LOCATE;
    // 内容
    public String SCHEDULE_CONTENT;
    // 开始时间
    public String KSRQ;
    // 结束时间
    public String END_TIME;
}
