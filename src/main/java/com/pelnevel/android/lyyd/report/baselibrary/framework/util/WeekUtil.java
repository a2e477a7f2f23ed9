/*
 * Converts small integers to Chinese numerals by table lookup, and names weekdays where both 0 and
 * 7 mean Sunday.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

/**
 * 数字与中文数字、星期名称的转换
 */
public class WeekUtil {

    private static final String[] NUMERALS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 0 到 10 转中文数字，如 3 得 "三"；其他数原样转文字
     */
    public static String toChineseNumber(int number) {
        // The table covers 0 to 10; 11 gives "11" and -1 gives "-1".
        return number >= 0 && number < NUMERALS.length ? NUMERALS[number] : String.valueOf(number);
    }

    public static String numberToText(int number) {
        return toChineseNumber(number);
    }

    /**
     * 星期几的名称：1 到 6 为 "一" 到 "六"，0 和 7 为 "日"
     */
    public static String getWeekdayName(int dayOfWeek) {
        if (dayOfWeek == 0 || dayOfWeek == 7) {
            return "日";
        }
        return toChineseNumber(dayOfWeek);
    }
}
