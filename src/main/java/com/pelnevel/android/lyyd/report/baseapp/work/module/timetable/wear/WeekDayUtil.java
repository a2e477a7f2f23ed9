/*
 * Converts Calendar's Sunday-first DAY_OF_WEEK to Monday-first numbering: Monday 2 becomes 1, and
 * Sunday 1 becomes 0, then 7.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.wear;

import java.util.Calendar;

public class WeekDayUtil {

    /**
     * 获取当前周的天
     * @return  星期一 到 星期天对应返回1-7
     */
    public static int getCurrentDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        return dayOfWeek;
    }
}
