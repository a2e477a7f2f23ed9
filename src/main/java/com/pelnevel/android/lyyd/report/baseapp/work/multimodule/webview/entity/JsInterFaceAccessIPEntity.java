/*
 * One address allowed to call the JS interface, as parsed from the server's list. It is
 * Serializable as well as an IEntity, so instances can go through Java serialization, and url is
 * settable so entries can also be built locally.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * One address the JS interface may be called from (kept by JsAccessIpSp).
 */
public class JsInterFaceAccessIPEntity implements IEntity, Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
