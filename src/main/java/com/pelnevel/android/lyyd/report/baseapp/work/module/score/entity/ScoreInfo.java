/*
 * Aggregates a student's score overview: a school year, year grade point, class and major ranks in
 * both computed and actual form, a list of per-term results (YearScoreInfo, each holding
 * CourseScoreInfo rows), and a list of remark records. Scalar values are strings, and the lists
 * are stored as given, with no copy made here.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 成绩Info
 */

public class ScoreInfo implements IEntity {
    private List<RemarkListBean> remarkList;

    /**
     * Nested remark record with public fields and no accessors. Code reads and writes REMARK,
     * SERIAL and the rest directly. It implements IEntity like the enclosing class, so it can sit
     * in remarkList.
     */
    public static class RemarkListBean implements IEntity {
        public String REMARK;
        public String SERIAL;
        public String STUDENT_NUMBER;
        public String TERM;
        public String YEAR;
    }

    public List<RemarkListBean> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<RemarkListBean> remarkList) {
        this.remarkList = remarkList;
    }

    public String getZYPM() {
        return ZYPM;
    }

    public void setZYPM(String ZYPM) {
        this.ZYPM = ZYPM;
    }

    public String getZYPMSJ() {
        return ZYPMSJ;
    }

    public void setZYPMSJ(String ZYPMSJ) {
        this.ZYPMSJ = ZYPMSJ;
    }

    public String getBJPMSJ() {
        return BJPMSJ;
    }

    public void setBJPMSJ(String BJPMSJ) {
        this.BJPMSJ = BJPMSJ;
    }

    public String getXNJD() {
        return XNJD;
    }

    public void setXNJD(String XNJD) {
        this.XNJD = XNJD;
    }

    private String XNJD;//学年绩点
    public String getBJPM() {
        return BJPM;
    }

    public void setBJPM(String BJPM) {
        this.BJPM = BJPM;
    }

    /**
     * The computed rank and the actual rank are kept in separate fields, ZYPM/ZYPMSJ for the major
     * and BJPM/BJPMSJ for the class, so a display must choose which one to show.
     */
    private String BJPM;//班级排名

    public String getXN() {
        return XN;
    }

    public void setXN(String XN) {
        this.XN = XN;
    }


    public List<YearScoreInfo> getXQCJLB() {
        return XQCJLB;
    }

    public void setXQCJLB(List<YearScoreInfo> XQCJLB) {
        this.XQCJLB = XQCJLB;
    }

    private String ZYPM;//专业计算排名
    private String ZYPMSJ;//专业实际排名
    private String BJPMSJ;//班级实际排名
    private String XN;//学年

    /**
     * Each element is a YearScoreInfo covering one term; its CJLB list then holds the per-course
     * CourseScoreInfo rows.
     */
    private List<YearScoreInfo> XQCJLB;
}
