/*
 * Balance and trading history in public fields, with amounts kept as strings exactly as received.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 余额和交易记录
 */
public class EncourageTradingRecord implements IEntity, Serializable {
    // 余额（元）
    public String balance;
    // 最低提现金额（元）
    public String miniMoney;
    // "1" 已绑定支付宝
    public String hadBindAlipay;
    /**
     * Stays null when never set, so callers check it before iterating.
     */
    public List<TradingRecordBean> tradingRecord;

    /**
     * 一条交易记录；type "4" 为提现
     */
    public static class TradingRecordBean implements IEntity, Serializable {
        /**
         * Compared as a string, e.g. "4"; it is not an int.
         */
        public String type;
        public String money;
        public String moneyFromName;
        public String money_from_id;
        public String description;
        public String updatetime;
    }
}
