/*
 * Holds one advertisement record as plain mutable fields, with one getter and one setter for each
 * and no parsing or checking. Only id and planid are numbers. Every other value is kept as a
 * String, including the yes/no flags, the countdown, the version bounds and the delivery times, so
 * readers must convert them themselves. Any field that was never set reads as null, or 0 for the
 * two ints.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * Adds nothing beyond the accessors, so any rule about valid values belongs to the code that fills
 * or reads this object.
 */
public class Advertisement implements IEntity{

    private int id;//广告id
    private String name;//广告名称
    private String picture;//广告图片
    private String isskip;//是否可跳过
    /**
     * Stored as text, so it must be parsed to a number before counting down; Integer.parseInt
     * throws on null or non-numeric text.
     */
    private String countdown;//倒计时
    private String isclick;//是否可点击
    private String jump_url;//跳转链接
    /**
     * Both version bounds are strings, so comparing them as plain strings orders them lexically:
     * "10" sorts before "9".
     */
    private String min_version;//投放最低版本
    private String max_version;//投放最高版本
    private String isshare;//是否可分享
    private String share_url;//分享的链接地址
    private String share_title;//分享的标题
    private String share_content;//分享的内容
    private String share_picture;//分享的图片
    private String create_time;//创建时间
    /**
     * An int here, while AdClickModel.reportAdClick takes the plan id as a String, so it is
     * converted first, for example with String.valueOf(planid).
     */
    private int planid;//投放方案id
    /**
     * The start and end times carry no enforced format, and nothing here checks that the start
     * comes before the end.
     */
    private String putin_begin_time;//广告投放开始时间
    private String putin_end_time;//广告投放结束时间
    private String ischange;//发布状态


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getIsskip() {
        return isskip;
    }

    public String getCountdown() {
        return countdown;
    }

    public String getIsclick() {
        return isclick;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getMin_version() {
        return min_version;
    }

    public String getMax_version() {
        return max_version;
    }

    public String getIsshare() {
        return isshare;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_picture() {
        return share_picture;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getPlanid() {
        return planid;
    }

    /**
     * Setters assign directly with no validation, so null or empty text is stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setIsskip(String isskip) {
        this.isskip = isskip;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public void setIsclick(String isclick) {
        this.isclick = isclick;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setMin_version(String min_version) {
        this.min_version = min_version;
    }

    public void setMax_version(String max_version) {
        this.max_version = max_version;
    }

    public void setIsshare(String isshare) {
        this.isshare = isshare;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_picture(String share_picture) {
        this.share_picture = share_picture;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setPlanid(int planid) {
        this.planid = planid;
    }

    public String getPutin_begin_time() {
        return putin_begin_time;
    }

    public String getPutin_end_time() {
        return putin_end_time;
    }

    public String getIschange() {
        return ischange;
    }

    public void setPutin_begin_time(String putin_begin_time) {
        this.putin_begin_time = putin_begin_time;
    }

    public void setPutin_end_time(String putin_end_time) {
        this.putin_end_time = putin_end_time;
    }

    public void setIschange(String ischange) {
        this.ischange = ischange;
    }
}
