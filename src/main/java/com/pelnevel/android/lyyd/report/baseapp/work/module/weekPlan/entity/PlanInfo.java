/*
 * Holds one plan entry as ten mutable string fields behind plain getters and setters, with no
 * logic or validation. WeekPlanPresenter passes PlanInfo.class to a ListCallback, which hands back
 * lists of these to WeekPlanView.showPlans, where WeekPlanAdapter displays them.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 计划实体类
 */
public class PlanInfo implements IEntity {
    /**
     * Every field starts as null and stays null until its setter is called, so any display code
     * reading these getters must handle null.
     */
    private String CYRY;

    /**
     * This is the only lowercase field, so its accessors are getRq and setRq rather than following
     * the upper-case pattern of the others.
     */
    private String rq;

    private String DD;

    private String HQ;

    private String CBDW;

    private String KSSJ;

    private String XLH;

    private String JSRQ;

    private String XLD;

    private String BT;

    public String getCYRY() {
        return CYRY;
    }

    public void setCYRY(String CYRY) {
        this.CYRY = CYRY;
    }

    public String getRq() {
        return rq;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public String getDD() {
        return DD;
    }

    public void setDD(String DD) {
        this.DD = DD;
    }

    public String getHQ() {
        return HQ;
    }

    public void setHQ(String HQ) {
        this.HQ = HQ;
    }

    public String getCBDW() {
        return CBDW;
    }

    public void setCBDW(String CBDW) {
        this.CBDW = CBDW;
    }

    public String getKSSJ() {
        return KSSJ;
    }

    public void setKSSJ(String KSSJ) {
        this.KSSJ = KSSJ;
    }

    public String getXLH() {
        return XLH;
    }

    public void setXLH(String XLH) {
        this.XLH = XLH;
    }

    public String getJSRQ() {
        return JSRQ;
    }

    public void setJSRQ(String JSRQ) {
        this.JSRQ = JSRQ;
    }

    public String getXLD() {
        return XLD;
    }

    public void setXLD(String XLD) {
        this.XLD = XLD;
    }

    public String getBT() {
        return BT;
    }

    public void setBT(String BT) {
        this.BT = BT;
    }
}
