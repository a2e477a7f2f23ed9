/*
 * Carries the latest client release as four strings. It has getters only, so nothing in this class
 * changes a field once it is filled, and each field stays null unless something fills it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 最新客户端信息: version, what is new (content), where the apk is and its MD5.
 */
public class ClientInfo implements IEntity {
    private String version;
    private String content;
    private String downloadUrl;
    private String md5;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }
}
