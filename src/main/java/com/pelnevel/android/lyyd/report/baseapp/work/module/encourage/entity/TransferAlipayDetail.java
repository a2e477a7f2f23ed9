/*
 * Public-field details of one withdrawal. Every value, amount and state included, stays the string
 * received, so callers compare or parse it themselves.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 一笔提现的详情
 */
public class TransferAlipayDetail implements IEntity, Serializable {
    public String withDrawId;
    public String withDrawMoney;
    public String withDrawAccount;
    public String withDrawRealName;
    public String withDrawState;
    public String paydate;
    // 失败原因
    public String resultMsg;
}
