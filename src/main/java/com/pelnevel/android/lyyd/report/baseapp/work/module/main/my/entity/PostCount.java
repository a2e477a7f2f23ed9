/*
 * Holds the user's own post count as a string behind one getter and setter, and implements
 * IEntity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 帖子统计
 */
public class PostCount implements IEntity {
	/** 我的帖子数量 */
	private String myPost;

	public String getMyPost()
	{
		return myPost;
	}

	public void setMyPost(String myPost)
	{
		this.myPost = myPost;
	}
}
