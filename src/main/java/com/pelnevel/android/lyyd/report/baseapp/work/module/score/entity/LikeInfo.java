/*
 * Holds the data sent or received for a like action as three strings: a like count, a status and
 * the target user id. Nothing is converted, so callers read and write the raw text.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 点赞需要传递的对象
 */

public class LikeInfo implements IEntity {
    /**
     * The count is a string, so incrementing it needs parsing, for example Integer.parseInt("4") +
     * 1 gives 5, and the result must be written back as text.
     */
    private String LIKENUM;//点赞数量
    private String STATUS;
    private String TARGETUSERID;

    public String getLIKENUM() {
        return LIKENUM;
    }

    public void setLIKENUM(String LIKENUM) {
        this.LIKENUM = LIKENUM;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTARGETUSERID() {
        return TARGETUSERID;
    }

    public void setTARGETUSERID(String TARGETUSERID) {
        this.TARGETUSERID = TARGETUSERID;
    }
}
