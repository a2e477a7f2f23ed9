/*
 * Mutable holder for one instant-message record: nine string fields, each with a plain getter and
 * setter and no validation, so any field may be null until it is set. It implements IEntity so
 * framework code typed on that interface can carry it, and PrivateChatManager.saveMessage2 hands
 * it unchanged to the chat store.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class IMMessageEntity implements IEntity {
    /**
     * Every field starts null and keeps exactly the value its setter received; nothing trims,
     * checks or converts it.
     */
    private String curUserid;
    private String sendMessageId;
    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    private String type;
    private String curTitle;
    private String curContent;
    private String curTime;
    private String curIcon;
    private String curNickName;
    /**
     * Stored as a String like the rest, so nothing here ensures the value is numeric.
     */
    private String curMisCount;

    public String getCurUserid() {
        return curUserid;
    }

    public void setCurUserid(String curUserid) {
        this.curUserid = curUserid;
    }

    public String getSendMessageId() {
        return sendMessageId;
    }

    public void setSendMessageId(String sendMessageId) {
        this.sendMessageId = sendMessageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurTitle() {
        return curTitle;
    }

    public void setCurTitle(String curTitle) {
        this.curTitle = curTitle;
    }

    public String getCurContent() {
        return curContent;
    }

    public void setCurContent(String curContent) {
        this.curContent = curContent;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public String getCurIcon() {
        return curIcon;
    }

    public void setCurIcon(String curIcon) {
        this.curIcon = curIcon;
    }

    public String getCurNickName() {
        return curNickName;
    }

    public void setCurNickName(String curNickName) {
        this.curNickName = curNickName;
    }

    public String getCurMisCount() {
        return curMisCount;
    }

    public void setCurMisCount(String curMisCount) {
        this.curMisCount = curMisCount;
    }
}
