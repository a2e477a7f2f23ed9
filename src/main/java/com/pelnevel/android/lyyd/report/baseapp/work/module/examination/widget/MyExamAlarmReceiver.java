/*
 * Handles an exam reminder alarm. It finds the saved upcoming exam whose local alarm id and course
 * name match the intent extras. If that exam's reminder time is later than thirty minutes ago, it
 * posts a notification. It then removes the exam from the saved list. The notification title comes
 * from the reminder type, and where a tap leads depends on whether the app is running.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.CommonConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.exam.ComingExamSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view.ExamListActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.broadcastreceiver.CommomAlarmReceiver;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MyExamAlarmReceiver extends CommomAlarmReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		LogUtil.i(26, MyExamAlarmReceiver.class.getSimpleName());
		// An intent with no "xlh" extra yields -1, and that alarm does not ring when the base
		// class reports alarms disabled. An alarm that carries an id rings even then.
		int local_AlarmId = intent.getIntExtra("xlh", -1);
		String KC_CourseName = intent.getStringExtra("coursename");
		boolean alarmRing = true;
		if(!isAlarmEnabled())
		{
			if(local_AlarmId == -1)
			{
				alarmRing = false;
			}
		}
		if(alarmRing)
		{
			ArrayList<ComingExamEntity> commingExamList = ComingExamSp.getCommingExamList();
			for(ComingExamEntity entity : commingExamList)
			{
				// Both the alarm id and the course name must match, so an intent without a course
				// name matches no entry.
				if(local_AlarmId == entity.getLocalAlarmId() && KC_CourseName != null && KC_CourseName.equals(entity.getKMMC()))
				{
					String title = context.getResources().getString(AppResources.StringRes.my_exam_noticetitle) + getNoticeTitle(context, Integer.parseInt(entity.getTXLX()));
					String tv_Message = context.getResources().getString(AppResources.StringRes.my_exam_noticeinfo1) + entity.getKMMC() + context.getResources().getString(AppResources.StringRes.my_exam_noticeinfo2);
					try
					{
						Date alarmTime = TimeUtil.DATE_TIME_FORMAT.parse(entity. getTXSJ ());
						if(!TextUtils.isEmpty(entity.getTXSJ()) && alarmTime != null)
						{
							// A reminder whose time is more than thirty minutes in the past gets
							// no notification, but it is still removed below.
							if(isAfterThirtyMinutesAgo(alarmTime))
							{
								sendNotification(context, title, tv_Message, tv_Message);
							}
						}
					} catch (Exception e)
					{
						e.printStackTrace();
					}
					// The entry is removed whether or not a notification went out. The loop breaks
					// at once so the for-each does not go on over the changed list.
					commingExamList.remove(entity);
					ComingExamSp.saveCommingExamList(context, commingExamList);
					break;
				}
			}
		}
	}
	/**
	 * 判断考试闹铃是否应该显示
	 * 闹铃时刻晚于当前时刻之前30分钟
	 * @param alarmTime 闹铃时刻
	 * @return 闹铃时刻晚于当前时刻之前30分钟时返回true
	 */
	private boolean isAfterThirtyMinutesAgo(Date alarmTime)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.setTime(new Date(System.currentTimeMillis()));
		calendar.add(Calendar.MINUTE, -30);
		// Example: at 10:00 the threshold is 09:30, so an alarm time of 09:45 returns true and
		// 09:00 returns false.
		if(calendar.getTime().getTime() < alarmTime.getTime())
		{
			return true;
		}
		return false;
	}
	/**
	 * 获取提醒闹铃的标题字符串
	 */
	private String getNoticeTitle(Context context, int enum_alarmTimeTypeFrom)
	{
		String str = "";
		// Values 1 to 4 each pick a title suffix, and any other value leaves the suffix empty.
		switch(enum_alarmTimeTypeFrom)
		{
			case 1:
			{
				// 1小时
				str = context.getResources().getString(AppResources.StringRes.my_alarmtime_noticetitleonehour);
				break;
			}
			case 2:
			{
				// 2小时
				str = context.getResources().getString(AppResources.StringRes.my_alarmtime_noticetitletwohour);
				break;
			}
			case 3:
			{
				// 1天
				str = context.getResources().getString(AppResources.StringRes.my_alarmtime_noticetitleoneday);
				break;
			}
			case 4:
			{
				// 3天
				str = context.getResources().getString(AppResources.StringRes.my_alarmtime_noticetitlethreeday);
				break;
			}
		}
		return str;
	}
	/**
	 * 发送通知
	 * @param context
	 * @param title
	 * @param contentText 简短内容
	 * @param tv_Message 详细内容
	 */
	private void sendNotification(Context context, String title, String contentText, String tv_Message)
	{
		// When the app is not running, a tap launches it; otherwise the tap opens the exam list
		// screen directly.
		if(!isAppRunning(context))
		{
			showNotification(context, getLaunchIntent(context), title, contentText, tv_Message, CommonConstants.getNotificationId());
		}else
		{
			showNotification(context, getActivityIntent(context, ExamListActivity.class), title, contentText, tv_Message, CommonConstants.getNotificationId());
		}
	}
}
