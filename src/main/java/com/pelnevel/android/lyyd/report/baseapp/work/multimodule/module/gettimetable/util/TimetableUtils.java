/*
 * Static helpers that keep timetable data in TimeTableSp as JSON and turn it into terms, weeks and
 * daily course lists. Each term's start date (ksrq) and end date (jsrq) are parsed as yyyy-MM-dd
 * and moved to midnight. Whole days counted from the start date give the week index and the number
 * of weeks. A cached schedule is filtered by its week ranges (qsjsz) and odd/even flag (dsz), then
 * split into seven day entries, each sorted by its starting section. Weekday numbers run from 1
 * for Monday to 7 for Sunday, converted from Calendar's numbering, which starts on Sunday.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.TimeTableSp;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Static helpers for timetable day labels, course validation and weekday offsets, and for the
 * cached term data: term list, course sections, each term's schedule and the weeks of a term.
 */
public class TimetableUtils {
    /**
     * 根据日期数据获取课表星期
     *
     * @param dayOfWeek 偏移天数
     */
    public static String formatDayLabel(Calendar time, int dayOfWeek) {
        // A null date still yields a newline, so the label keeps its two-line shape.
        if (time == null) {
            return "\n";
        }
        // Works on a copy, so the offset never moves the caller's Calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTime(time.getTime());
        // Adding to DAY_OF_YEAR carries into the next month or year, so an offset past the end of
        // the month still lands on the right day.
        calendar.add(Calendar.DAY_OF_YEAR, dayOfWeek);


        String data;
        // A shifted day that lands on the 1st shows the month instead. For example, Jan 30 plus 2
        // gives "02月". Offset 0 always shows the day.
        if ((dayOfWeek != 0) && (calendar.get(Calendar.DAY_OF_MONTH) == 1)) {
            // Calendar.MONTH counts from 0, so 1 is added, and the month is zero-padded like the
            // day.
            int month = calendar.get(Calendar.MONTH) + 1;
            if (month < 10) {
                data = "0" + month + "月";
            } else {
                data = "" + month + "月";
            }
        } else {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (day < 10) {
                data = "0" + day + "";
            } else {
                data = "" + day + "";
            }
        }

        // The day or month text, a newline, then whatever TimeUtil.getWeekDay returns for the
        // shifted date; the date is formatted with TimeUtil.DATE_FORMAT, and that same format is
        // passed along.
        return data + "\n" + TimeUtil.getWeekDay(TimeUtil.DATE_FORMAT, TimeUtil.DATE_FORMAT.format(calendar.getTime()));
    }

    /**
     * 判断课表数据的有效性
     */
    public static boolean isCourseValid(ScheduleOfTermEntity course) {
        // 无效数据判断
        // 课程代码、开始节次、结束节次不能为空，节次必须为数字
        if (course == null) {
            return false;
        }
        // isDigitsOnly rejects signs, so only non-negative digit strings reach parseInt below.
        if (TextUtils.isEmpty(course.getKcdm()) || TextUtils.isEmpty(course.getKsjc())
                || TextUtils.isEmpty(course.getJsjc()) || !TextUtils.isDigitsOnly(course.getKsjc()) || !TextUtils.isDigitsOnly(course.getJsjc())) {
            return false;
        }

        // 节次为负数的课程无效
        int sectionStand = Integer.parseInt(course.getKsjc());
        // A digit string beyond int range makes parseInt throw NumberFormatException, which is not
        // caught here.
        int sectionEnd = Integer.parseInt(course.getJsjc());

        // 结束节次小于开始节次的数据
        if (sectionStand > sectionEnd) {
            String title = course.getKcmc();
            LogUtil.d(TimetableUtils.class, "courseIsValid() " + title + " 开始节次大于结束节次");
            return false;
        }

        // A start of 0 counts as valid, so section "0" passes this check.
        return (sectionStand >= 0 && sectionEnd >= 0);
    }

