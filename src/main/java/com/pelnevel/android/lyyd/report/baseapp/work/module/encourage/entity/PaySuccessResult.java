/*
 * Holds only the merchant order number, nested one level down under alipay_trade_app_pay_response.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 支付宝支付成功时 result 里的 JSON
 */
public class PaySuccessResult implements IEntity, Serializable {
    public ResponseBean alipay_trade_app_pay_response;

    public static class ResponseBean implements IEntity, Serializable {
        // 商户订单号
        public String out_trade_no;
    }
}
