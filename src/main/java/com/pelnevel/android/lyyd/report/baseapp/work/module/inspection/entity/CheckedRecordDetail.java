/*
 * Result type of queryCheckedDetail, carrying two public string fields, TP and PY.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class CheckedRecordDetail implements IEntity {
    public String TP;
    public String PY;
}
