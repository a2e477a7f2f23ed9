/*
 * Groups one term's results: the year and term labels, the term grade point, and the list of
 * CourseScoreInfo rows for that term. ScoreInfo keeps a list of these. All scalar values are
 * strings.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 学年学期成绩Info
 */

public class YearScoreInfo implements IEntity {
    private String XN;//学年

    public String getXN() {
        return XN;
    }

    public void setXN(String XN) {
        this.XN = XN;
    }

    public String getXQ() {
        return XQ;
    }

    public void setXQ(String XQ) {
        this.XQ = XQ;
    }

    public String getXQJD() {
        return XQJD;
    }

    public void setXQJD(String XQJD) {
        this.XQJD = XQJD;
    }

    public List<CourseScoreInfo> getCJLB() {
        return CJLB;
    }

    public void setCJLB(List<CourseScoreInfo> CJLB) {
        this.CJLB = CJLB;
    }

    private String XQ;//学期
    private String XQJD;//学期绩点

    /**
     * Stored by reference as given. A null list means no rows were supplied, so iterate only after
     * a null check.
     */
    private List<CourseScoreInfo> CJLB;//成绩列表
}
