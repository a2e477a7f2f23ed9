/*
 * Four constants, each tied to a fixed string id, "0" to "3" in declaration order, returned by
 * getWeekId.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

/**
 * 周对象参数
 */

public enum OddEvenWeek {

    ALL_WEEK("0"),
    ALL_ODD_WEEK("1"),
    ALL_EVEN_WEEK("2"),
    MESS_WEEK("3");
    // 星期Id
    private String weekId;

    OddEvenWeek(String weekId) {
        this.weekId = weekId;
    }

    public String getWeekId() {
        return weekId;
    }


}
