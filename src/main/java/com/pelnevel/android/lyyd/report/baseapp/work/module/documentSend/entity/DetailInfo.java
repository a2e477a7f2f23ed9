/*
 * Holds one document's detail record: plain string fields plus two lists of attachment entries,
 * each with a getter and setter and no other logic. DetailPresenter receives an instance from a
 * ResultCallback built with DetailInfo.class and passes it straight to the view. Every field is
 * null until set, and the setters store the given references as they are, lists included.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity;

import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AttachmentInfo_New;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 发文详情模型
 */
public class DetailInfo implements IEntity {

    private String XLH;//序列号
    private String BT;//标题
    private String NR;//内容
    /**
     * Kept as raw text; no date parsing or formatting happens in this class.
     */
    private String FBSJ;//发布时间
    private String FJ;//附件
    /**
     * Flags such as this one and ISREADED are Strings, not booleans, so callers compare the text
     * themselves.
     */
    private String SFZD;//是否置顶
    private String FJZT;//附件状态
    private String LXDM;//类型代码
    private String LXMC;//类型名称
    private String FJMC;//附件名称
    private String FJDZ;//附件地址
    private String BMDM;//部门代码
    private String BMMC;//部门名称
    private String ISREADED;//是否已读
    private String RN;
    private String ZYX;
    private String CJSJ;
    /**
     * The two attachment lists are kept apart; nothing here merges them with each other or with
     * the single FJ, FJMC and FJDZ strings.
     */
    private List<AttachmentInfo_New> bpm_attachment;
    private List<AttachmentInfo_New> oa_attachment;

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getZYX() {
        return ZYX;
    }

    public void setZYX(String ZYX) {
        this.ZYX = ZYX;
    }

    public String getCJSJ() {
        return CJSJ;
    }

    public void setCJSJ(String CJSJ) {
        this.CJSJ = CJSJ;
    }

    public String getXLH() {
        return XLH;
    }

    public void setXLH(String XLH) {
        this.XLH = XLH;
    }

    public String getLXMC() {
        return LXMC;
    }

    public void setLXMC(String LXMC) {
        this.LXMC = LXMC;
    }

    public String getFJMC() {
        return FJMC;
    }

    public void setFJMC(String FJMC) {
        this.FJMC = FJMC;
    }
    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this object
     * too; null if never set.
     */
    public List<AttachmentInfo_New> getBpm_attachment() {
        return bpm_attachment;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setBpm_attachment(List<AttachmentInfo_New> bpm_attachment) {
        this.bpm_attachment = bpm_attachment;
    }

    public List<AttachmentInfo_New> getOa_attachment() {
        return oa_attachment;
    }

    public void setOa_attachment(List<AttachmentInfo_New> oa_attachment) {
        this.oa_attachment = oa_attachment;
    }

    /**
     * Returns the flag text as stored, with no conversion to true or false.
     */
    public String getISREADED() {
        return ISREADED;
    }

    public void setISREADED(String ISREADED) {
        this.ISREADED = ISREADED;
    }

    public String getBT() {
        return BT;
    }

    public void setBT(String BT) {
        this.BT = BT;
    }

    public String getFJ() {
        return FJ;
    }

    public void setFJ(String FJ) {
        this.FJ = FJ;
    }

    /**
     * Same raw-text handling as ISREADED; an unset value comes back as null.
     */
    public String getSFZD() {
        return SFZD;
    }

    public void setSFZD(String SFZD) {
        this.SFZD = SFZD;
    }

    public String getFJZT() {
        return FJZT;
    }

    public void setFJZT(String FJZT) {
        this.FJZT = FJZT;
    }

    public String getLXDM() {
        return LXDM;
    }

    public void setLXDM(String LXDM) {
        this.LXDM = LXDM;
    }

    public String getFJDZ() {
        return FJDZ;
    }

    public void setFJDZ(String FJDZ) {
        this.FJDZ = FJDZ;
    }

    public String getBMDM() {
        return BMDM;
    }

    public void setBMDM(String BMDM) {
        this.BMDM = BMDM;
    }

    public String getFBSJ() {
        return FBSJ;
    }

    public void setFBSJ(String FBSJ) {
        this.FBSJ = FBSJ;
    }

    public String getBMMC() {
        return BMMC;
    }

    public void setBMMC(String BMMC) {
        this.BMMC = BMMC;
    }

    public String getNR() {
        return NR;
    }

    public void setNR(String NR) {
        this.NR = NR;
    }
}
