/*
 * Result of queryDormitoryRecords, carrying only the recordXlh string it returns.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class DormitoryCheckRecords implements IEntity {
    public String recordXlh;
}