    /**
     * 根据课程首位星期获取剩余天数变化位
     */
    public static int weekdayOffset(int startWeek, int endWeek) {
        // Counts days forward from startWeek to endWeek, wrapping past the end of the week. Start
        // 6, end 2 gives 2 + (7 - 6) = 3.
        if (endWeek == startWeek) {
            return 0;
        }
        if (endWeek > startWeek) {
            return endWeek - startWeek;
        }
        if (endWeek < startWeek) {
            return endWeek + (7 - startWeek);
        }
        return 0;

    }

    /**
     * Milliseconds in a 24-hour day; getDaysBetween divides by it to turn a span into days.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /********************************** 学期 **********************************/

    /**
     * 缓存的学期列表
     */
    public static ArrayList<TermParamsEntity> getTermList() {
        // The term list is kept as one JSON array string, and each call parses a new list from it.
        // Changes to the returned list are not stored until saveTermList is called.
        ArrayList<TermParamsEntity> terms = fromJson(TimeTableSp.getTermParams(),
                new TypeToken<ArrayList<TermParamsEntity>>() {
                });
        return terms == null ? new ArrayList<TermParamsEntity>() : terms;
    }

    public static void saveTermList(List<TermParamsEntity> terms) {
        // Replaces the whole cached term list with the JSON of terms.
        TimeTableSp.setTermParams(JsonUtil.toJson(terms));
    }


    /**
     * 按学年、学期查找学期；两者为空时取当前学期：今天所在的学期，否则学期列表的第一项。
     * 找不到时返回 null。
     */
    public static TermParamsEntity getCurrentTerm(String xn, String xq) {
        ArrayList<TermParamsEntity> terms = getTermList();
        // If only one of the two is given, the other must still equal the term's value, so an
        // empty xq only matches a term whose xq is also empty.
        if (!TextUtils.isEmpty(xn) || !TextUtils.isEmpty(xq)) {
            for (TermParamsEntity term : terms) {
                if (TextUtils.equals(xn, term.getXn()) && TextUtils.equals(xq, term.getXq())) {
                    return term;
                }
            }
            return null;
        }
        // The first term in list order that covers today wins. A term with no end date has no
        // upper week bound, so an earlier open-ended term that has already started takes
        // precedence over later terms.
        Date today = new Date(System.currentTimeMillis());
        for (TermParamsEntity term : terms) {
            if (getWeekIndex(term, today) != -1) {
                return term;
            }
        }
        // When no term covers today, the first cached term is used; an empty list gives null.
        return terms.isEmpty() ? null : terms.get(0);
    }

    /**
     * 学期有学年、学期和可解析的开学日期才有效
     */
    public static boolean isTermValid(TermParamsEntity term) {
        // Only the start date must parse. A missing end date still counts as valid, but then
        // getWeekCount returns -1.
        return term != null && !TextUtils.isEmpty(term.getXn()) && !TextUtils.isEmpty(term.getXq())
                && parseDate(term.getKsrq()) != null;
    }

    /**
     * 是否为当前学期
     */
    public static boolean isCurrentTerm(String xn, String xq) {
        // Reads and parses the cached term list again on every call.
        TermParamsEntity current = getCurrentTerm("", "");
        return current != null && TextUtils.equals(xn, current.getXn()) && TextUtils.equals(xq, current.getXq());
    }

    /********************************** 周次 **********************************/

    /**
     * 日期在学期中的周序号，从 0 开始；学期无效、日期在开学前或学期结束后时为 -1
     */
    public static int getWeekIndex(TermParamsEntity term, Date date) {
        if (!isTermValid(term) || date == null) {
            return -1;
        }
        // Counts from midnight of the start day to midnight of the given day; a date before the
        // start gives -1.
        int days = getDaysBetween(toCalendar(parseDate(term.getKsrq())), date);
        if (days == -1) {
            return -1;
        }
        // Weeks are counted from the term's start day, not from a Monday. A date nine days after
        // the start gives 9 / 7 = 1, the second week.
        int index = days / 7;
        int weekCount = getWeekCount(term);
        // An unknown week count (-1) skips the upper bound, so any date on or after the start is
        // accepted.
        if (weekCount >= 0 && index >= weekCount) {
            return -1;
        }
        return index;
    }

