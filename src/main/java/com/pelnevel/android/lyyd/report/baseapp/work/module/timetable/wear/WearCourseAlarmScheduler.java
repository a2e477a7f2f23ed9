/*
 * Sets the alarms that TimeTableWearAlarmReceiver handles. Each call renews a repeating alarm on
 * timeTableWearAlarmAction. Then, from 03:00 on, it sets one alarm per course section 15 minutes
 * before that section starts, carrying the section's start time as "StartTime" so the receiver can
 * match courses against it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.wear;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.AlarmUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WearCourseAlarmScheduler extends AlarmUtil {

    public static void scheduleWearAlarms(Context context, String intentAction, SparseArray<CourseSectionsEntity> courseSections, int frequency) {
        if (context == null || TextUtils.isEmpty(intentAction)) {
            return;
        }
        // Set before the null and hour checks, so it is registered even when no section alarms
        // follow.
        setDailyRepeatingAlarm(context, IntentActions.timeTableWearAlarmAction,
                102,3,0,0,24,24);
        // 当前时间
        if (courseSections == null) {
            return;
        }
        Date currentTime = Calendar.getInstance().getTime();
        int currentHour = 0;
        try {
            String hourMinuteStr = new SimpleDateFormat("HH")
                    .format(currentTime);
            currentHour = Integer.parseInt(hourMinuteStr);
        } catch (Exception e) {
            return;
        }

        // Before 03:00, no section alarms are set.
        if (currentHour < 3) {
            return;
        }

        for (int index = 0; index < courseSections.size(); index++) {
            CourseSectionsEntity section = courseSections.get(courseSections.keyAt(index));
            try {
                String sksj = section.getSksj();
                // Start times must have the form "HH:mm"; any other shape is skipped.
                String[] hourMinutes = sksj.split(":");
                if (hourMinutes.length != 2) {
                    continue;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                Calendar calendar2 = Calendar.getInstance();

                int hour = Integer.parseInt(hourMinutes[0]);
                int minute = Integer.parseInt(hourMinutes[1]);
                calendar2.set(Calendar.HOUR_OF_DAY, hour);
                calendar2.set(Calendar.MINUTE, minute);
                // E.g. "08:00" becomes 07:45, and "00:10" rolls back to 23:55 because Calendar
                // carries the change across the day.
                calendar2.add(Calendar.MINUTE, -15);
                Date date = calendar2.getTime();
                String currentTime2 = sdf.format(date);
                String[] hourMinutes2 = currentTime2.split(":");
                int hour2 = Integer.parseInt(hourMinutes2[0]);
                int minute2 = Integer.parseInt(hourMinutes2[1]);

                Intent intent = new Intent(intentAction);
                // The unshifted start time is sent, since the receiver compares it with each
                // section's getSksj.
                intent.putExtra("StartTime", section.getSksj());
                // defaultInterval is passed and then incremented, so each section gets a different
                // value; the trigger time comes from getNextTriggerMillis with the shifted hour
                // and minute.
                setSingleAlarm(context, intent, defaultInterval++, AlarmUtil.getNextTriggerMillis(hour2, minute2, 0 , frequency));
            } catch (Exception e) {
                // A bad time or a null section is logged, and only that section is skipped.
                String ex = e.toString();
                LogUtil.d(WearCourseAlarmScheduler.class, "method sendAlarmBroadcastForCourseWear:" + ex);
            }
        }
    }
}
