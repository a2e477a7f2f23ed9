/*
 * Sets and cancels one alarm per upcoming exam through AlarmUtil. Each alarm is keyed by the
 * exam's local alarm id and carries that id and the course name as extras.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.analytics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.exam.ComingExamSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.AlarmUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 设置和取消考试闹钟的公用类。
 *
 */
public class ExamAlarmScheduler extends AlarmUtil {

    /**
     * 发送全部考试闹钟，如果没有返回列表则不执行
     * @param context
     * @param examAlarmIntentAction
     */
    public static void sendExamAlarms(Context context, String examAlarmIntentAction) {
        // Each exam in the list saved in ComingExamSp has its alarm cancelled. The intent is
        // rebuilt with the same action, id and extras used when scheduling.
        ArrayList<ComingExamEntity> commingExamList = ComingExamSp.getCommingExamList();
        for (int i = 0; i < commingExamList.size(); i++) {
            // The try sits inside the loop, so one bad entry does not stop the rest.
            try {
                Intent sIntent = new Intent(examAlarmIntentAction);
                sIntent.putExtra("xlh", commingExamList.get(i).getLocalAlarmId());
                sIntent.putExtra("coursename", commingExamList.get(i).getKMMC());
                // 取消考试闹钟
                cancelAlarm(context, sIntent, commingExamList.get(i).getLocalAlarmId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 安排全部考试闹钟，如果没有返回列表则不执行
     * @param context
     * @param examAlarmIntentAction
     */
    public static void scheduleExamAlarms(Context context, String examAlarmIntentAction, ArrayList<ComingExamEntity> commingExamList) {
        if(context == null || TextUtils.isEmpty(examAlarmIntentAction)) {
            return;
        }
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe. Times
        // are read in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i = 0; i < commingExamList.size(); i++) {
            try {
                // A reminder time not in yyyy-MM-dd HH:mm form throws here, and that exam is
                // skipped without an alarm.
                Date date = sdf.parse(commingExamList.get(i).getTXSJ());
                Intent sIntent = new Intent(examAlarmIntentAction);
                sIntent.putExtra("xlh", commingExamList.get(i).getLocalAlarmId());
                sIntent.putExtra("coursename", commingExamList.get(i).getKMMC());
                setSingleAlarm(context, sIntent, commingExamList.get(i).getLocalAlarmId(), date.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
