/*
 * Carries three string fields, usertype, xh and xm, with no behaviour of its own.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class SearchUser implements IEntity {
	public String	usertype;
	public String	xh;
	public String	xm;
}
