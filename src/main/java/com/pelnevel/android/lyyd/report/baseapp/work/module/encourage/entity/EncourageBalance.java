package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 奖励金账户余额
 */
public class EncourageBalance implements IEntity, Serializable {
    // 余额（元）
    public String balance;
}
