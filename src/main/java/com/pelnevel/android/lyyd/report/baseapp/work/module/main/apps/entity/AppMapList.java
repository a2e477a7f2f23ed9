/*
 * Serializable group of apps, made of an ID, the YYFL label and the DATA list of AppInfo entries;
 * AppMap keeps a list of these groups in BODY.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 应用分类
 */
public class AppMapList implements IEntity,Serializable
{
	//#region 属性
	/**
	 * ID
	 */
	private String ID;

	/**
	 * YYFL
	 */
	private String YYFL;

	/**
	 * DATA
	 */
	private List<AppInfo> DATA;

	//#endregion

	//#region getter/setter
	/**
	 * ID
	 */
	public String getID() {
		return ID;
	}
	public void setID(String value) {
		this.ID = value;
	}

	/**
	 * YYFL 应用分类
	 */
	public String getYYFL() {
		return YYFL;
	}
	public void setYYFL(String value) {
		this.YYFL = value;
	}

	/**
	 * DATA
	 */
	public List<AppInfo> getDATA() {
		// Returns the stored list object itself, null until set, so changes a caller makes to it
		// are visible through this getter.
		return DATA;
	}
	public void setDATA(List<AppInfo> value) {
		this.DATA = value;
	}

	//#endregion
}
