/*
 * Holds one search-result group, with its bmmc and bmdm plus the matching entries, each having
 * four String fields; searchAddressBook delivers a list of these groups.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 搜索通讯录返回数据实体
 */

public class SearchAddressBook implements IEntity {

    public String bmmc;
    public String bmdm;
    public List<AddressBookListBean> addressBookList;

    public static class AddressBookListBean implements IEntity {

        public String TX;
        public String SJHM;
        public String XM;
        public String XLH;
    }
}
