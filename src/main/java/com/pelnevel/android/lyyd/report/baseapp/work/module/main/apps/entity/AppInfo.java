/*
 * Serializable bean describing one app: every field is a String except the int click counter
 * ClickTime, and each getter and setter only reads or writes its field. Being Serializable lets
 * AppLauncher put it into an Intent as the "appInfo" extra, and its YYID is appended to the action
 * prefix when a native app is started. AppMap and AppMapList group these objects into lists.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 应用信息
 */
public class AppInfo implements IEntity,Serializable
{
	//#region 属性
	/**
	 * OPENAPPLICATION
	 */
	private String OPENAPPLICATION;

	/**
	 * YYFLNAME
	 */
	private String YYFLNAME;

	/**
	 * URL
	 */
	private String URL;

	/**
	 * YYID
	 */
	private String YYID;

	/**
	 * YYMC
	 */
	private String YYMC;

	/**
	 * MS
	 */
	private String MS;

	/**
	 * PXH
	 */
	private String PXH;

	/**
	 * LX
	 */
	private String LX;

	/**
	 * 应用图标
	 */
	private String YYTB;

	/**
	 * DJCS
	 */
	private String DJCS;

	/**
	 * ClickTime
	 */
	private int ClickTime;

	/**
	 * GPS
	 */
	private String GPS;

	//#endregion

	//#region getter/setter
	/**
	 * OPENAPPLICATION
	 */
	public String getOPENAPPLICATION() {
		return OPENAPPLICATION;
	}
	/**
	 * No validation is done here or in the other setters; any value, null included, is stored as
	 * it is.
	 */
	public void setOPENAPPLICATION(String value) {
		this.OPENAPPLICATION = value;
	}

	/**
	 * YYFLNAME 应用分类名称
	 */
	public String getYYFLNAME() {
		return YYFLNAME;
	}
	public void setYYFLNAME(String value) {
		this.YYFLNAME = value;
	}

	/**
	 * URL
	 */
	public String getURL() {
		return URL;
	}
	public void setURL(String value) {
		this.URL = value;
	}

	/**
	 * YYID 应用ID
	 */
	public String getYYID() {
		// AppLauncher reads this value both to build the native launch action and to look up that
		// action's requestCode meta-data.
		return YYID;
	}
	public void setYYID(String value) {
		this.YYID = value;
	}

	/**
	 * YYMC 应用名称
	 */
	public String getYYMC() {
		return YYMC;
	}
	public void setYYMC(String value) {
		this.YYMC = value;
	}

	/**
	 * MS 应用描述
	 */
	public String getMS() {
		return MS;
	}
	public void setMS(String value) {
		this.MS = value;
	}

	/**
	 * PXH 排序号
	 */
	public String getPXH() {
		return PXH;
	}
	public void setPXH(String value) {
		this.PXH = value;
	}

	/**
	 * LX 应用类型
	 */
	public String getLX() {
		return LX;
	}
	public void setLX(String value) {
		this.LX = value;
	}

	/**
	 * YYTB 应用图标
	 */
	public String getYYTB() {
		return YYTB;
	}
	public void setYYTB(String value) {
		this.YYTB = value;
	}

	/**
	 * DJCS
	 */
	public String getDJCS() {
		return DJCS;
	}
	public void setDJCS(String value) {
		this.DJCS = value;
	}

	/**
	 * ClickTime
	 */
	public int getClickTime() {
		// Defaults to 0 until set, while the String fields default to null.
		return ClickTime;
	}
	public void setClickTime(int value) {
		this.ClickTime = value;
	}

	/**
	 * GPS
	 */
	public String getGPS() {
		return GPS;
	}
	public void setGPS(String value) {
		this.GPS = value;
	}

	//#endregion
}
