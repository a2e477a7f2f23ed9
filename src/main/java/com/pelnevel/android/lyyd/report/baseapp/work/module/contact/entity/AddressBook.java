/*
 * Holds an address book reply as public fields: a title and a list of groups, each carrying its
 * own contact entries and department entries side by side; loadAddressBook hands one of these to
 * its callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 获取通讯录返回数据实体
 */

public class AddressBook implements IEntity {

    public String title;
    public List<DataListBean> dataList;

    public static class DataListBean implements com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity {

        public String name;
        public String type;
        public List<AddressBookListBean> addressBookList;
        public List<DepartmentListBean> departmentList;

        public static class AddressBookListBean implements com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity {

            /**
             * BGDH and ROLEVALUE are declared as Object, so they keep whatever value type was
             * assigned; code reading them must check the type before casting.
             */
            public Object BGDH;
            public String TX;
            public String SJHM;
            public String XM;
            public String BMDM;
            public String GH;
            public Object ROLEVALUE;
            public String XLH;
        }

        public static class DepartmentListBean implements com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity {

            public String BMMC;
            public String BMDM;
            public String SJBMDM;
        }
    }
}
