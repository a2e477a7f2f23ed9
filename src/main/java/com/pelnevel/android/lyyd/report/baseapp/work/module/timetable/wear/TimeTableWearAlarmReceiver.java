/*
 * Posts a notification for a course that starts at the time an alarm carries. An alarm with no
 * "StartTime" extra reschedules the per-section alarms through WearCourseAlarmScheduler. An alarm
 * with a start time fetches the current week's courses for today and posts them to messageHandler,
 * which notifies for each course of today whose first section begins at that time. onReceive
 * stores the context, term parameters, section map and start time in fields that the handler reads
 * when it runs later, and nothing happens unless shouldHandleAlarm allows it and the watch
 * class-warning flag is set.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.wear;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.SparseArray;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn.ClassWarnSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CourseDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.broadcastreceiver.CommomAlarmReceiver;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;

import java.util.Date;
import java.util.List;

public class TimeTableWearAlarmReceiver extends CommomAlarmReceiver {
    /**
     * Set in onReceive and read later by the handler; showCoursesForToday returns if it is still
     * null.
     */
    private Context context;
    /**
     * The section start time the alarm carries, e.g. "08:00"; an empty value marks the
     * rescheduling alarm.
     */
    private String startTime = "";

    private TermParamsEntity termParams;
    /**
     * Keyed by section number, as returned by getCourseSections.
     */
    private SparseArray<CourseSectionsEntity> courseSections;

    @Override
    public void onReceive(final Context context, Intent intent) {

        if (!shouldHandleAlarm()) {
            return;
        }

        if (!ClassWarnSp.isWarnWatchHaveClassFlag()) {
            return;
        }
        this.context = context;
        termParams = TimetableUtils.getCurrentTerm("", "");
        courseSections = TimetableUtils.getCourseSections();
        startTime = intent.getStringExtra("StartTime");

        // An empty start time marks the rescheduling alarm: when term parameters exist, the
        // per-section alarms are set again with 24 as frequency, and no notification is shown.
        if (TextUtils.isEmpty(startTime)) {
            if(hasTermParams()){
                WearCourseAlarmScheduler.scheduleWearAlarms(context, IntentActions.timeTableWearAlarmAction, courseSections, 24);
            }
            return;
        }
        // A term without a start date (getKsrq empty) gives no notification.
        if (hasTermParams() && !TextUtils.isEmpty(termParams.getKsrq())) {

            int currentWeek = TimetableUtils.getWeekOfTerm(termParams,new Date(System.currentTimeMillis()));
            // A result of -1 from getWeekOfTerm is treated as outside the term, so nothing is
            // shown.
            if(currentWeek==-1){
                return ;
            }
            // getCourses runs here on the receiver's thread; only the handling of its result is
            // deferred through the handler.
            if (null != messageHandler) {
                messageHandler.obtainMessage(5648681,
                        TimetableUtils.getCourses(termParams.getXn(), termParams.getXq(),
                                currentWeek+"", WeekDayUtil.getCurrentDayOfWeek())).sendToTarget();
            }
        }
        return;
    }

    /**
     * Bound to the looper of the thread that creates the receiver; it handles the course list that
     * onReceive posts.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5648681:
                    try {
                        @SuppressWarnings("unchecked")
                        List<SingleDayCourseEntity> listForCourse = (List<SingleDayCourseEntity>) msg.obj;
                        // Notifications are built only when hasCourses reports courses in the
                        // list.
                        if(TimetableUtils.hasCourses(listForCourse)){
                            showCoursesForToday(listForCourse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void showCoursesForToday(List<SingleDayCourseEntity>courseList) {
        // The checks are repeated because this runs after onReceive, when the flag may have
        // changed.
        if(context==null){
            return;
        }
        if (!hasTermParams()) {
            return;
        }
        if (!ClassWarnSp.isWarnWatchHaveClassFlag()) {
            return;
        }
        int currentDayOfWeek = WeekDayUtil.getCurrentDayOfWeek();
        for(SingleDayCourseEntity entity:courseList){
            // Entries for other days are skipped; WeekDayUtil numbers Monday 1 through Sunday 7.
            if(entity.getCurDayOfWeek()!=currentDayOfWeek){
                continue;
            }
            List<ScheduleOfTermEntity> courseList1 = entity.getCourseList();
            for(ScheduleOfTermEntity course:courseList1){
                String ksjc = course.getKsjc();
                String jsjc = course.getJsjc();
                try {
                    int startSection = Integer.parseInt(ksjc);
                    int endSection = Integer.parseInt(jsjc);

                    // A course matches when its first section starts at the alarm's time:
                    // StartTime "08:00" with sections "1" to "2", where section 1 starts at
                    // "08:00", notifies "08:00" to section 2's end time. A bad section number or a
                    // missing section skips only that course.
                    if (startTime.equals(courseSections.get(startSection).getSksj())) {
                        showCourseNotification(course,startTime,courseSections.get(endSection).getXksj());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only the first entry for today is handled
            break;
        }
    }

    private boolean hasTermParams() {
        return termParams != null;
    }

    private void showCourseNotification(ScheduleOfTermEntity course,
                                        String startTime, String nextEndTime) {
        // The current time in milliseconds, truncated to int, is the notification id, so
        // notifications posted at different milliseconds don't replace each other.
        int generalID = (int) System.currentTimeMillis();
        Intent resultIntent = new Intent(context, CourseDetailActivity.class);
        // CourseDetailActivity receives the course's xlh.
        resultIntent.putExtra("xlh", course.getXlh());
        // The notification id is used as the request code so each notification keeps its own
        // PendingIntent and xlh extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, generalID,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.InboxStyle inboxStyle =
                new NotificationCompat.InboxStyle();
        // The inbox lines are the user's nickname, the time range, the place and the teacher; the
        // course name is the expanded title.
        inboxStyle.addLine(context.getString(R.string.wear_student, UserSession.getCurrentUser().getNickname()));
        inboxStyle.addLine(context.getString(R.string.wear_have_class,startTime,nextEndTime));
        inboxStyle.addLine(context.getString(R.string.wear_class_place)+course.getSkdd());
        inboxStyle.addLine(context.getString(R.string.wear_class_teacher)+course.getSkdx());
        inboxStyle.setBigContentTitle(course.getKcmc());

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.waer_background))
                        .setStyle(inboxStyle)
                        .setSmallIcon(R.drawable.wear_icon)
                        .setContentTitle(course.getKcmc())
                        .setGroupSummary(true)
                        .setContentIntent(pendingIntent);

        // Tapping opens the detail screen and dismisses the notification.
        notificationBuilder.setAutoCancel(true);

        Notification notification = new NotificationCompat.WearableExtender()
                .extend(notificationBuilder)
                .build();
        NotificationManagerCompat.from(context).notify(generalID, notification);
    }

}
