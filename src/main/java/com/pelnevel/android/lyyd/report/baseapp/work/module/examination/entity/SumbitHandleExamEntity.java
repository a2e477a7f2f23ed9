/*
 * Collects the eight values of a new reminder request as lowercase-named strings with plain
 * accessors, plus a toString that prints them all. Compared with ComingExamEntity it has no
 * counterpart for XN, XQ, TXSJ, TGRXH or LX, and it does not extend ExamCourseInfo.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 提交新增提醒请求
 */
public class SumbitHandleExamEntity implements IEntity {

    /**
     * No setter checks for null or format; each stores its argument exactly as given.
     */
    private String zwh;//座位号
    private String zkzh;//准考证号
    private String txlx;//提醒类型
    private String kssj;//考试时间
    private String kslx;//考试类型
    private String ksdd;//考试地点
    private String kmmc;//科目名称
    private String jssj;//结束时间

    public String getZwh() {
        return zwh;
    }

    public void setZwh(String zwh) {
        this.zwh = zwh;
    }

    public String getZkzh() {
        return zkzh;
    }

    public void setZkzh(String zkzh) {
        this.zkzh = zkzh;
    }

    public String getTxlx() {
        return txlx;
    }

    public void setTxlx(String txlx) {
        this.txlx = txlx;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getKslx() {
        return kslx;
    }

    public void setKslx(String kslx) {
        this.kslx = kslx;
    }

    public String getKsdd() {
        return ksdd;
    }

    public void setKsdd(String ksdd) {
        this.ksdd = ksdd;
    }

    public String getKmmc() {
        return kmmc;
    }

    public void setKmmc(String kmmc) {
        this.kmmc = kmmc;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    /**
     * Joins the fields in declaration order by concatenation, so unset values show as 'null' in
     * quotes. With only kmmc set to "A", the output reads SumbitHandleExamEntity{zwh='null', and
     * so on up to kmmc='A', jssj='null'}.
     */
    @Override
    public String toString() {
        return "SumbitHandleExamEntity{" +
                "zwh='" + zwh + '\'' +
                ", zkzh='" + zkzh + '\'' +
                ", txlx='" + txlx + '\'' +
                ", kssj='" + kssj + '\'' +
                ", kslx='" + kslx + '\'' +
                ", ksdd='" + ksdd + '\'' +
                ", kmmc='" + kmmc + '\'' +
                ", jssj='" + jssj + '\'' +
                '}';
    }
}
