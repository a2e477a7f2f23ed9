/*
 * Plain data holder for one common phone entry: six string fields and a nested list of PhoneBean,
 * each reachable only through its getter and setter. It holds no logic or checks, so every field
 * stays null until it is set. It is the element type of SearchResultInfo's common list and of the
 * list PhoneListPresenter hands to its view.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 常用电话
 */
public class CommonPhone implements IEntity{
	private String xlh;
	private String mc;
	private String dh;
	private String gxsj;
	private String tp;
	private String yxj;
	private List<PhoneBean> phoneList;

	public List<PhoneBean> getPhoneList() {
		return phoneList;
	}

	public void setPhoneList(List<PhoneBean> phoneList) {
		this.phoneList = phoneList;
	}

	public String getXlh() {
		return xlh;
	}

	public void setXlh(String xlh) {
		this.xlh = xlh;
	}

	public String getMc() {
		return mc;
	}

	public void setMc(String mc) {
		this.mc = mc;
	}

	public String getDh() {
		return dh;
	}

	public void setDh(String dh) {
		this.dh = dh;
	}

	public String getGxsj() {
		return gxsj;
	}

	public void setGxsj(String gxsj) {
		this.gxsj = gxsj;
	}

	public String getTp() {
		return tp;
	}

	public void setTp(String tp) {
		this.tp = tp;
	}

	public String getYxj() {
		return yxj;
	}

	public void setYxj(String yxj) {
		this.yxj = yxj;
	}
}
