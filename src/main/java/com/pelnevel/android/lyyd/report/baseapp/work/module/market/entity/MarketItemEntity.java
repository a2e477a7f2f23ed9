package com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 描述：集市item实体类
 */
public class MarketItemEntity extends PostListEntity implements IEntity {
}
