/*
 * Joins a date into year-month-day text, e.g. 2021, 11, 7 gives 2021-11-07 when padded and
 * 2021-11-7 when not; the year is never padded.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.util;

import java.util.Locale;

/**
 * 日期文字：年-月-日
 */
public class DateTextFormatter {

    /**
     * @param month      1-12
     * @param zeroPadded 月、日是否补足两位，例如 2020-05-03；否则 2020-5-3
     */
    public String format(int year, int month, int day, boolean zeroPadded) {
        if (zeroPadded) {
            return String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day);
        }
        return year + "-" + month + "-" + day;
    }
}
