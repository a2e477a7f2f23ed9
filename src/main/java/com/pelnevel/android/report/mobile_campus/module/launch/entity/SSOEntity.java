package com.pelnevel.android.report.mobile_campus.module.launch.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 单点登录到奕报告(appsso/singleYbg)的返回数据；调用方只转交，不读取字段
 */
public class SSOEntity implements IEntity {
}
