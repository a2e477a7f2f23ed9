/*
 * Holds one row of a course's ranking list: score values, class rank, student number, name, like
 * count and a like flag. Every field is a string with a plain getter and setter, and nothing here
 * links the like flag to the like count.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 成绩详情排名信息
 */

public class ScoreDetailRank implements IEntity {
    private String XSCJ;

    public String getXSCJ() {
        return XSCJ;
    }

    public void setXSCJ(String XSCJ) {
        this.XSCJ = XSCJ;
    }

    public String getLIKENUM() {
        return LIKENUM;
    }

    public void setLIKENUM(String LIKENUM) {
        this.LIKENUM = LIKENUM;
    }

    /**
     * The like count is text; after a like, the stored string must be replaced with the new count
     * because nothing here updates it.
     */
    private String LIKENUM;

    public String getXH() {
        return XH;
    }

    public void setXH(String XH) {
        this.XH = XH;
    }

    public String getISLIKE() {
        return ISLIKE;
    }

    public void setISLIKE(String ISLIKE) {
        this.ISLIKE = ISLIKE;
    }

    public String getBJPM() {
        return BJPM;
    }

    public void setBJPM(String BJPM) {
        this.BJPM = BJPM;
    }

    public String getZSCJ() {
        return ZSCJ;
    }

    public void setZSCJ(String ZSCJ) {
        this.ZSCJ = ZSCJ;
    }

    private String XH;//学号

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    /**
     * The flag is a string, not a boolean, so callers must compare its text against whatever
     * values the source uses.
     */
    private String ISLIKE;//是否点赞
    private String BJPM;//班级排名
    private String ZSCJ;//总述成绩
    private String XM;//姓名
}