    /**
     * 日期是学期的第几周，从 1 开始；不在学期内时为 -1
     */
    public static int getWeekOfTerm(TermParamsEntity term, Date date) {
        int index = getWeekIndex(term, date);
        return index == -1 ? -1 : index + 1;
    }

    /**
     * 学期总周数，由开学日期和结束日期算出；缺少日期时为 -1
     */
    public static int getWeekCount(TermParamsEntity term) {
        if (!isTermValid(term)) {
            return -1;
        }
        Date end = parseDate(term.getJsrq());
        if (end == null) {
            return -1;
        }
        int days = getDaysBetween(toCalendar(parseDate(term.getKsrq())), end);
        // The end day itself is counted. An end 20 days after the start gives 20 / 7 + 1 = 3
        // weeks, 21 days gives 4, and an end on the start day gives 1.
        return days == -1 ? -1 : days / 7 + 1;
    }

    /**
     * 第 week 周（从 1 开始）第一天的日期
     */
    public static Calendar getWeekStartDate(TermParamsEntity term, int week) {
        if (!isTermValid(term) || week < 1) {
            return null;
        }
        Calendar calendar = toCalendar(parseDate(term.getKsrq()));
        // Week 3 starts 14 days after the start date, at midnight, on the same weekday the term
        // began.
        calendar.add(Calendar.DAY_OF_YEAR, (week - 1) * 7);
        return calendar;
    }

    /**
     * start 当天到 date 当天相隔的天数；date 在 start 之前时为 -1
     */
    public static int getDaysBetween(Calendar start, Date date) {
        if (start == null || date == null) {
            return -1;
        }
        // Both ends are cut to midnight, so the time of day is ignored: 23:00 to 01:00 the next
        // day counts as 1 day.
        Calendar from = toCalendar(start.getTime());
        Calendar to = toCalendar(date);
        if (to.before(from)) {
            return -1;
        }
        // Rounded, so a daylight-saving hour does not drop a day.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (double) DAY_MILLIS);
    }

    /**
     * 学期的一周从星期几开始（开学那天的星期，1 为周一，7 为周日）
     */
    public static int getWeekOffset(TermParamsEntity term) {
        if (!isTermValid(term)) {
            // An invalid term falls back to 1, so its weeks are treated as starting on Monday.
            return 1;
        }
        // A term that starts on a Wednesday gives 3.
        return dayOfWeek(toCalendar(parseDate(term.getKsrq())));
    }

    /**
     * 今天星期几，1 为周一，7 为周日
     */
    public static int getCurrentDayOfWeek() {
        // Uses the device's default time zone.
        return dayOfWeek(Calendar.getInstance());
    }

