/*
 * Plain holder for WeChat Pay request values parsed from page script, plus the order number. All
 * fields are public strings.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 微信支付Js数据解析类
 */
public class WechatPayParams implements IEntity {

    public String appid;

    public String partnerid;

    public String prepayid;

    public String noncestr;

    public String timestamp;

    public String sign;

    public String orderNumber;
}
