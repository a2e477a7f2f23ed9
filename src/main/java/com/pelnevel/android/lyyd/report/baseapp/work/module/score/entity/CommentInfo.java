/*
 * Holds one entry of a course comment list as plain string fields, each with a getter and setter.
 * No value is parsed or checked here, so a missing value simply stays null. In the list screen,
 * the serial value is what the swipe-delete action sends and what showResult matches on when it
 * removes an entry.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 评论列表Info
 */

public class CommentInfo implements IEntity {
    private String XH;//xuehao

    public String getXH() {
        return XH;
    }

    public void setXH(String XH) {
        this.XH = XH;
    }

    public String getPLSJ() {
        return PLSJ;
    }

    public void setPLSJ(String PLSJ) {
        this.PLSJ = PLSJ;
    }

    public String getXLH() {
        return XLH;
    }

    public void setXLH(String XLH) {
        this.XLH = XLH;
    }

    public String getPLNR() {
        return PLNR;
    }

    public void setPLNR(String PLNR) {
        this.PLNR = PLNR;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getAVATAR() {
        return AVATAR;
    }

    public void setAVATAR(String AVATAR) {
        this.AVATAR = AVATAR;
    }

    /**
     * These fields are declared after the accessors, but they are ordinary instance fields and
     * belong to the same state.
     */
    private String PLSJ;//评论日期
    private String XLH;//xuliehao
    private String PLNR;//评论内容
    private String XM;//名字
    private String AVATAR;//头像
}
