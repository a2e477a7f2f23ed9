/*
 * Holds the full record of one announcement, which AnnouncementDataSource.getDetail delivers
 * through DetailPresenter to DetailActivity. Seventeen fields are Strings and two are lists of
 * AttachmentInfo_New; all have plain accessors and no defaults, so unset values stay null.
 * DetailActivity reads BT, FBSJ, BMMC and NR for display and merges bpm_attachment followed by
 * oa_attachment into one attachment list; it reads no other field.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class DetailInfo implements IEntity {
    private String RN;

    private String XLH;

    private String FBSJ;

    private String LXMC;

    private String BT;

    private String ZYX;

    private String FJMC;

    private String FJZT;

    private String CJSJ;

    private String BMDM;

    private String BMMC;

    private String SFZD;

    private String LXDM;

    /**
     * DetailActivity.renderDetail inserts NR unescaped between body tags, so its content is
     * treated as HTML markup rather than plain text.
     */
    private String NR;

    private String FJDZ;

    private String FJ;

    private String ISREADED;

    /**
     * Both attachment lists start as null, yet DetailActivity.showDetail may call size() on them
     * and renderAttachments always adds both to a new list, so whoever fills a DetailInfo must set
     * both, using an empty list when there are no attachments.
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
     * The list accessors store and return the list reference itself, with no copy; DetailActivity
     * only reads from these lists.
     */
    public List<AttachmentInfo_New> getBpm_attachment() {
        return bpm_attachment;
    }

    public void setBpm_attachment(List<AttachmentInfo_New> bpm_attachment) {
        this.bpm_attachment = bpm_attachment;
    }

    public List<AttachmentInfo_New> getOa_attachment() {
        return oa_attachment;
    }

    public void setOa_attachment(List<AttachmentInfo_New> oa_attachment) {
        this.oa_attachment = oa_attachment;
    }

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
