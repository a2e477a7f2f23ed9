/*
 * Copies the address string, latitude and longitude from a Baidu BDLocation into the protected
 * fields of LocationEntity, once, in the constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.entity;

import com.baidu.location.BDLocation;

/**
 * LocationEntity taken from a Baidu location result (coordinates in bd09ll).
 */
public class BDLocationEntity extends LocationEntity {

    public BDLocationEntity(BDLocation location) {
        this.addr = location.getAddrStr();
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }
}
