/*
 * One term from the server: year and term codes, date range and two school switches, all as text.
 * TermPresenter saves the list through TimetableUtils.saveTermList. It later picks one term with
 * getCurrentTerm and uses that term's xn and xq as the key for its schedule cache.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 学期参数：学年、学期、起止日期和学校的课表配置
 */
public class TermParamsEntity implements IEntity, Serializable {

    // 学年
    private String xn;
    // 学期
    private String xq;
    // 开学日期 yyyy-MM-dd，第一周从这一天开始
    private String ksrq;
    // 学期结束日期 yyyy-MM-dd
    private String jsrq;
    // "1" 时允许蹭课/加课
    private String scheduleEnableAddClass;
    // 每天最多节次
    private String scheduleMaxClassNum;

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getKsrq() {
        return ksrq;
    }

    public void setKsrq(String ksrq) {
        this.ksrq = ksrq;
    }

    public String getJsrq() {
        return jsrq;
    }

    public void setJsrq(String jsrq) {
        this.jsrq = jsrq;
    }

    /**
     * Only "1" enables adding classes. Comparing as "1".equals(value) also handles a null value.
     */
    public String getScheduleEnableAddClass() {
        return scheduleEnableAddClass;
    }

    public void setScheduleEnableAddClass(String scheduleEnableAddClass) {
        this.scheduleEnableAddClass = scheduleEnableAddClass;
    }

    /**
     * A number kept as text, so parse it before use. A null or non-numeric value cannot be parsed.
     */
    public String getScheduleMaxClassNum() {
        return scheduleMaxClassNum;
    }

    public void setScheduleMaxClassNum(String scheduleMaxClassNum) {
        this.scheduleMaxClassNum = scheduleMaxClassNum;
    }
}
