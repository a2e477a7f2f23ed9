/*
 * Carries the score record of one course as plain strings: several kinds of score, credit, rank,
 * assessment type and code. YearScoreInfo holds a list of these, one per course in a term. Every
 * value, including numeric ones such as scores and rank, is kept as text. Any code that sorts,
 * sums or compares them must parse the text itself and cope with empty or non-numeric values. The
 * class is also Serializable, so a record can travel inside an Intent extra or a Bundle as a
 * whole.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 课程成绩Info
 */

public class CourseScoreInfo implements IEntity,Serializable {
    /**
     * All fields are String, a Serializable type, so default Java serialization writes every field
     * with no custom handling. A field of a non-serializable type added later would make
     * serialization fail at runtime.
     */
    private String KCMC;//考查名字
    private String YSCJ;
    private String SFYD;
    /**
     * The rank is text, not a number, so comparing ranks as strings orders them wrongly: "10"
     * sorts before "9".
     */
    private String BJPM;//班级排名
    private String KCXZ;//考查方式
    private String XF;//学分
    private String PSCJ;
    private String BKCJ;//补考成绩
    private String ZSCJ;//总述成绩
    private String QMCJ;//期末成绩
    private String JD;//绩点
    private String XSCJ;
    private String QZCJ;//权重成绩
    private String CXCJ;//重修

    public String getYSCJ() {
        return YSCJ;
    }

    public void setYSCJ(String YSCJ) {
        this.YSCJ = YSCJ;
    }

    public String getBJPM() {
        return BJPM;
    }

    public void setBJPM(String BJPM) {
        this.BJPM = BJPM;
    }

    public String getKCDM() {
        return KCDM;
    }

    public void setKCDM(String KCDM) {
        this.KCDM = KCDM;
    }

    public String getKCXZ() {
        return KCXZ;
    }

    public void setKCXZ(String KCXZ) {
        this.KCXZ = KCXZ;
    }

    public String getXF() {
        return XF;
    }

    public void setXF(String XF) {
        this.XF = XF;
    }

    public String getPSCJ() {
        return PSCJ;
    }

    public void setPSCJ(String PSCJ) {
        this.PSCJ = PSCJ;
    }

    public String getBKCJ() {
        return BKCJ;
    }

    public void setBKCJ(String BKCJ) {
        this.BKCJ = BKCJ;
    }

    public String getZSCJ() {
        return ZSCJ;
    }

    public void setZSCJ(String ZSCJ) {
        this.ZSCJ = ZSCJ;
    }

    public String getQMCJ() {
        return QMCJ;
    }

    public void setQMCJ(String QMCJ) {
        this.QMCJ = QMCJ;
    }

    public String getJD() {
        return JD;
    }

    public void setJD(String JD) {
        this.JD = JD;
    }

    public String getXSCJ() {
        return XSCJ;
    }

    public void setXSCJ(String XSCJ) {
        this.XSCJ = XSCJ;
    }

    public String getQZCJ() {
        return QZCJ;
    }

    public void setQZCJ(String QZCJ) {
        this.QZCJ = QZCJ;
    }

    public String getCXCJ() {
        return CXCJ;
    }

    public void setCXCJ(String CXCJ) {
        this.CXCJ = CXCJ;
    }

    public String getSFYD() {
        return SFYD;
    }

    public void setSFYD(String SFYD) {
        this.SFYD = SFYD;
    }

    public String getKCMC() {
        return KCMC;
    }

    public void setKCMC(String KCMC) {
        this.KCMC = KCMC;
    }

    /**
     * Declared last but serialized like the others, and it has its own getter and setter near the
     * top.
     */
    private String KCDM;//考查代码

}
