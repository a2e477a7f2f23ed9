package com.pelnevel.android.lyyd.schedule.entity;

import java.io.Serializable;

/**
 * A course of the schedule as passed to the course editor.
 */
public class CourseDetail implements Serializable {
    // 课程名称
    public String KCMC;
    // 上课地点
    public String SKDD;
    // 节次，如 "3-4"
    public String DJJ;
    // 星期几，1 为周一
    public String XQJ;
    // 上课周数，如 "1-3,5,7-8"
    public String QSJSZ;
}
