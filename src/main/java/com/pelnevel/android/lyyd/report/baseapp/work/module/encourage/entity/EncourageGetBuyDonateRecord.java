/*
 * Public-field record of one purchase or gift of the reward plan, Serializable so it can be stored
 * or passed as a whole.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 奖励金计划的购买/赠送记录
 */
public class EncourageGetBuyDonateRecord implements IEntity, Serializable {
    // "1" 为自己购买
    public String doitmyself;
    // 赠送人姓名
    public String userName;
    public String updatetime;
}
