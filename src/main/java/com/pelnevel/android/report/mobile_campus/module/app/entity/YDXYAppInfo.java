/*
 * A plain serializable record of one app with three public string fields and no logic; any of them
 * may be null since nothing here sets them.
 */
package com.pelnevel.android.report.mobile_campus.module.app.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * One app of the app grid: YYID id, YYMC name, YYTB icon path (under the school's image URL).
 */
public class YDXYAppInfo implements IEntity, Serializable {

    public String YYID;
    public String YYMC;
    public String YYTB;
}
