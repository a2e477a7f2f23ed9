package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * One search result group: a name and a type with the matching rows. rows starts null.
 */
public class TodoSearch implements IEntity {

    public String name;
    public String type;
    public List<RowsBean> rows;

}
