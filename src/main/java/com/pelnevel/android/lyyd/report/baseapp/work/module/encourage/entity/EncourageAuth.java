package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 支付宝授权参数
 */
public class EncourageAuth implements IEntity, Serializable {
    // 交给支付宝 SDK 的授权串
    public String authParams;
}
