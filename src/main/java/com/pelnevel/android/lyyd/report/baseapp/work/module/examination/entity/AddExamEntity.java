/*
 * Holds one make-up exam row as three strings. Extending ExamCourseInfo makes it Serializable, so
 * whole lists of these can travel in an Intent.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 补考考试实体类
 */
public class AddExamEntity extends ExamCourseInfo implements IEntity {

    private String KMMC;
    /**
     * AddExamListFragment opens the edit screen only when this is exactly "3".
     */
    private String LX;
    private String KSSJ;

    public String getKMMC() {
        return KMMC;
    }

    public void setKMMC(String KMMC) {
        this.KMMC = KMMC;
    }

    public String getLX() {
        return LX;
    }

    public void setLX(String LX) {
        this.LX = LX;
    }

    public String getKSSJ() {
        return KSSJ;
    }

    public void setKSSJ(String KSSJ) {
        this.KSSJ = KSSJ;
    }
}
