package com.pelnevel.android.report.mobile_campus.module.app.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 应用页轮播图（已废弃的接口使用）
 */
public class YDXYBannerInfo implements IEntity, Serializable {
}
