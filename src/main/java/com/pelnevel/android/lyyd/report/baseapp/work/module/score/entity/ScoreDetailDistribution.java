/*
 * Describes one bucket of a score distribution as two strings: a label and a count. The accessors
 * only store and return the raw text.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 成绩详情分布 Info
 */

public class ScoreDetailDistribution implements IEntity {
    private String QJ;

    public String getNUM() {
        return NUM;
    }

    public String getQJ() {
        return QJ;
    }


    public void setQJ(String QJ) {
        this.QJ = QJ;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    /**
     * The count is text; a chart needs Integer.parseInt or similar and must handle null or empty
     * values.
     */
    private String NUM;
}
