/*
 * Holds one home page block with string fields named exactly as the server sends them, plus an int
 * pixel height that the client fills in. The class is Serializable, but localPXHeight is
 * transient, so Java serialization leaves it out and a restored copy reads 0 again until it is
 * set.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * One block of the home page list (homePage/getList): an app, H5 page or web card with its
 * height. localPXHeight is worked out on the device from ANDROID_HEIGHT and not sent by the server.
 */
public class GetHomePageListEntity implements IEntity, Serializable {

    /**
     * 应用id
     */
    private String APPID;

    /**
     * "1" 原生应用, "2" 路由页面, "4" H5 页面
     */
    private String APPTYPE;

    /**
     * 标题
     */
    private String TITLE;

    /**
     * 图标
     */
    private String ICON;

    /**
     * 嵌入的网页地址
     */
    private String URL;

    /**
     * 点击后打开的目标
     */
    private String JUMP_TARGET;

    /**
     * 块高度，单位 dp（字符串）
     */
    private String ANDROID_HEIGHT;

    /**
     * Defaults to 0 until setLocalPXHeight is called. The value is not derived from ANDROID_HEIGHT
     * inside this class; whoever converts the dp string must store the result here.
     */
    private transient int localPXHeight;

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public String getAPPTYPE() {
        return APPTYPE;
    }

    public void setAPPTYPE(String APPTYPE) {
        this.APPTYPE = APPTYPE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getICON() {
        return ICON;
    }

    public void setICON(String ICON) {
        this.ICON = ICON;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getJUMP_TARGET() {
        return JUMP_TARGET;
    }

    public void setJUMP_TARGET(String JUMP_TARGET) {
        this.JUMP_TARGET = JUMP_TARGET;
    }

    /**
     * Returned as the raw string, so a caller that sizes the block must parse it itself. It reads
     * null until it is set.
     */
    public String getANDROID_HEIGHT() {
        return ANDROID_HEIGHT;
    }

    public void setANDROID_HEIGHT(String ANDROID_HEIGHT) {
        this.ANDROID_HEIGHT = ANDROID_HEIGHT;
    }

    /**
     * Reads 0 both before any set and after a set to 0, so a caller cannot tell an unset height
     * from a zero one.
     */
    public int getLocalPXHeight() {
        return localPXHeight;
    }

    public void setLocalPXHeight(int localPXHeight) {
        this.localPXHeight = localPXHeight;
    }
}
