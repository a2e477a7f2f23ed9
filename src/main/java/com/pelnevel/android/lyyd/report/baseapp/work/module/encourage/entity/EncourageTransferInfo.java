/*
 * Public-field holder for the linked Alipay account's id, nickname and avatar; the field names
 * keep their underscores.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 提现到账的支付宝账户
 */
public class EncourageTransferInfo implements IEntity, Serializable {
    public String alipay_user_id;
    public String alipay_user_nick_name;
    public String alipay_user_avatar;
}
