package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.util;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.Calendar;

/**
 * Static helpers for timetable day labels, course validation and weekday offsets.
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
        calendar.add(Calendar.DAY_OF_YEAR, dayOfWeek);


        String data;
        // A shifted day that lands on the 1st shows the month instead. For example, Jan 30 plus 2
        // gives "02月". Offset 0 always shows the day.
        if ((dayOfWeek != 0) && (calendar.get(Calendar.DAY_OF_MONTH) == 1)) {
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
}
