/*
 * Carries one entry of the list that TypePresenter.loadTypes hands to
 * AnnouncementTypeView.showTypes; its five String fields have plain accessors and stay null until
 * set.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class TypeInfo implements IEntity {

    private String MC;
    private String DM;
    private String MS;
    private String XLH;

    /**
     * isnotRead is held as text, not a boolean; its accessors are getIsnotRead and setIsnotRead.
     */
    private String isnotRead;

    public String getMC() {
        return MC;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public String getDM() {
        return DM;
    }

    public void setDM(String DM) {
        this.DM = DM;
    }

    public String getMS() {
        return MS;
    }

    public void setMS(String MS) {
        this.MS = MS;
    }

    public String getXLH() {
        return XLH;
    }

    public void setXLH(String XLH) {
        this.XLH = XLH;
    }

    public String getIsnotRead() {
        return isnotRead;
    }

    public void setIsnotRead(String isnotRead) {
        this.isnotRead = isnotRead;
    }
}
