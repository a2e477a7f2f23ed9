package com.pelnevel.android.lyyd.schedule.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the schedule screens.
 */
public class ScheduleDateFormatter {

    /**
     * 按 SimpleDateFormat 格式 pattern 格式化日期
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
