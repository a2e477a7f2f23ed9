package com.pelnevel.android.lyyd.oa.todo.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * A todo item as the home page's message list sends it (dataTodoitem); the home card shows it and
 * hands it to the todo detail screen as "mainBean".
 */
public class DataTodoBean implements IEntity, Serializable {

    public String processId;
    public String orUnid;
    public String subject;
    public String author_cn;
    public String docCreated;
    public String nodeName;
    public String hj;
}
