/*
 * Data holder for one report message from a message-list page. Its fields are strings read through
 * getters, and state is the only one that can change after parsing. It carries two addresses: url
 * is called to mark the message read, and viewUrl is what gets shown. Ext carries a string map of
 * parameters for the page the message opens.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.Map;

/**
 * A report (system) message: type prompt/notice/score/changeCourse or an app key. State "1" is
 * unread, "0" read; url marks it read on the server, viewUrl is the page to show.
 */
public class MessageReportItem implements IEntity {
    private String type;
    private String title;
    private String sendTime;
    private String state;
    private String url;
    /**
     * The page to display. It is kept apart from url, so opening a message and marking it read are
     * two separate steps.
     */
    private String viewUrl;
    private Ext ext;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getState() {
        return state;
    }

    /**
     * Lets a list show the item as read ("0") locally after it is opened, without reloading the
     * page.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public Ext getExt() {
        return ext;
    }

    /**
     * Parameters handed to the app page the message opens.
     */
    public static class Ext implements IEntity {
        /**
         * Parameter names and values as the server sends them. The field is null unless the
         * response fills it, so callers check before iterating.
         */
        private Map<String, String> ext_params;

        public Map<String, String> getExt_params() {
            return ext_params;
        }
    }
}
