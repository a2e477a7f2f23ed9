/*
 * Entity with two string fields, XN and XQ, filled from the recent-term request. DetailActivity
 * sends them as the "xn" and "xq" URL parameters, using "" for null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * @className：TermInfo
 */
public class TermInfo implements IEntity{
    private String XN;
    private String XQ;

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
}
