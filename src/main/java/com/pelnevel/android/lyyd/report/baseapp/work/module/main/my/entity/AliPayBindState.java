package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 绑定信息
 */

public class AliPayBindState implements IEntity {

    /** 是否已经绑定 */
    public String hadBindAlipay;
}
