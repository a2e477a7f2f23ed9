/*
 * Holds one group of the whole-school reply: a group-level tpye and its member entries, which
 * AddressBookLoader flattens into GetClassAllSub.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 全校集体通讯录返回数据实体
 */

public class GetClassAll implements IEntity {

    public String tpye;
    public List<DataListBean> dataList;

    public static class DataListBean implements IEntity {

        public String tpye;
        public String sjdh;
        public String xm;
        public String bdsjh;
        public String qtlxfs;
        public String xh;
        public String xb;
        /**
         * As an int field, usertype defaults to 0 when never set.
         */
        public int usertype;
    }
}
