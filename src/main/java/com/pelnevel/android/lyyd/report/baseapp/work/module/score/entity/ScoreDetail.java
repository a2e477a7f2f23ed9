/*
 * Gathers the detail view of one course result. It holds the comment count, the class rank, a top
 * list of ScoreDetailRank rows, a list of ScoreDetailDistribution buckets, and summary figures
 * such as total count, average and maximum. All scalar values are strings and both lists are
 * stored as given, so callers must handle null lists and parse numbers themselves.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 成绩详情
 */

public class ScoreDetail implements IEntity {
    private String PLSL;//评论数量

    public String getPLSL() {
        return PLSL;
    }

    public void setPLSL(String PLSL) {
        this.PLSL = PLSL;
    }



    /**
     * Element type is ScoreDetailRank, one row per ranked student, each carrying its own like
     * count and like flag.
     */
    private List<ScoreDetailRank> TOP;

    public String getBJPM() {
        return BJPM;
    }

    public void setBJPM(String BJPM) {
        this.BJPM = BJPM;
    }

    private String BJPM;

    public List<ScoreDetailRank> getTOP() {
        return TOP;
    }

    public void setTOP(List<ScoreDetailRank> TOP) {
        this.TOP = TOP;
    }

    /**
     * Each element is a ScoreDetailDistribution pairing a bucket label with a count, in the order
     * the source supplied.
     */
    private List<ScoreDetailDistribution> CJQJ;

    public List<ScoreDetailDistribution> getCJQJ() {
        return CJQJ;
    }

    public void setCJQJ(List<ScoreDetailDistribution> CJQJ) {
        this.CJQJ = CJQJ;
    }

    /**
     * Kept as text, so deriving a ratio needs parsing, for example bucket count "5" over total
     * "40" gives 0.125.
     */
    private String SUMNUM;//总人数
    private String GKL;
    private String AVGSCORE;//平均分
    private String MAXSCORE;//最高分

    public String getSUMNUM() {
        return SUMNUM;
    }

    public void setSUMNUM(String SUMNUM) {
        this.SUMNUM = SUMNUM;
    }

    public String getGKL() {
        return GKL;
    }

    public void setGKL(String GKL) {
        this.GKL = GKL;
    }

    public String getAVGSCORE() {
        return AVGSCORE;
    }

    public void setAVGSCORE(String AVGSCORE) {
        this.AVGSCORE = AVGSCORE;
    }

    public String getMAXSCORE() {
        return MAXSCORE;
    }

    public void setMAXSCORE(String MAXSCORE) {
        this.MAXSCORE = MAXSCORE;
    }
}
