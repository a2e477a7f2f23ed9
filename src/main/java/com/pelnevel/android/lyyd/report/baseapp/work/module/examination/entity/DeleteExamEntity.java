/*
 * Carries two lowercase-named strings with plain accessors and no parent class. The naming follows
 * SumbitHandleExamEntity's lowercase style rather than the uppercase style of the list entities.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 删除补考
 */
public class DeleteExamEntity implements IEntity {

    private String kslx;//考试类型
    private String kmmc;//课程名称

    public String getKslx() {
        return kslx;
    }

    public void setKslx(String kslx) {
        this.kslx = kslx;
    }

    public String getKmmc() {
        return kmmc;
    }

    public void setKmmc(String kmmc) {
        this.kmmc = kmmc;
    }
}
