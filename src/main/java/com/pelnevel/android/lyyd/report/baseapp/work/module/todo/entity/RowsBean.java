package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * Declared Serializable so whole rows can be passed where a Serializable is expected, such as
 * Bundle extras.
 */
public class RowsBean implements IEntity, Serializable {

    public String processId;
    public String subject;
    public String author_cn;
    public String processName;
    public String type;
    public String orUnid;
    public String addName_cn;
    public String appid;
    public String docCreated;
    public String content;
    public String totalTime;
    public String currentnodename;
    public String nodeName;
    public String docNumber;
    public String startTime;
    public String draftDep_cn;
    public String hj;
    public String mj;
    public String loseEfficacyTime;


}
