/*
 * Holds the contact screen's initial data: a type and name plus two lists, the top contacts and
 * the root organization entries.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 通讯录初始化数据
 */

public class InitData implements IEntity {

    public String type;
    public String name;
    public List<TopContactListBean> topContactList;
    public List<RootOrganizationBean> rootOrganization;

    public static class TopContactListBean implements IEntity {

        public String TX;
        public String SJHM;
        public String TJSJ;
        public String XM;
        public String TJFS;
        public String XLH;
        /**
         * BDCS and ROWNUM are ints and default to 0 when unset; the other top-contact fields are
         * Strings.
         */
        public int BDCS;
        public int ROWNUM;
        public String SCYHID;
    }

    public static class RootOrganizationBean implements IEntity {

        public String SJBMDM;
        public String BMMC;
        /**
         * PXH is an Object, so its runtime type is whatever was assigned.
         */
        public Object PXH;
        public String XLH;
        public String BMDM;
    }
}
