/*
 * All four values are strings, so they must be parsed into numbers before a chart can plot them.
 */
package com.pelnevel.android.lyyd.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * One class's result in a subject, as the combined chart plots it: pass and fail counts stacked in
 * a bar, the average on the line.
 */
public class SubScore implements IEntity {
    public String clzz;//班级
    public String pass;//及格人数
    public String fail;//不及格人数
    public String avg;//平均分
}
