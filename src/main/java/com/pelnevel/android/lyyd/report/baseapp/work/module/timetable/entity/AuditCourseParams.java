/*
 * Stores two on/off switches, both false by default, and two display strings that stay null until
 * set. It does no work beyond storing them: a display string is kept whether or not its matching
 * switch is on, so callers decide which to show.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 旁听课程所需要处理的表头参数
 */

public class AuditCourseParams implements IEntity {

    // 是否支持查询过滤
    private boolean isSupportSearchFilter = false;

    // 是否支持时间过滤
    private boolean isSupportTimeFilter = false;

    // 查询过滤条件显示
    private String searchFilterShow;
    // 时间过滤条件显示
    private String timeFilterShow;

    public String getSearchFilterShow() {
        return searchFilterShow;
    }

    public String getTimeFilterShow() {
        return timeFilterShow;
    }

    public void setSearchFilterShow(String searchFilterShow) {
        this.searchFilterShow = searchFilterShow;
    }

    public void setTimeFilterShow(String timeFilterShow) {
        this.timeFilterShow = timeFilterShow;
    }

    /**
     * Reads false unless setIsSupportSearchFilter(true) was called; the time switch below behaves
     * the same way.
     */
    public boolean isSupportSearchFilter() {
        return isSupportSearchFilter;
    }

    public void setIsSupportSearchFilter(boolean isSupportSearchFilter) {
        this.isSupportSearchFilter = isSupportSearchFilter;
    }

    public boolean isSupportTimeFilter() {
        return isSupportTimeFilter;
    }

    public void setIsSupportTimeFilter(boolean isSupportTimeFilter) {
        this.isSupportTimeFilter = isSupportTimeFilter;
    }
}
