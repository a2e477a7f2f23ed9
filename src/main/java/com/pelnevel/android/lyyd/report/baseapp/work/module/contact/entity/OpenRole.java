/*
 * Holds the reply to openRole as a single msg string.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 潜在可视角色返回数据实体
 */

public class OpenRole implements IEntity {

    public String msg;
}
