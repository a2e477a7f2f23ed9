/*
 * Fills the shared device and client fields of a SumbitCommonEntity in place, logs it as JSON and
 * returns the same instance. A null argument is returned unchanged with nothing set.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

import android.location.Location;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

/**
 * 初始化通用数据
 */
public class InitSumbitCommonEntity implements IEntity {
    /**
     * 初始化提交的通用数据
     */
    public static SumbitCommonEntity initSumbitEntity(SumbitCommonEntity entity) {
        if (entity == null) {
            return entity;
        }
        // 城市和省份
        entity.setCity("");
        entity.setProvince("");
        // 客户端版本版本号
        entity.setClientVersion(NetworkUtil.getVersionName());
        // 设备型号
        entity.setDeviceModel(NetworkUtil.getDeviceModel());
        // 设备类型
        entity.setDeviceType("1");
        // 设备版本号
        entity.setDeviceVersion(NetworkUtil.getDeviceVersion());
        // 设备的经纬度
        Location locationList = NetworkUtil.getLocation(BaseApplication.getApplication());
        // Without a location both coordinates become "". Otherwise the double is boxed and turned
        // into its decimal text, so 30.5 gives "30.5".
        entity.setLatitude(String.valueOf(locationList == null ? "" : locationList.getLatitude()));
        entity.setLongitude(String.valueOf(locationList == null ? "" : locationList.getLongitude()));
        // 设备号
        entity.setImei(NetworkUtil.getDeviceId());
        LogUtil.i(InitSumbitCommonEntity.class, "登录时的数据" + JsonUtil.toJson(entity));
        return entity;
    }
}
