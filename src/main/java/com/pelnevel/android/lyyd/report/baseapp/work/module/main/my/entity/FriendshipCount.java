/*
 * Holds three relationship counts (follows, new fans and fans) as strings, each with a plain
 * getter and setter; it implements IEntity and does no parsing or arithmetic on the values.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 关系统计数据
 */

public class FriendshipCount implements IEntity {

	/** 关注数量 */
	private String follows;

	/** 新增粉丝 */
	private String newFans;

	/** 被关注数量 */
	private String fans;

	public String getFollows()
	{
		return follows;
	}

	public void setFollows(String follows)
	{
		this.follows = follows;
	}

	public String getNewFans()
	{
		return newFans;
	}

	public void setNewFans(String newFans)
	{
		this.newFans = newFans;
	}

	public String getFans()
	{
		return fans;
	}

	public void setFans(String fans)
	{
		this.fans = fans;
	}
}
