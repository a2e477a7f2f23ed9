/*
 * Holds one exam row as thirteen strings plus an int, with plain accessors and no logic. It has
 * the same string fields as FinishExamEntity, but it extends ExamCourseInfo, so it is Serializable
 * and can be passed wherever an ExamCourseInfo is expected. That parent declares no fields, so
 * reading any value through such a reference needs a cast back to this class.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 即将到来的考试实体类
 */
public class ComingExamEntity extends ExamCourseInfo implements IEntity {

    /**
     * Shares its name with a field in AddExamEntity, but nothing is inherited; each class keeps
     * its own copy.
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

    /**
     * Unlike the string fields this is a primitive, so it reads 0 rather than null until
     * setLocalAlarmId is called. It is written out with the other fields when the object is
     * serialized.
     */
    private int localAlarmId;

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

    public int getLocalAlarmId() {
        return localAlarmId;
    }

    public void setLocalAlarmId(int localAlarmId) {
        this.localAlarmId = localAlarmId;
    }
}
