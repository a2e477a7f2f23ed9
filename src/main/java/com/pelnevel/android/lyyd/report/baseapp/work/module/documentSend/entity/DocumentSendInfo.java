/*
 * Holds one row of the document list as plain string fields with getters and setters and no logic.
 * DocumentListPresenter and DocumentSearchPresenter receive lists of it from ListCallback built
 * with DocumentSendInfo.class, and DocumentSendAdapter reads WH, BT and FBSJ to fill each row. All
 * fields are null until set.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 发文列表模型
 */
public class DocumentSendInfo implements IEntity {

    private String XLH;//序列号
    private String HGSJ;
    private String NGSJ;
    /**
     * DocumentSendAdapter shows this value in the ann_item_title view.
     */
    private String WH;// 文号
    /**
     * DocumentSendAdapter shows this value in the ann_item_department view.
     */
    private String BT;// 题目
    private String LXDM;// 类型代码
    private String JSJ;
    private String NR;// 内容
    /**
     * Kept apart from FJ; nothing in this class relates the two attachment strings.
     */
    private String BPMFJ;// BPM附件
    private String FJ;// 附件
    private String FJDZ;// 附件地址
    private String FJMC;// 附件名称
    private String FBZT;//发布状态
    /**
     * Raw text; DocumentSendAdapter shows it cut to its first 10 characters when longer, else
     * unchanged.
     */
    private String FBSJ;//发布时间
    private String BYDEPTS;//被要求部门名称
    private String BYIDS;//被要求部门代码
    /**
     * Named in lower case, unlike the other fields, and its accessors follow that name.
     */
    private String sfyfj;//是否有附件
    public String getXLH() {
        return XLH;
    }

    public void setXLH(String XLH) {
        this.XLH = XLH;
    }

    public String getHGSJ() {
        return HGSJ;
    }

    public void setHGSJ(String HGSJ) {
        this.HGSJ = HGSJ;
    }

    public String getNGSJ() {
        return NGSJ;
    }

    public void setNGSJ(String NGSJ) {
        this.NGSJ = NGSJ;
    }

    public String getWH() {
        return WH;
    }

    public void setWH(String WH) {
        this.WH = WH;
    }

    public String getBT() {
        return BT;
    }

    public void setBT(String BT) {
        this.BT = BT;
    }

    public String getLXDM() {
        return LXDM;
    }

    public void setLXDM(String LXDM) {
        this.LXDM = LXDM;
    }

    public String getJSJ() {
        return JSJ;
    }

    public void setJSJ(String JSJ) {
        this.JSJ = JSJ;
    }

    public String getNR() {
        return NR;
    }

    public void setNR(String NR) {
        this.NR = NR;
    }

    public String getBPMFJ() {
        return BPMFJ;
    }

    public void setBPMFJ(String BPMFJ) {
        this.BPMFJ = BPMFJ;
    }

    public String getFJ() {
        return FJ;
    }

    public void setFJ(String FJ) {
        this.FJ = FJ;
    }

    public String getFJDZ() {
        return FJDZ;
    }

    public void setFJDZ(String FJDZ) {
        this.FJDZ = FJDZ;
    }

    public String getFJMC() {
        return FJMC;
    }

    public void setFJMC(String FJMC) {
        this.FJMC = FJMC;
    }

    public String getFBZT() {
        return FBZT;
    }

    public void setFBZT(String FBZT) {
        this.FBZT = FBZT;
    }

    public String getFBSJ() {
        return FBSJ;
    }

    public void setFBSJ(String FBSJ) {
        this.FBSJ = FBSJ;
    }

    public String getBYDEPTS() {
        return BYDEPTS;
    }

    public void setBYDEPTS(String BYDEPTS) {
        this.BYDEPTS = BYDEPTS;
    }

    public String getBYIDS() {
        return BYIDS;
    }

    public void setBYIDS(String BYIDS) {
        this.BYIDS = BYIDS;
    }

    public String getSfyfj() {
        return sfyfj;
    }

    public void setSfyfj(String sfyfj) {
        this.sfyfj = sfyfj;
    }
}
