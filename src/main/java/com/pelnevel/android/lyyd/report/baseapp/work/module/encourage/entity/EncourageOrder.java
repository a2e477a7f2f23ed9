package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 下单结果
 */
public class EncourageOrder implements IEntity, Serializable {
    // 交给支付宝 SDK 的订单串
    public String aliParams;
}
