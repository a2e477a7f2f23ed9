/*
 * Read-only position whose protected fields subclasses such as BDLocationEntity fill. It has no
 * setters, and latitude and longitude stay 0.0 until a subclass sets them.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.entity;

/**
 * A located position: address text and latitude/longitude.
 */
public class LocationEntity {
    protected String addr;
    protected double latitude;
    protected double longitude;

    public String getAddr() {
        return addr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
