/*
 * Carries one course record as string fields, plus a week set and an added flag. Two methods hold
 * logic. getClassId returns the stored id, or a comma-joined key from getSpliceClassId when that
 * id is null or empty. setBz keeps isAdded in step with bz. clone gives a shallow copy that shares
 * the week set with its source.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.Set;

/**
 * 课程实体类
 */

public class CourseDetailEntity implements IEntity, Serializable, Cloneable {

    /**
     * Optional explicit id; while it is null or empty, getClassId builds one from eight other
     * fields instead.
     */
    private String classId;
    private String xn;
    private String xq;
    private String kcdm;
    private String xlh;
    private String gh;
    private String skbj;
    private String kcmc;
    private String kcxz;
    private String kcfl;
    private String gkl;
    private String xf;
    private String pjf;
    private String zgfzscj;
    private String lszgf;
    private String zgfbczrs;
    private String skrs;
    private String skdd;
    private String skls;
    private String xh;
    private String qsjsz;
    private String dsz;
    private String xqj;
    private String djj;
    private String nansbl;
    private String nvsbl;
    private String sksj;
    /**
     * Held by reference: setWeekSet stores the given set and clone shares it, so an edit made
     * through one entity shows through every copy. For Java serialization to succeed, the set
     * passed in must itself be serializable.
     */
    private Set<Integer> weekSet;
    private String courseId;
    private String dm;
    private String bz;
    private String rxnf;
    /**
     * Starts false. setBz overwrites it each time bz is set, and setIsAdded can change it
     * afterwards, so whichever of the two calls runs later decides the value.
     */
    private boolean isAdded = false;


    public Set<Integer> getWeekSet() {
        return weekSet;
    }

    public void setWeekSet(Set<Integer> weekSet) {
        this.weekSet = weekSet;
    }

    /**
     * 获取classId
     */
    public String getSpliceClassId() {
        // Joins xn, xq, kcdm, gh, qsjsz, dsz, xqj and djj with commas, in that order. Java string
        // joining turns a null field into the text "null". With only kcdm = "K1" set, the result
        // is "null,null,K1,null,null,null,null,null". Changing the order or the fields changes
        // every key built here.
        return xn + "," + xq + "," + kcdm + "," + gh + "," + qsjsz + "," + dsz + "," + xqj + "," + djj;
    }


    public String getClassId() {
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the spliced
        // key. That key is rebuilt on each call, so it follows later changes to its eight fields.
        return TextUtils.isEmpty(classId) ? getSpliceClassId() : classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getZgfzscj() {
        return zgfzscj;
    }

    public void setZgfzscj(String zgfzscj) {
        this.zgfzscj = zgfzscj;
    }

    public String getDm() {
        return dm;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
        // Only the exact string "0" sets isAdded to true; null, "00" and " 0" all set it false.
        // The null check comes first, so equals is never called on null.
        if (bz != null && bz.equals("0")) {
            setIsAdded(true);
        } else {
            setIsAdded(false);
        }
    }

    public String getRxnf() {
        return rxnf;
    }

    public void setRxnf(String rxnf) {
        this.rxnf = rxnf;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getXlh() {
        return xlh;
    }

    public void setXlh(String xlh) {
        this.xlh = xlh;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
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

    public String getXf() {
        return xf;
    }

    public void setXf(String xf) {
        this.xf = xf;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getQsjsz() {
        return qsjsz;
    }

    public void setQsjsz(String qsjsz) {
        this.qsjsz = qsjsz;
    }

    public String getXqj() {
        return xqj;
    }

    public void setXqj(String xqj) {
        this.xqj = xqj;
    }

    public String getDjj() {
        return djj;
    }

    public void setDjj(String djj) {
        this.djj = djj;
    }

    public String getDsz() {
        return dsz;
    }

    public void setDsz(String dsz) {
        this.dsz = dsz;
    }

    public String getSkdd() {
        return skdd;
    }

    public void setSkdd(String skdd) {
        this.skdd = skdd;
    }

    public String getSkbj() {
        return skbj;
    }

    public void setSkbj(String skbj) {
        this.skbj = skbj;
    }

    public String getSkls() {
        return skls;
    }

    public void setSkls(String skls) {
        this.skls = skls;
    }

    public String getKcxz() {
        return kcxz;
    }

    public void setKcxz(String kcxz) {
        this.kcxz = kcxz;
    }

    public String getKcfl() {
        return kcfl;
    }

    public void setKcfl(String kcfl) {
        this.kcfl = kcfl;
    }

    public String getGkl() {
        return gkl;
    }

    public void setGkl(String gkl) {
        this.gkl = gkl;
    }

    public String getPjf() {
        return pjf;
    }

    public void setPjf(String pjf) {
        this.pjf = pjf;
    }

    public String getLszgf() {
        return lszgf;
    }

    public void setLszgf(String lszgf) {
        this.lszgf = lszgf;
    }

    public String getZgfbczrs() {
        return zgfbczrs;
    }

    public void setZgfbczrs(String zgfbczrs) {
        this.zgfbczrs = zgfbczrs;
    }

    public String getSkrs() {
        return skrs;
    }

    public void setSkrs(String skrs) {
        this.skrs = skrs;
    }

    public String getNansbl() {
        return nansbl;
    }

    public void setNansbl(String nansbl) {
        this.nansbl = nansbl;
    }

    public String getNvsbl() {
        return nvsbl;
    }

    public void setNvsbl(String nvsbl) {
        this.nvsbl = nvsbl;
    }

    public String getSksj() {
        return sksj;
    }

    public void setSksj(String sksj) {
        this.sksj = sksj;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setIsAdded(boolean added) {
        isAdded = added;
    }

    @Override
    public CourseDetailEntity clone() {
        try {
            // super.clone copies each field reference, so the strings and weekSet are shared with
            // the original rather than copied. The cast holds because Object.clone keeps the
            // runtime class.
            return (CourseDetailEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
