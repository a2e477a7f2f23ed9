/*
 * Groups jgList strings with two lists of nested entities; each ZyListBean carries an ssxydm
 * alongside its own zydm and zymc.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class EnterSearch implements IEntity{
	public List<String>	jgList;
	public List<XyListBean>	xyList;
	public List<ZyListBean>	zyList;
	public static class XyListBean implements IEntity{
		public String	xydm;
		public String	xymc;
	}
	public static class ZyListBean implements IEntity {
		public String	ssxydm;
		public String	zydm;
		public String	zymc;
	}
}
