/*
 * Serializable container with two lists: HEAD holds AppInfo entries directly, and BODY holds
 * AppMapList groups that each carry their own AppInfo list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 应用集合
 */
public class AppMap implements IEntity,Serializable
{
	//#region 属性
	/**
	 * BODY
	 */
	private List<AppMapList> BODY;

	/**
	 * HEAD
	 */
	private List<AppInfo> HEAD;

	//#endregion

	//#region getter/setter
	/**
	 * BODY
	 */
	public List<AppMapList> getBODY() {
		// Null until set, since no empty list is created; callers must check before iterating.
		return BODY;
	}
	public void setBODY(List<AppMapList> value) {
		this.BODY = value;
	}

	/**
	 * HEAD
	 */
	public List<AppInfo> getHEAD() {
		return HEAD;
	}
	public void setHEAD(List<AppInfo> value) {
		this.HEAD = value;
	}

	//#endregion
}
