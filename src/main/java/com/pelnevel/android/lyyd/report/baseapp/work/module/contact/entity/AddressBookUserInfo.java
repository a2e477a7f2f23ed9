/*
 * Holds a user-detail reply: descriptive top-level strings plus one nested UserInfoBean whose
 * thirteen fields are all Strings.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 用户信息返回数据实体
 */

public class AddressBookUserInfo implements IEntity {

    public String title;
    public String type;
    public String name;
    public String roleType;
    /**
     * Holds a single UserInfoBean, not a list.
     */
    public UserInfoBean userInfo;

    public static class UserInfoBean implements IEntity {

        public String GH;
        public String XM;
        public String TX;
        public String SJHM;
        public String SJDH;
        public String BGDH;
        public String DZYJ;
        public String BMDM;
        public String BMMC;
        public String XLH;
        public String BGDZ;
        public String QXZ;
        public String RZBD_QQ;
    }
}
