/*
 * Holds timing data for comments as three strings: a creation time, a row sum and the next refresh
 * time. Nothing here parses them, so date arithmetic needs the caller to know the format the
 * source uses.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 评论时间Info
 */

public class TimeInfo implements IEntity {
    private String UPDDATE;//评论创建时间
    /**
     * Kept as text like the other fields; use it as a number only after parsing.
     */
    private String ROWSUM;
    private String NEXTTIME;// 下一次评论刷新时间

    public String getUPDDATE() {
        return UPDDATE;
    }

    public void setUPDDATE(String UPDDATE) {
        this.UPDDATE = UPDDATE;
    }

    public String getROWSUM() {
        return ROWSUM;
    }

    public void setROWSUM(String ROWSUM) {
        this.ROWSUM = ROWSUM;
    }

    public String getNEXTTIME() {
        return NEXTTIME;
    }

    public void setNEXTTIME(String NEXTTIME) {
        this.NEXTTIME = NEXTTIME;
    }
}
