/*
 * Carries one news item as plain strings with getters and setters. In the shown code,
 * NewNewsActivity takes the first item of a loaded news list to fill its list header. It reads the
 * title, cover, read count, and publish and server times from it. It also passes URL as "url" and
 * XLH as "id" to the detail screen.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class NewInfo implements IEntity {

    /**
     * Starts at "0", so the header reads "0   阅读" when no count is set. The activity parses this
     * string to add one after a detail view, and a value that does not parse is left as it is.
     */
    private String VIEWNUM = "0";

    public String getSERVERSTIMES() {
        return SERVERSTIMES;
    }

    public void setSERVERSTIMES(String SERVERSTIMES) {
        this.SERVERSTIMES = SERVERSTIMES;
    }

    private String XLH;
    private String ROWNUM;
    private String COVER;
    private String TITLE;
    private String URL;
    private String COMMENTNUM;
    private String COMMENTABLE;
    private String PUBLISHTIME;
    /**
     * Passed with PUBLISHTIME to TimeUtil.formatTime when the header time is shown.
     */
    private String SERVERSTIMES;

    public String getXLH() {
        return XLH;
    }

    public void setXLH(String XLH) {
        this.XLH = XLH;
    }

    public String getCOVER() {
        return COVER;
    }

    public void setCOVER(String COVER) {
        this.COVER = COVER;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getVIEWNUM() {
        return VIEWNUM;
    }

    public void setVIEWNUM(String VIEWNUM) {
        this.VIEWNUM = VIEWNUM;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getCOMMENTNUM() {
        return COMMENTNUM;
    }

    public void setCOMMENTNUM(String COMMENTNUM) {
        this.COMMENTNUM = COMMENTNUM;
    }

    public String getCOMMENTABLE() {
        return COMMENTABLE;
    }

    public void setCOMMENTABLE(String COMMENTABLE) {
        this.COMMENTABLE = COMMENTABLE;
    }

    public String getPUBLISHTIME() {
        return PUBLISHTIME;
    }

    public void setPUBLISHTIME(String PUBLISHTIME) {
        this.PUBLISHTIME = PUBLISHTIME;
    }

    public String getROWNUM() {

        return ROWNUM;
    }

    public void setROWNUM(String ROWNUM) {
        this.ROWNUM = ROWNUM;
    }
}
