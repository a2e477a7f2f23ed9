/*
 * One class period of the day: its number and start and end times, all kept as text from the
 * server. TermPresenter stores the whole list through TimetableUtils.saveCourseSections after the
 * term list has been saved.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 一天中的一个节次及其上下课时间
 */
public class CourseSectionsEntity implements IEntity, Serializable {

    // 第几节
    private String djj;
    // 上课时间 HH
    private String sksj;
    // 下课时间 HH
    private String xksj;

    public String getDjj() {
        return djj;
    }

    public void setDjj(String djj) {
        this.djj = djj;
    }

    public String getSksj() {
        return sksj;
    }

    public void setSksj(String sksj) {
        this.sksj = sksj;
    }

    public String getXksj() {
        return xksj;
    }

    public void setXksj(String xksj) {
        this.xksj = xksj;
    }
}
