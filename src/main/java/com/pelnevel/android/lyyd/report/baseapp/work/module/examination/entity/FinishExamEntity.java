/*
 * Holds one exam row as thirteen strings with plain accessors, plus a toString that prints them
 * all. Its fields match ComingExamEntity's string fields one for one. It does not extend
 * ExamCourseInfo, though, so it cannot be passed where an ExamCourseInfo is expected and gets no
 * Serializable from that parent.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 已经完成的考试实体类
 */
public class FinishExamEntity implements IEntity {

    /**
     * No field is initialised, so every getter returns null until its setter has been called.
     */
    private String KMMC;
    private String XN;
    private String XQ;
    private String KSSJ;
    private String JSSJ;
    private String KSDD;
    private String ZWH;
    private String TXLX;
    private String TXSJ;
    private String TGRXH;
    private String LX;
    private String KSLX;
    private String ZKZH;

    public String getKMMC() {
        return KMMC;
    }

    public void setKMMC(String KMMC) {
        this.KMMC = KMMC;
    }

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

    public String getZWH() {
        return ZWH;
    }

    public void setZWH(String ZWH) {
        this.ZWH = ZWH;
    }

    public String getTXLX() {
        return TXLX;
    }

    public void setTXLX(String TXLX) {
        this.TXLX = TXLX;
    }

    public String getTXSJ() {
        return TXSJ;
    }

    public void setTXSJ(String TXSJ) {
        this.TXSJ = TXSJ;
    }

    public String getTGRXH() {
        return TGRXH;
    }

    public void setTGRXH(String TGRXH) {
        this.TGRXH = TGRXH;
    }

    public String getLX() {
        return LX;
    }

    public void setLX(String LX) {
        this.LX = LX;
    }

    public String getKSLX() {
        return KSLX;
    }

    public void setKSLX(String KSLX) {
        this.KSLX = KSLX;
    }

    public String getZKZH() {
        return ZKZH;
    }

    public void setZKZH(String ZKZH) {
        this.ZKZH = ZKZH;
    }

    /**
     * Builds the text by plain concatenation in declaration order, so a null field prints as
     * 'null' inside quotes, the same as the literal string "null". For example, with only KMMC set
     * to "A" the result begins FinishExamEntity{KMMC='A', XN='null', XQ='null' and ends
     * ZKZH='null'}.
     */
    @Override
    public String toString() {
        // A new field must be added here by hand as well, or the printout silently leaves it out.
        return "FinishExamEntity{" +
                "KMMC='" + KMMC + '\'' +
                ", XN='" + XN + '\'' +
                ", XQ='" + XQ + '\'' +
                ", KSSJ='" + KSSJ + '\'' +
                ", JSSJ='" + JSSJ + '\'' +
                ", KSDD='" + KSDD + '\'' +
                ", ZWH='" + ZWH + '\'' +
                ", TXLX='" + TXLX + '\'' +
                ", TXSJ='" + TXSJ + '\'' +
                ", TGRXH='" + TGRXH + '\'' +
                ", LX='" + LX + '\'' +
                ", KSLX='" + KSLX + '\'' +
                ", ZKZH='" + ZKZH + '\'' +
                '}';
    }
}
