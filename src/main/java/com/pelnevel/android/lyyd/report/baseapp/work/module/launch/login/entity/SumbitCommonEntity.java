/*
 * Base for every login request body. It holds device and location details as strings, latitude and
 * longitude included, and each is set one at a time through its own setter. There are no getters,
 * so nothing in these classes reads the values back.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 登录类请求共有的设备数据，由 InitSumbitCommonEntity.initSumbitEntity 填写
 */
public class SumbitCommonEntity implements IEntity {
    private String city;
    private String province;
    private String clientVersion;
    private String deviceModel;
    private String deviceType;
    private String deviceVersion;
    private String latitude;
    private String longitude;
    /**
     * Subclasses add their own fields next to these; any setter that is never called leaves its
     * field null.
     */
    private String imei;

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
