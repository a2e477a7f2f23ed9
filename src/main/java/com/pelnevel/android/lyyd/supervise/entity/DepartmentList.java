/*
 * Fields-only holder with one string field, BMMC, which stays null until it is set.
 */
package com.pelnevel.android.lyyd.supervise.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * A department in the department picker.
 */
public class DepartmentList implements IEntity {
    public String BMMC;//部门名称
}