    /**
     * 明天星期几，1 为周一，7 为周日
     */
    public static int getTomorrowWeekday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return dayOfWeek(calendar);
    }

    /********************************** 节次 **********************************/

    public static void saveCourseSections(List<CourseSectionsEntity> sections) {
        // Replaces the whole cached section list with the JSON of sections.
        TimeTableSp.setCourseSections(JsonUtil.toJson(sections));
    }

    /**
     * 缓存的节次列表
     */
    public static ArrayList<CourseSectionsEntity> getCourseSectionList() {
        // A missing or unparsable cache gives an empty list, never null.
        ArrayList<CourseSectionsEntity> sections = fromJson(TimeTableSp.getCourseSections(),
                new TypeToken<ArrayList<CourseSectionsEntity>>() {
                });
        return sections == null ? new ArrayList<CourseSectionsEntity>() : sections;
    }

    /**
     * 以节次号为键的节次表
     */
    public static SparseArray<CourseSectionsEntity> getCourseSections() {
        SparseArray<CourseSectionsEntity> result = new SparseArray<>();
        for (CourseSectionsEntity section : getCourseSectionList()) {
            // Sections whose number djj is empty or not all digits are dropped. If two sections
            // share a number, put keeps the later one.
            if (!TextUtils.isEmpty(section.getDjj()) && TextUtils.isDigitsOnly(section.getDjj())) {
                result.put(Integer.parseInt(section.getDjj()), section);
            }
        }
        return result;
    }

    /**
     * 上课时间段，如 "08:00-09:35"；节次时间未知时为 ""
     */
    public static String getClassTime(String ksjc, String jsjc) {
        String start = null;
        String end = null;
        // The loop does not stop at the first match, so with duplicate numbers the last matching
        // section wins. Numbers are compared as strings, so "01" does not match "1".
        for (CourseSectionsEntity section : getCourseSectionList()) {
            if (TextUtils.equals(ksjc, section.getDjj())) {
                // The start time comes from sksj of the section numbered ksjc; the end time comes
                // from xksj of the section numbered jsjc.
                start = section.getSksj();
            }
            if (TextUtils.equals(jsjc, section.getDjj())) {
                end = section.getXksj();
            }
        }
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        }
        return start + "-" + end;
    }

    /********************************** 课表 **********************************/

    public static void saveSchedule(String xn, String xq, List<ScheduleOfTermEntity> schedule) {
        // Stores the schedule under the xn/xq pair, then records the current milliseconds as the
        // fetch time for that same pair.
        TimeTableSp.setTermSchedule(xn, xq, JsonUtil.toJson(schedule));
        TimeTableSp.saveGetCourseListTimeForXNXQ(xn, xq, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 缓存的学期课表；没有缓存时为 null
     */
    public static ArrayList<ScheduleOfTermEntity> getSchedule(String xn, String xq) {
        // null means there is no cache or the JSON could not be parsed. A cached empty array
        // parses to an empty list.
        return fromJson(TimeTableSp.getTermSchedule(xn, xq), new TypeToken<ArrayList<ScheduleOfTermEntity>>() {
        });
    }

    /**
     * 当前学期缓存的课表；没有时为 null
     */
    public static ArrayList<ScheduleOfTermEntity> getCurrentSchedule() {
        TermParamsEntity term = getCurrentTerm("", "");
        // null when no current term can be found.
        return term == null ? null : getSchedule(term.getXn(), term.getXq());
    }

    /**
     * 清除学期课表缓存，下次加载时重新请求
     */
    public static void clearScheduleCache(String xn, String xq) {
        // Removes only the schedule stored for this xn/xq pair.
        TimeTableSp.clearTermSchedule(xn, xq);
    }

    /**
     * 课程是否在第 week 周上课（按周次 qsjsz 和单双周 dsz）
     */
    public static boolean isInWeek(ScheduleOfTermEntity course, int week) {
        // dsz "1" keeps odd weeks only and "2" keeps even weeks only; any other value applies no
        // odd/even filter. For example, dsz "1" with week 4 returns false. course must not be
        // null.
        if ("1".equals(course.getDsz()) && week % 2 == 0) {
            return false;
        }
        if ("2".equals(course.getDsz()) && week % 2 != 0) {
            return false;
        }
        // The week must also be listed in qsjsz. An empty qsjsz gives an empty set, so the course
        // matches no week.
        return parseWeeks(course.getQsjsz()).contains(week);
    }

    /**
     * 第 week 周（从 1 开始）周一到周日的课程，每天按开始节次排列
     */
    public static ArrayList<SingleDayCourseEntity> getWeekCourses(List<ScheduleOfTermEntity> schedule, int week) {
        // There are always seven entries, at index day - 1 for Monday to Sunday, each with its own
        // list, even when schedule is null.
        ArrayList<SingleDayCourseEntity> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            SingleDayCourseEntity entity = new SingleDayCourseEntity();
            entity.setCurDayOfWeek(day);
            entity.setCourseList(new ArrayList<ScheduleOfTermEntity>());
            days.add(entity);
        }
        if (schedule == null) {
            return days;
        }
        for (ScheduleOfTermEntity course : schedule) {
            String xqj = course.getXqj();
            // Courses whose weekday xqj is empty or not all digits are skipped; values outside
            // 1..7 are dropped just below.
            if (TextUtils.isEmpty(xqj) || !TextUtils.isDigitsOnly(xqj) || !isInWeek(course, week)) {
                continue;
            }
            int day = Integer.parseInt(xqj);
            if (day >= 1 && day <= 7) {
                days.get(day - 1).getCourseList().add(course);
            }
        }
        for (SingleDayCourseEntity entity : days) {
            Collections.sort(entity.getCourseList(), new Comparator<ScheduleOfTermEntity>() {
                @Override
                public int compare(ScheduleOfTermEntity a, ScheduleOfTermEntity b) {
                    // An empty or non-numeric ksjc sorts as 0, so it comes first. Both values are
                    // zero or more, so the subtraction cannot overflow. Collections.sort is
                    // stable, so equal sections keep their schedule order.
                    return sectionOf(a.getKsjc()) - sectionOf(b.getKsjc());
                }
            });
        }
        return days;
    }

    /**
     * 缓存课表中第 week 周星期 dayOfWeek 的课程
     */
    public static List<SingleDayCourseEntity> getCourses(String xn, String xq, String week, int dayOfWeek) {
        List<SingleDayCourseEntity> result = new ArrayList<>();
        // The result holds at most one day. An empty or non-numeric week gives an empty list, and
        // so does a dayOfWeek outside 1..7.
        if (TextUtils.isEmpty(week) || !TextUtils.isDigitsOnly(week)) {
            return result;
        }
        // The cached schedule is read and parsed on every call. With no cache, a valid dayOfWeek
        // still returns one day with an empty list.
        for (SingleDayCourseEntity entity : getWeekCourses(getSchedule(xn, xq), Integer.parseInt(week))) {
            if (entity.getCurDayOfWeek() == dayOfWeek) {
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * 是否有任何一天有课
     */
    public static boolean hasCourses(List<SingleDayCourseEntity> days) {
        if (days == null) {
            return false;
        }
        for (SingleDayCourseEntity day : days) {
            // Null days and null course lists count as empty.
            if (day != null && day.getCourseList() != null && day.getCourseList().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /********************************** 内部 **********************************/

    private static Set<Integer> parseWeeks(String weeks) {
        // "1-8,10" gives {1..8, 10}. Pieces that are not numbers are skipped.
        Set<Integer> result = new TreeSet<>();
        if (TextUtils.isEmpty(weeks)) {
            return result;
        }
        // Each comma piece is split on "-". "3-" becomes just week 3, because split drops the
        // trailing empty string. Parts after the second number are ignored, and an empty piece
        // fails parseInt and is skipped.
        for (String piece : weeks.split(",")) {
            String[] range = piece.trim().split("-");
            try {
                int start = Integer.parseInt(range[0].trim());
                int end = range.length > 1 ? Integer.parseInt(range[1].trim()) : start;
                // A reversed range such as "8-1" adds no weeks.
                for (int w = start; w <= end; w++) {
                    result.add(w);
                }
            } catch (NumberFormatException e) {
                LogUtil.d(TimetableUtils.class, "parseWeeks() skips " + piece);
            }
        }
        return result;
    }

    private static int sectionOf(String section) {
        // An empty or non-numeric section becomes 0.
        return TextUtils.isEmpty(section) || !TextUtils.isDigitsOnly(section) ? 0 : Integer.parseInt(section);
    }

    private static int dayOfWeek(Calendar calendar) {
        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 gives Monday 1 and
        // Sunday 0; Sunday is then mapped to 7.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    private static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // A new formatter is made on each call. SimpleDateFormat parses leniently by default,
            // so an out-of-range field such as month 13 rolls into the next year instead of
            // failing. Text after the date is ignored.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 取 date 当天 0 点
     */
    private static Calendar toCalendar(Date date) {
        // Uses the device's default time zone, so midnight here is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * The TypeToken carries the full generic type, so Gson builds a list of the entity type rather
     * than a list of generic maps.
     */
    private static <T> T fromJson(String json, TypeToken<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Any exception, including malformed JSON, is logged and turned into null.
            return new Gson().fromJson(json, type.getType());
        } catch (Exception e) {
            LogUtil.d(TimetableUtils.class, "fromJson() " + e.getMessage());
            return null;
        }
    }
}
