/*
 * Holds one banner as three strings (picture, topic and URL), set and read through plain
 * accessors; BannerPresenter gets a list of these from a ListCallback built with this class.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class BannerInfo implements IEntity {

    private String PICTURE;
    private String TOPIC;
    private String URL;

    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String PICTURE) {
        this.PICTURE = PICTURE;
    }

    public String getTOPIC() {
        return TOPIC;
    }

    public void setTOPIC(String TOPIC) {
        this.TOPIC = TOPIC;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
