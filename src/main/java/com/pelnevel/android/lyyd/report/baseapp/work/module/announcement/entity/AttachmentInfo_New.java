/*
 * Plain data holder for one attachment, with getters and setters for the file name, the download
 * address and a downloading flag.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * One attachment of a notice or document (bpm_attachment / oa_attachment): mc the file name, dz
 * the download address. isDownloading is set on the device while the file is being fetched.
 */
public class AttachmentInfo_New implements IEntity, Serializable {

    private String mc;
    private String dz;
    /**
     * Marked transient, so Java serialization skips this field and a deserialized copy always
     * starts with false.
     */
    private transient boolean isDownloading;

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setIsDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }
}
