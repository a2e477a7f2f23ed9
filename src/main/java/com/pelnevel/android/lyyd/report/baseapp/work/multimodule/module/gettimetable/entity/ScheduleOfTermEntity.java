/*
 * One course slot in a term timetable: what, where, who, on which weekday, which periods and which
 * weeks. Server values stay text, while colorIndex and overlay are filled locally. TermPresenter
 * saves lists of these per term with TimetableUtils.saveSchedule, and SingleDayCourseEntity groups
 * them by weekday. Implementing Serializable lets a slot travel in an Intent or Bundle.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 学期课表中的一门课（一个上课时段）
 */
public class ScheduleOfTermEntity implements IEntity, Serializable {

    // 课程序列号
    private String xlh;
    // 自定义课程的 id
    private String classid;
    // 课程代码
    private String kcdm;
    // 课程名称
    private String kcmc;
    // 上课地点
    private String skdd;
    // 上课老师
    private String skdx;
    // 班级名称
    private String bjmc;
    // 星期几，1 为周一
    private String xqj;
    // 开始节次
    private String ksjc;
    // 结束节次
    private String jsjc;
    // 上课周次，如 1-8,10
    private String qsjsz;
    // 单双周：1 单周，2 双周，其余每周
    private String dsz;
    // 第几周（班级周课表）
    private String djz;
    // 课程格子的颜色序号（本地）
    private int colorIndex;
    // 与其它课程重叠（本地）
    private boolean overlay;

    public String getXlh() {
        return xlh;
    }

    public void setXlh(String xlh) {
        this.xlh = xlh;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getKcdm() {
        return kcdm;
    }

    public void setKcdm(String kcdm) {
        this.kcdm = kcdm;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getSkdd() {
        return skdd;
    }

    public void setSkdd(String skdd) {
        this.skdd = skdd;
    }

    public String getSkdx() {
        return skdx;
    }

    public void setSkdx(String skdx) {
        this.skdx = skdx;
    }

    public String getBjmc() {
        return bjmc;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    public String getXqj() {
        return xqj;
    }

    public void setXqj(String xqj) {
        this.xqj = xqj;
    }

    /**
     * Periods are text, so compare them only after parsing: as strings "10" sorts before "9".
     */
    public String getKsjc() {
        return ksjc;
    }

    public void setKsjc(String ksjc) {
        this.ksjc = ksjc;
    }

    public String getJsjc() {
        return jsjc;
    }

    public void setJsjc(String jsjc) {
        this.jsjc = jsjc;
    }

    /**
     * A value such as "1-8,10" covers weeks 1 to 8 plus week 10, nine weeks in all.
     */
    public String getQsjsz() {
        return qsjsz;
    }

    public void setQsjsz(String qsjsz) {
        this.qsjsz = qsjsz;
    }

    public String getDsz() {
        return dsz;
    }

    public void setDsz(String dsz) {
        this.dsz = dsz;
    }

    public String getDjz() {
        return djz;
    }

    public void setDjz(String djz) {
        this.djz = djz;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    /**
     * Set only locally. A newly created object holds the Java default 0 until code assigns a
     * colour.
     */
    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public boolean isOverlay() {
        return overlay;
    }

    /**
     * False by default until local code marks an overlap with another slot.
     */
    public void setOverlay(boolean overlay) {
        this.overlay = overlay;
    }
}
