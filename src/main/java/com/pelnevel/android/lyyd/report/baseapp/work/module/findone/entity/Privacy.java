/*
 * Holds the single privacy flag; the recommend screen grants access only for "1".
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class Privacy implements IEntity {
	public String	privacy;
}
