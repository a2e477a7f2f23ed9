/*
 * Plain holder of process run details, with every field a public String left null until assigned.
 * sucessFlag keeps that spelling, so lookups by name must match it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class RunProcess implements IEntity {

    public String orUnid;
    public String processId;
    public String processName;
    public String author;
    public String author_cn;
    public String currentNodeId;
    public String subject;
    public String msg;
    public String endUser;
    public String docCreated;
    public String addName;
    public String currentNodeName;
    public String sucessFlag;

}
