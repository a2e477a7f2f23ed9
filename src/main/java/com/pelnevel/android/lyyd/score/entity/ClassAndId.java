/*
 * Fields-only holder with two string fields, clazz and code, both null until they are set.
 */
package com.pelnevel.android.lyyd.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * A class of the teacher: its name and its code (the class id, bjid).
 */
public class ClassAndId implements IEntity {
    public String clazz;//班级名称
    public String code;//班级id
}
