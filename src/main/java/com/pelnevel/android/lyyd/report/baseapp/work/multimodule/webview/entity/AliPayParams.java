/*
 * Holds Alipay values from page script: goods price, order number and an Alipay parameter string.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 支付宝参数
 */
public class AliPayParams implements IEntity {
    public String goodsPrize;
    public String orderNumber;
    public String aliParams;
}
