package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * Settings for one tab. All four fields, PORT included, are Strings.
 */
public class TodoTab implements IEntity {

    public String BPM_GZ;
    public String TYPE;

    public String PORT;
    public String TAB_NAME;

}
