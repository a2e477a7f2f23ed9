/*
 * Holds the server's current, open and close time strings for the recommendation window.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class CurrentTime implements IEntity {
	public String	currentTime;
	public String	openTime;
	public String	clossTime;
}
