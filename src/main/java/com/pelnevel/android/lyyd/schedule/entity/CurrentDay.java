package com.pelnevel.android.lyyd.schedule.entity;

import java.io.Serializable;

/**
 * Today as the server sees it: the date and the week of the term.
 */
public class CurrentDay implements Serializable {
    // 当前周数，从 1 开始；未知时小于 1
    public int week;
    // 当前日期 yyyy-MM-dd
    public String date;
}
