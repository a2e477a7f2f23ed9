package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class TodoListBean implements IEntity {

    public String total;
    public List<RowsBean> rows;

}
