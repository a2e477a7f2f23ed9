package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * ishare
 */
public class IsShare implements IEntity, Serializable
{
	//#region 属性
	/**
	 * APPID 移动应用标识
	 */
	private String APPID;

	/**
	 * FXZT 控制是否分享
	 */
	private String FXZT;

	/**
	 * WXFXTP 分享的图片
	 */
	private String WXFXTP;

	/**
	 * KHDFXTP
	 */
	private String KHDFXTP;

	/**
	 * NR 内容
	 */
	private String NR;

	/**
	 * BT 标题
	 */
	private String BT;

	/**
	 * FXLJ 分享链接
	 */
	private String FXLJ;

	//#endregion

	//#region getter/setter
	/**
	 * APPID 移动应用标识
	 */
	public String getAPPID() {
		// Setters store values as given, with no checks; every field is null until set.
		return APPID;
	}

	public void setAPPID(String value) {
		this.APPID = value;
	}

	/**
	 * FXZT 控制是否分享
	 */
	public String getFXZT() {
		// The share flag is kept as a raw String; this class does not interpret its values.
		return FXZT;
	}

	public void setFXZT(String value) {
		this.FXZT = value;
	}

	/**
	 * WXFXTP 分享的图片
	 */
	public String getWXFXTP() {
		return WXFXTP;
	}

	public void setWXFXTP(String value) {
		this.WXFXTP = value;
	}

	/**
	 * KHDFXTP
	 */
	public String getKHDFXTP() {
		return KHDFXTP;
	}

	public void setKHDFXTP(String value) {
		this.KHDFXTP = value;
	}

	/**
	 * NR 内容
	 */
	public String getNR() {
		return NR;
	}

	public void setNR(String value) {
		this.NR = value;
	}

	/**
	 * BT 标题
	 */
	public String getBT() {
		return BT;
	}

	public void setBT(String value) {
		this.BT = value;
	}

	/**
	 * FXLJ 分享链接
	 */
	public String getFXLJ() {
		return FXLJ;
	}

	public void setFXLJ(String value) {
		this.FXLJ = value;
	}

	//#endregion

}
