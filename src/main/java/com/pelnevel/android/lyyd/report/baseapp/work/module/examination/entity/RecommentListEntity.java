/*
 * Holds one row of the agreed make-up list as twelve strings with plain accessors and no logic. It
 * shares TGRXH, KMMC, KSSJ, JSSJ, KSDD and KSLX with the exam entities but extends nothing, so its
 * rows are not ExamCourseInfo instances.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 同意补考名单实体类
 */
public class RecommentListEntity implements IEntity {
    /**
     * No field here has a default; each reads null until set.
     */
    private String XLH;//序列号
    private String TGRXH;//推荐人学号
    private String KMMC;//科目名称
    private String KSSJ;//考试时间
    private String JSSJ;//结束时间
    private String KSDD;//考试地点
    private String KSLX;//考试类型
    private String XM;//姓名
    /**
     * Kept as text, so any arithmetic or numeric comparison on the tally needs parsing first.
     * Integer.parseInt would throw on null or on non-digit text.
     */
    private String AGREENUM;//同意数量
    private String OPPOSENUM;//反对数量
    /**
     * A string rather than a boolean. Nothing in this class fixes which values mean yes or no, so
     * comparisons must use the exact text the data carries.
     */
    private String ISAGREE;//是否同意
    private String ISOPPOSE;//是否反对

    public String getXLH() {
        return XLH;
    }

    public void setXLH(String XLH) {
        this.XLH = XLH;
    }

    public String getTGRXH() {
        return TGRXH;
    }

    public void setTGRXH(String TGRXH) {
        this.TGRXH = TGRXH;
    }

    public String getKMMC() {
        return KMMC;
    }

    public void setKMMC(String KMMC) {
        this.KMMC = KMMC;
    }

    public String getKSSJ() {
        return KSSJ;
    }

    public void setKSSJ(String KSSJ) {
        this.KSSJ = KSSJ;
    }

    public String getJSSJ() {
        return JSSJ;
    }

    public void setJSSJ(String JSSJ) {
        this.JSSJ = JSSJ;
    }

    public String getKSDD() {
        return KSDD;
    }

    public void setKSDD(String KSDD) {
        this.KSDD = KSDD;
    }

    public String getKSLX() {
        return KSLX;
    }

    public void setKSLX(String KSLX) {
        this.KSLX = KSLX;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getAGREENUM() {
        return AGREENUM;
    }

    public void setAGREENUM(String AGREENUM) {
        this.AGREENUM = AGREENUM;
    }

    public String getOPPOSENUM() {
        return OPPOSENUM;
    }

    public void setOPPOSENUM(String OPPOSENUM) {
        this.OPPOSENUM = OPPOSENUM;
    }

    public String getISAGREE() {
        return ISAGREE;
    }

    public void setISAGREE(String ISAGREE) {
        this.ISAGREE = ISAGREE;
    }

    public String getISOPPOSE() {
        return ISOPPOSE;
    }

    public void setISOPPOSE(String ISOPPOSE) {
        this.ISOPPOSE = ISOPPOSE;
    }
}
