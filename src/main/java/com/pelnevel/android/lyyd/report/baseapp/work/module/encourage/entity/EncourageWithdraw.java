/*
 * Holds only the withdrawal id, a string that a withdrawal-detail query takes as input.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 提现申请结果
 */
public class EncourageWithdraw implements IEntity, Serializable {
    public String money_withdrawId;
}
