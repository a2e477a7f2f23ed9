/*
 * Formats, parses and compares dates through shared SimpleDateFormat constants or patterns built
 * with Locale.CHINA. The private parse turns empty or unparseable text into null. The public
 * methods map that null to "", -1 or null instead of throwing, except isEndNotBeforeStart, which
 * lets ParseException through. formatTime builds a relative description: toDate accepts epoch
 * numbers or three date patterns, getDayDiff compares calendar days, and thresholds on the
 * difference pick the wording.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间的格式化、转换和计算
 * 转换失败时，返回文字的方法给 ""（addDays 给 null），不抛异常。
 */
public class TimeUtil {

    // ---- 格式 ----

    /** 2020-09-01 */
    public static final SimpleDateFormat DATE_FORMAT = format("yyyy-MM-dd");
    /** 2020-09-01 08:00:00，服务端的日期时间 */
    public static final SimpleDateFormat DATETIME_FORMAT = format("yyyy-MM-dd HH:mm:ss");
    /** 2020-09-01 08:00 */
    public static final SimpleDateFormat DATE_TIME_FORMAT = format("yyyy-MM-dd HH:mm");
    /** 08:00 */
    public static final SimpleDateFormat TIME_FORMAT = format("HH:mm");
    /** 09月01日 */
    public static final SimpleDateFormat DISPLAY_DATE_FORMAT = format("MM月dd日");
    /** 20200901，按天区分的键 */
    public static final SimpleDateFormat DAY_KEY = format("yyyyMMdd");

    // ---- 星期 ----

    /** 下标 0 为星期日，1 到 6 为星期一到星期六 */
    public static final String[] weekNames = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Each call makes a new SimpleDateFormat, so the formats built inside formatTime and toDate
     * are not shared between calls.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    // ---- 当前时间 ----

    public static String getCurrentTime(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    // ---- 转换 ----

    /**
     * 按 from 解析、按 to 输出，如 ("2020-09-01 08:00:00", DATETIME_FORMAT → TIME_FORMAT) 得 "08:00"
     */
    public static String convertFormat(SimpleDateFormat from, SimpleDateFormat to, String time) {
        Date date = parse(from, time);
        return date == null ? "" : to.format(date);
    }

    /**
     * 毫秒数，解析失败时为 -1
     */
    public static long parseTime(SimpleDateFormat format, String time) {
        Date date = parse(format, time);
        return date == null ? -1 : date.getTime();
    }

    /**
     * 结束时间不早于开始时间；任一解析失败时抛出 ParseException（调用方捕获）
     */
    public static boolean isEndNotBeforeStart(String start, String end, SimpleDateFormat format) throws ParseException {
        // Equal times count as not before, so they return true.
        return !format.parse(end).before(format.parse(start));
    }

    /**
     * 按 from 解析后加 days 天，按 to 输出；解析失败时为 null
     */
    public static String addDays(SimpleDateFormat from, SimpleDateFormat to, String time, int days) {
        Date date = parse(from, time);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over the month and year, so adding 1 to the last day of a month gives
        // the first day of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return to.format(calendar.getTime());
    }

    private static Date parse(SimpleDateFormat format, String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---- 星期 ----

    /**
     * 日期是星期几，"一" 到 "日"；解析失败时为 ""
     */
    public static String getWeekDay(SimpleDateFormat format, String time) {
        Date date = parse(format, time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // weekNames; Wednesday is 4 and gives "三".
        return weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 星期值 "1" 到 "7" 转 "一" 到 "日"，其他值原样返回
     */
    public static String formatWeekDay(String dayOfWeek) {
        if (IntegerParseUtil.isInteger(dayOfWeek)) {
            int day = Integer.parseInt(dayOfWeek);
            if (day >= 1 && day <= 7) {
                // day % 7 maps 7 to index 0, "日", and leaves 1 to 6 as they are, so "3" gives "三".
                return weekNames[day % 7];
            }
        }
        // Values outside 1 to 7, such as "0" or "周三", come back unchanged.
        return dayOfWeek == null ? "" : dayOfWeek;
    }

    // ---- 天数 ----

    /**
     * end 的日期减 start 的日期相差的天数（按自然日），如明天减今天为 1
     */
    public static int getDayDiff(Date end, Date start) {
        // Both dates are cut to midnight before subtracting, so 00:30 today minus 23:50 yesterday
        // is one day. Rounding absorbs 23- or 25-hour days across a clock change.
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (24 * 3600 * 1000.0));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 今天是否在当前学期内
     */
    public static boolean isInSemester() {
        // TimetableUtils decides whether a term exists and which week today falls in; a week index
        // of -1 means today is outside the term.
        TermParamsEntity term = TimetableUtils.getCurrentTerm("", "");
        if (!TimetableUtils.isTermValid(term)) {
            return false;
        }
        return -1 != TimetableUtils.getWeekIndex(term, new Date());
    }

    // ---- 相对时间 ----

    /**
     * 相对现在的时间描述，后面接上 suffix：1 分钟内 "刚刚"，1 小时内 "N分钟前"，当天 "N小时前"，
     * 昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd"。时间可以是毫秒数、秒数或
     * yyyy-MM-dd HH:mm:ss / yyyy-MM-dd HH:mm / yyyy-MM-dd 文字；无法识别时原样返回。
     */
    public static String formatTime(String time) {
        return formatTime(time, null, "");
    }

    public static String formatTime(String time, String suffix) {
        return formatTime(time, null, suffix);
    }

    /**
     * 以服务端时间 serverTime 为“现在”，为空或无法识别时用本机时间
     */
    public static String formatTime(String time, String serverTime, String suffix) {
        Date date = toDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        Date nowDate = toDate(serverTime);
        long now = nowDate == null ? System.currentTimeMillis() : nowDate.getTime();
        long diff = now - date.getTime();
        String text;
        // days counts calendar days, while diff counts milliseconds. At 00:10, a time 30 minutes
        // earlier gives "30分钟前", but one 2 hours earlier gives "昨天 22:10", because days is already
        // 1.
        int days = getDayDiff(new Date(now), date);
        // A time in the future gives a negative diff and so reads "刚刚".
        if (diff < 60 * 1000L) {
            text = "刚刚";
        } else if (diff < 3600 * 1000L) {
            // Integer division truncates: 119 seconds gives "1分钟前".
            text = diff / (60 * 1000L) + "分钟前";
        } else if (days == 0) {
            text = diff / (3600 * 1000L) + "小时前";
        } else if (days == 1) {
            // Two or more days back within the same year fall to the MM-dd HH:mm branch; earlier
            // years show the date alone.
            text = "昨天 " + format("HH:mm").format(date);
        } else if (sameYear(date, new Date(now))) {
            text = format("MM-dd HH:mm").format(date);
        } else {
            text = format("yyyy-MM-dd").format(date);
        }
        // A null suffix adds nothing.
        return text + (suffix == null ? "" : suffix);
    }

    private static boolean sameYear(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }

    private static Date toDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        // The text is trimmed before the digit check, so surrounding spaces don't stop a numeric
        // value from being read.
        if (TextUtils.isDigitsOnly(t)) {
            long value = Long.parseLong(t);
            // 10 位为秒，13 位为毫秒
            return new Date(t.length() <= 10 ? value * 1000 : value);
        }
        // Patterns go from longest to shortest. SimpleDateFormat.parse accepts a matching prefix,
        // so a string with a time would otherwise match "yyyy-MM-dd" and lose its time.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            Date date = parse(format(pattern), t);
            if (date != null) {
                return date;
            }
        }
        return null;
    }
}
