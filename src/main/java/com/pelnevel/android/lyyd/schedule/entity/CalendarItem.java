/*
 * Holds one day cell of the week calendar: the day's Calendar and the hasData dot flag, which the
 * constructor leaves false.
 */
package com.pelnevel.android.lyyd.schedule.entity;

import java.util.Calendar;

/**
 * One day of the week calendar.
 */
public class CalendarItem {
    // 日期
    public Calendar calendar;
    // 当天有日程时显示小点
    public boolean hasData;

    public CalendarItem(Calendar calendar) {
        this.calendar = calendar;
    }
}
