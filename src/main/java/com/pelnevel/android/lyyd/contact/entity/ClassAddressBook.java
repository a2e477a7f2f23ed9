package com.pelnevel.android.lyyd.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * One row of a class's address book (getClassAddressBook by bjid).
 */
public class ClassAddressBook implements IEntity {

    /** 学号, sent on as "gh" to the personal detail page. */
    public String XH;
    /** 姓名 */
    public String XM;
    /** 手机号码, may hold several numbers separated by commas. */
    public String SJHM;
}
