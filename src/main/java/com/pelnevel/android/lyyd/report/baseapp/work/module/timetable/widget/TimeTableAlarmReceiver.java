/*
 * On each alarm broadcast, decides whether a class reminder is due, then asks TimetablePresenter
 * for one week's schedule. The result comes back through the TimetableDataView callback
 * onScheduleLoaded, which posts at most one notification. shouldNotify must run first: it stores
 * termParams and the 1-based weekIndex in fields that fetchTimetable and the notify methods read
 * later. When TimeUtil.isInSemester() is true, the reminder covers today's courses, or says the
 * week has no schedule; otherwise it covers tomorrow's courses. Repeat notifications are
 * suppressed by comparing a date key with the single date saved in AlarmReceiverSp after each
 * notification.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.CommonConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.AlarmReceiverSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn.ClassWarnSp;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.TimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.broadcastreceiver.CommomAlarmReceiver;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view.TimetableDataView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter.TimetablePresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：定时提醒
 */
public class TimeTableAlarmReceiver extends CommomAlarmReceiver implements TimetableDataView {
    /**
     * Saved from onReceive so the later presenter callbacks can reach resources and show
     * notifications.
     */
    private Context context;

    private TimetablePresenter requester;
    private TermParamsEntity termParams;
    /**
     * 1-based week number of today within termParams, set by shouldNotify.
     */
    private int weekIndex;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.i(25, "onReceive");
        // Returns before any presenter is built, so no request is made.
        if (!shouldNotify()) {
            return;
        }
        initRequester(context);
        fetchTimetable();
    }

    /**
     * 根据提醒设置和当前学期周次判断是否需要请求课表进行提醒
     */
    private boolean shouldNotify() {

        LogUtil.i(25, "WarnHaveClassSharePreferencesUtil.getWarnHaveClassFlag()=" + ClassWarnSp.isWarnHaveClassFlag());
        // Both the alarm setting and the class-warning flag must be on.
        if (!isAlarmEnabled() || !ClassWarnSp.isWarnHaveClassFlag()) {
            return false;
        }
        termParams = TimetableUtils.getCurrentTerm("", "");
        if (!TimetableUtils.isTermValid(termParams)) {
            return false;
        }
        Date today = new Date(System.currentTimeMillis());
        // -1 means today lies outside the term; otherwise the 0-based index becomes a week number,
        // so 0 becomes week 1.
        weekIndex = TimetableUtils.getWeekIndex(termParams, today);
        if (-1 == weekIndex) {
            return false;
        } else {
            ++weekIndex;
        }
        return true;
    }

    private void initRequester(Context context) {
        this.context = context;
        // The receiver passes itself as the view, so the loaded schedule arrives in
        // onScheduleLoaded.
        requester = new TimetablePresenter(this);
    }

    private void fetchTimetable() {
        if (TimeUtil.isInSemester()) {
            requester.loadWeekSchedule(termParams, null, weekIndex);
        } else {
            Date tomorrow = getTomorrow();
            // If tomorrow lies outside the term, nothing is loaded. Otherwise tomorrow's week
            // number is compared with today's: if today is the last day of week 3 and tomorrow's
            // index is 3, nextWeekIndex 4 exceeds 3, so week 4 is loaded because tomorrow's
            // courses are in it.
            Integer tomorrowWeekIndex = TimetableUtils.getWeekIndex(termParams, tomorrow);
            if (-1 != tomorrowWeekIndex) {
                Integer nextWeekIndex = tomorrowWeekIndex + 1;
                if (nextWeekIndex > weekIndex) {
                    requester.loadWeekSchedule(termParams, null, nextWeekIndex);
                } else {
                    requester.loadWeekSchedule(termParams, null, weekIndex);
                }
            }
        }
    }

    /**
     * 获取明天的日期
     */
    private Date getTomorrow() {
        Calendar tomorrow = Calendar.getInstance();
        // After clear and setTime, adding 1 to DAY_OF_WEEK advances one calendar day, carrying
        // over month and year ends.
        tomorrow.clear();
        tomorrow.setTime(new Date());
        tomorrow.add(Calendar.DAY_OF_WEEK, +1);
        return tomorrow.getTime();
    }

    /**
     * Only onScheduleLoaded is used; this callback and the next ignore their data.
     */
    @Override
    public void onTermParamsLoaded(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity> sections) {

    }

    @Override
    public void onCoursesLoaded(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity> sections, int week, ArrayList<ScheduleOfTermEntity> courseList) {

    }

    @Override
    public void onScheduleLoaded(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity> sections, int weekIndex, ArrayList<SingleDayCourseEntity> listData_class) {
        // Mirrors the branch in fetchTimetable, so the schedule is read for today or for tomorrow
        // to match the week that was requested; only the today path sends a notice when there are
        // no courses.
        if (TimeUtil.isInSemester()) {
            if (TimetableUtils.hasCourses(listData_class)) {
                notifyTodayCourses(listData_class);
            } else {
                notifyNoData();
            }
        } else {
            if (TimetableUtils.hasCourses(listData_class)) {
                notifyNextDayCourses(listData_class);
            }
        }
    }

    /**
     * 接口通知有课
     */
    private void notifyTodayCourses(List<SingleDayCourseEntity> listData_class) {
        // Guards the fields that onReceive and shouldNotify set.
        if (null == context || null == termParams) {
            return;
        }
        // Only the entry for the current weekday is examined, and the break ends the loop after
        // it, even when that day has no courses.
        for (SingleDayCourseEntity daycouse : listData_class) {
            if (daycouse.getCurDayOfWeek() != TimetableUtils.getCurrentDayOfWeek()) {
                continue;
            }
            if (daycouse.getCourseList().size() > 0) {
                StringBuilder sb = new StringBuilder();
                int nums = 0;
                boolean isContainsFrist = false;
                for (ScheduleOfTermEntity couse : daycouse.getCourseList()) {

                    // Invalid courses are skipped and not counted; each valid one adds a line of
                    // start-end sections, course name and place.
                    if (TimetableUtils.isCourseValid(couse)) {
                        if ("1".equals(couse.getKsjc())) {
                            isContainsFrist = true;
                        }
                        nums++;
                        sb.append("【");
                        sb.append(couse.getKsjc());
                        sb.append("-");
                        sb.append(couse.getJsjc());
                        sb.append("】  ");
                        sb.append("【");
                        sb.append(couse.getKcmc());
                        sb.append("】  ");
                        sb.append("【");
                        sb.append(couse.getSkdd());
                        sb.append("】");
                        sb.append("\n");
                    }
                }
                // 当天课程包含第1节时不提醒
                if ((nums > 0) && (!isContainsFrist) && (!isNotifiedToday(TimeUtil.getCurrentTime(TimeUtil.DAY_KEY)))) {
                    // Ticker is title1, then the count, then title2, so 3 valid courses put 3
                    // between the two strings.
                    String ticker = context.getResources().getString(AppResources.StringRes.alarmreceiver_thisweek_hasdata_title1) + nums + context.getResources().getString(AppResources.StringRes.alarmreceiver_thisweek_hasdata_title2);
                    sendNotification(ticker, sb.toString(), ticker, TimeUtil.getCurrentTime(TimeUtil.DAY_KEY), CommonConstants.getNotifyId());
                }
            }
            break;
        }
    }

    /**
     * 接口通知有课
     */
    private void notifyNextDayCourses(List<SingleDayCourseEntity> listData_class) {
        for (SingleDayCourseEntity daycouse : listData_class) {
            if (daycouse.getCurDayOfWeek() != TimetableUtils.getTomorrowWeekday()) {
                continue;
            }
            if (daycouse.getCourseList().size() > 0) {
                StringBuilder sb = new StringBuilder();
                int nums = 0;
                boolean isContainsFrist = false;
                for (ScheduleOfTermEntity couse : daycouse.getCourseList()) {

                    if (TimetableUtils.isCourseValid(couse)) {
                        if ("1".equals(couse.getKsjc())) {
                            isContainsFrist = true;
                        }
                        nums++;
                        sb.append("【");
                        sb.append(couse.getKsjc());
                        sb.append("-");
                        sb.append(couse.getJsjc());
                        sb.append("】  ");
                        sb.append("【");
                        sb.append(couse.getKcmc());
                        sb.append("】  ");
                        sb.append("【");
                        sb.append(couse.getSkdd());
                        sb.append("】");
                        sb.append("\n");
                    }
                }
                // Today's date key plus one day is used both for the repeat check and as the date
                // saved after sending.
                String tomorrow = TimeUtil.addDays(TimeUtil.DAY_KEY, TimeUtil.DAY_KEY, TimeUtil.getCurrentTime(TimeUtil.DAY_KEY), 1);
                // 明天课程包含第1节时才提前提醒
                if ((nums > 0) && (isContainsFrist) && (!isNotifiedToday(tomorrow))) {
                    // Uses a different leading string (title11) from the same-day notice, with the
                    // same trailing string.
                    String ticker = context.getResources().getString(AppResources.StringRes.alarmreceiver_thisweek_hasdata_title11) + nums + context.getResources().getString(AppResources.StringRes.alarmreceiver_thisweek_hasdata_title2);
                    sendNotification(ticker, sb.toString(), ticker, tomorrow, CommonConstants.getNotifyId());
                }
            }
            break;
        }
    }

    /**
     * 判断该日期是否已经提醒过
     */
    private boolean isNotifiedToday(String dateStr) {
        // Only one date is stored, so only the most recent notification is remembered.
        return dateStr.equals(AlarmReceiverSp.getLastAlarmReceiverDate());
    }

    /**
     * 提醒没有数据
     */
    private void notifyNoData() {
        // A notice is sent only when the week's start date is known, the term is the current one,
        // and today is 0 or 1 days past the week start: addDay 1 notifies, 2 does not, and -1 is
        // rejected.
        Calendar startDate = TimetableUtils.getWeekStartDate(termParams, weekIndex);
        if ((startDate != null) && (TimetableUtils.isCurrentTerm(termParams.getXn(), termParams.getXq()))) {
            int addDay = TimetableUtils.getDaysBetween(startDate, new Date(System.currentTimeMillis()));
            if ((-1 != addDay) && (addDay < 2)) {
                if (!isNotifiedToday(TimeUtil.getCurrentTime(TimeUtil.DAY_KEY))) {
                    sendNotification(context.getResources().getString(AppResources.StringRes.alarmreceiver_title), context.getResources().getString(AppResources.StringRes.alarmreceiver_thisweek_nodata_content), context.getResources().getString(AppResources.StringRes.alarmreceiver_thisweek_nodata_ticker), TimeUtil.getCurrentTime(TimeUtil.DAY_KEY), CommonConstants.getNotifyId());
                }
            }
        }
    }

    private void sendNotification(String title, String content, String ticker, String dateKey, int notifyId) {
        // shouldOpenTargetPage comes from the base class and chooses between the default intent
        // and one that opens TimetableActivity.
        if (!shouldOpenTargetPage(context)) {
            showNotification(context, createDefaultIntent(context), title, content, ticker, notifyId);
        } else {
            showNotification(context, createTargetIntent(context, TimetableActivity.class), title, content, ticker, notifyId);
        }
        // Saved after showing; isNotifiedToday compares against this value.
        AlarmReceiverSp.setLastAlarmReceiverDate(dateKey);
    }
}
