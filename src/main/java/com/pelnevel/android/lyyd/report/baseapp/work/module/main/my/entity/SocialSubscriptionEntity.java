/*
 * Holds four social notification subscription settings (likes, comments, replies and follows) as
 * strings, implements IEntity and can copy itself through clone.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class SocialSubscriptionEntity implements IEntity,Cloneable {
	/**
	 * 类型：点赞
	 */
	private String xqdz;

	/**
	 * 类型：评论
	 */
	private String xqpl;

	/**
	 * 类型：回复
	 */
	private String xqhf;

	/**
	 * 类型：关注
	 */
	private String xqgz;

	public String getXqdz()
	{
		return xqdz;
	}

	public String getXqpl()
	{
		return xqpl;
	}

	public String getXqhf()
	{
		return xqhf;
	}

	public String getXqgz()
	{
		return xqgz;
	}

	public void setXqdz(String xqdz)
	{
		this.xqdz = xqdz;
	}

	public void setXqpl(String xqpl)
	{
		this.xqpl = xqpl;
	}

	public void setXqhf(String xqhf)
	{
		this.xqhf = xqhf;
	}

	public void setXqgz(String xqgz)
	{
		this.xqgz = xqgz;
	}

	/**
	 * Copies by Object.clone, which copies each field as it is; because the class implements
	 * Cloneable, super.clone succeeds, and the catch would only print a trace and return null.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		SocialSubscriptionEntity obj = null;
		try
		{
			obj = (SocialSubscriptionEntity) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		return obj;
	}
}
