/*
 * Turns dates and term parameters into the texts and week pages of the schedule screens. All
 * helpers are static: buildCalendarPages asks TimetableUtils for the week count and each week's
 * start, while the time-range helpers cut server date-time strings down to hours and minutes.
 */
package com.pelnevel.android.lyyd.schedule.util;

import android.text.TextUtils;
import android.util.SparseArray;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.schedule.entity.CalendarItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date texts and week pages of the schedule screens.
 */
public class ScheduleDateFormatter {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1: Sunday (1) gives "日" and Saturday (7) gives "六".
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * 按 SimpleDateFormat 格式 pattern 格式化日期
     */
    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat per call means no formatter instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 日期，如 2026年12月15日
     */
    public static String formatDateOnly(Date date) {
        return format(date, "yyyy年M月d日");
    }

    /**
     * prefix 加上星期几，如 "星期二"
     */
    public static String formatToday(Date date, String prefix) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Example: a Tuesday has DAY_OF_WEEK 3, so index 2, and prefix "今天" gives "今天星期二"; a null
        // prefix is treated as empty.
        return (prefix == null ? "" : prefix) + "星期" + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 日期在学期中的周序号，从 0 开始；不在学期内时为 -1
     */
    public static int getWeekIndex(TermParamsEntity term, Date date) {
        return TimetableUtils.getWeekIndex(term, date);
    }

    /**
     * 学期从第 weekIndex（从 0 开始）周起的各周日历页，键为页码（从 0 开始），每页七天。
     * 学期无效时没有页。
     */
    public static SparseArray<List<CalendarItem>> buildCalendarPages(TermParamsEntity term, int weekIndex, String selectedDate) {
        SparseArray<List<CalendarItem>> pages = new SparseArray<>();
        int weekCount = TimetableUtils.getWeekCount(term);
        // Week numbers run from weekIndex + 1 to weekCount, so with weekIndex 2 and 20 weeks the
        // pages cover weeks 3 to 20, which is 18 pages.
        for (int week = weekIndex + 1; week <= weekCount; week++) {
            Calendar start = TimetableUtils.getWeekStartDate(term, week);
            List<CalendarItem> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                // Cloned so each day gets its own Calendar; adding to start itself would shift
                // every later day.
                Calendar day = (Calendar) start.clone();
                day.add(Calendar.DAY_OF_YEAR, i);
                days.add(new CalendarItem(day));
            }
            // Keys are the page count so far, so they run 0, 1, 2 with no gaps whatever weekIndex
            // is.
            pages.put(pages.size(), days);
        }
        return pages;
    }

    /**
     * 会议、计划、日程的时间段：两端各取时分，如 "2026-12-15 08:00:00" 与 "2026-12-15 09:30:00" 得 "08:00-09:30"
     */
    public static String formatTimeRange(String start, String end) {
        return timeOf(start) + "-" + timeOf(end);
    }

    /**
     * 课程的时间段：节次时间原样相连，如 "08:00-09:40"
     */
    public static String formatCourseTimeRange(String start, String end) {
        return (start == null ? "" : start) + "-" + (end == null ? "" : end);
    }

    // "yyyy-MM-dd HH:mm:ss" or "HH:mm:ss" -> "HH:mm"
    private static String timeOf(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        String time = dateTime.trim();
        // Only the text after the last space is kept, so a date-time and a bare time both continue
        // as their time part.
        int space = time.lastIndexOf(' ');
        if (space >= 0) {
            time = time.substring(space + 1);
        }
        // Cuts to five characters only when the text is longer than five and has a colon at index
        // 2: "08:00:00" gives "08:00", while "8:00:00" and "08:00" are returned unchanged.
        return time.length() > 5 && time.charAt(2) == ':' ? time.substring(0, 5) : time;
    }
}
