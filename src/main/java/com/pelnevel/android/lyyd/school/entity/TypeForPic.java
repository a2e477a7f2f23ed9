/*
 * One photo; PhotoAdapter shows LIKE_COUNT and treats only ISLIKE 1 as liked.
 */
package com.pelnevel.android.lyyd.school.entity;

/**
 * 校园风光的一张照片: id, picture URL, whether the user liked it (1) and its like count.
 */
public class TypeForPic {

    public String PICID;
    public String PIC_URL;
    public int ISLIKE;
    public int LIKE_COUNT;
}
