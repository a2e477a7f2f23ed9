/*
 * Bare id and text pair exposed as an IEntity, with no behavior of its own.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class Entity implements IEntity {

    public String id;
    public String text;


}
