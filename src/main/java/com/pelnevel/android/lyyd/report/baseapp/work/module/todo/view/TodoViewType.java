/*
 * Lists the kinds of to-do form fields and pairs each one with the string tag that getType
 * returns.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

public enum TodoViewType {
    READ("read"),
    INPUT("input"),
    SELECT("select"),
    CHECKBOX("checkbox"),
    Radio("radio"),
    DATE("date"),
    TEXTAREA("textarea"),
    SINGLE_USER_PICKER("singleUserPicker"),
    MULTI_USER_PICKER("multiUserPicker"),
    SINGLE_DEPT_PICKER("singleDeptPicker"),
    MULTI_DEPT_PICKER("multiDeptPicker"),
    DOC_NUMBER_PICKER("docNumberPicker"),
    MEETING_PICKER("meetingPicker"),
    FILE("file");

    /**
     * Package-private tag that the constructor fixes for each constant, such as "multiUserPicker".
     */
    String type;

    TodoViewType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
