/*
 * Carries one announcement entry, the element type of the lists that AnnouncementPresenter and
 * AnnouncementPagePresenter receive from AnnouncementDataSource and pass straight to their views.
 * Every field is a String with a plain getter and setter, with no validation, conversion or
 * default, so a field that is never set stays null. It implements IEntity like the other entities
 * in this package.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class AnnouncementInfo implements IEntity {
    private String XLH;

    private String BT;

    private String CJSJ;

    private String BMDM;

    private String BMMC;

    private String SFZD;

    private String ZYX;

    private String LXDM;

    private String GGZT;

    private String FJ;

    /**
     * ISREADED is held as text, not a boolean, so callers compare its value themselves; nothing
     * here maps it to true or false.
     */
    private String ISREADED;

    /**
     * Unlike the upper-case fields, whose accessors repeat the name exactly (getXLH), sfyfj's
     * accessors capitalise only its first letter: getSfyfj and setSfyfj.
     */
    private String sfyfj;

    private String FBSJ;

    public String getXLH() {
        return XLH;
    }

    public void setXLH(String XLH) {
        this.XLH = XLH;
    }

    public String getBT() {
        return BT;
    }

    public void setBT(String BT) {
        this.BT = BT;
    }

    public String getCJSJ() {
        return CJSJ;
    }

    public void setCJSJ(String CJSJ) {
        this.CJSJ = CJSJ;
    }

    public String getBMDM() {
        return BMDM;
    }

    public void setBMDM(String BMDM) {
        this.BMDM = BMDM;
    }

    public String getBMMC() {
        return BMMC;
    }

    public void setBMMC(String BMMC) {
        this.BMMC = BMMC;
    }

    public String getSFZD() {
        return SFZD;
    }

    public void setSFZD(String SFZD) {
        this.SFZD = SFZD;
    }

    public String getZYX() {
        return ZYX;
    }

    public void setZYX(String ZYX) {
        this.ZYX = ZYX;
    }

    public String getLXDM() {
        return LXDM;
    }

    public void setLXDM(String LXDM) {
        this.LXDM = LXDM;
    }

    public String getGGZT() {
        return GGZT;
    }

    public void setGGZT(String GGZT) {
        this.GGZT = GGZT;
    }

    public String getFJ() {
        return FJ;
    }

    public void setFJ(String FJ) {
        this.FJ = FJ;
    }

    public String getISREADED() {
        return ISREADED;
    }

    public void setISREADED(String ISREADED) {
        this.ISREADED = ISREADED;
    }

    public String getSfyfj() {
        return sfyfj;
    }

    public void setSfyfj(String sfyfj) {
        this.sfyfj = sfyfj;
    }

    public String getFBSJ() {
        return FBSJ;
    }

    public void setFBSJ(String FBSJ) {
        this.FBSJ = FBSJ;
    }
}
