/*
 * Carries one recommended user's string fields, which FindOneRecommendActivity uses for the name,
 * avatar, gender and major.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class GetRecommendUser implements IEntity {
	public String	wats;
	public String	tjyhid;
	public String	tjyhusertype;
	public String	xb;
	public String	cjnf;
	public String	tjyhyszt;
	public String	xm;
	public String	zymc;
}
