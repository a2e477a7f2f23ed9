/*
 * Version check answer, filled from the server's JSON and read by whoever calls the version check.
 */
package com.pelnevel.android.report.mobile_campus.module.my.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 新版本: url of the newer build (empty when this one is newest), msg an optional server text.
 */
public class NewestVersioin implements IEntity {
    public String url;
    public String msg;
}
