/*
 * Mutable data holder pairing a note name with a status string; both fields stay null until their
 * setters are called.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class RelationObj implements IEntity {

    private String noteName;
    private String status;

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
