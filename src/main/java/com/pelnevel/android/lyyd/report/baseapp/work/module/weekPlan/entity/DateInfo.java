/*
 * Holds the week number exactly as the server sends it, as text, so callers must parse it before
 * doing arithmetic.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * Answer of the week method: the current teaching week number (as text).
 */
public class DateInfo implements IEntity {

    private String week;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
