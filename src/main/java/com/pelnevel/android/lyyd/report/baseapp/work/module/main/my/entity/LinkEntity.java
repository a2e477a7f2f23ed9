/*
 * Pairs a title with a URL for an outbound link; both start as null and are set and read through
 * plain accessors.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity;

/**
 * 外链实体类
 */

public class LinkEntity {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
