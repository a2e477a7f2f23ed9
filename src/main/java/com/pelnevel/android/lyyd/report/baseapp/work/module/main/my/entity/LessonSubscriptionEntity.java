/*
 * Carries two subscription settings, lesson recommendation and viewing frequency, as raw strings
 * behind plain accessors; it implements IEntity and sets no rule on what values those strings may
 * hold.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class LessonSubscriptionEntity implements IEntity {


	/**
	 * 类型：课程推荐
	 */
	private String lesson;

	/**
	 * 类型：观看频率
	 */
	private String watchLesson;

	public String getLesson()
	{
		return lesson;
	}

	public void setLesson(String lesson)
	{
		this.lesson = lesson;
	}

	public String getWatchLesson()
	{
		return watchLesson;
	}

	public void setWatchLesson(String watchLesson)
	{
		this.watchLesson = watchLesson;
	}
}
