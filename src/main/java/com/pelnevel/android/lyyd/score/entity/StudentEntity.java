/*
 * Fields-only holder with two string fields, xm and xh, both null until they are set.
 */
package com.pelnevel.android.lyyd.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * A student of a class.
 */
public class StudentEntity implements IEntity {
    public String xm;//姓名
    public String xh;//学号
}
