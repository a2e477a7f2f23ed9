/*
 * Lists the two make-up exam kinds. The first value is compared in AddExamListFragment to choose
 * the add or edit mode; the second is the code sent when loading the list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

/**
 * 补考类型
 */
public enum AddExamListType {
    /**
     * 课程补考
     */
    TERMEND_EXAM_TYPE("term_end", "0"),
    /**
     * 等级补考
     */
    LEVEL_EXAM_TYPE("level", "1");

    private String addExamTypeId;
    private String addExamTypeType;


    AddExamListType(String addExamTypeId, String addExamTypeType) {
        this.addExamTypeId = addExamTypeId;
        this.addExamTypeType = addExamTypeType;
    }

    public String getAddExamTypeId() {
        return addExamTypeId;
    }

    public String getAddExamTypeType() {
        return addExamTypeType;
    }
}
