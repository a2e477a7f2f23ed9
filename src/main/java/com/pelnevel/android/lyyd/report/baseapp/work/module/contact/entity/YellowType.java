/*
 * Holds the reply to a per-type yellow-page request: a name, the currentDep string and the
 * DepPhoneList entries, each with five String fields.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class YellowType implements IEntity {

    public String name;
    public String currentDep;
    public List<DepPhoneListBean> DepPhoneList;

    public static class DepPhoneListBean implements IEntity {

        public String YXJ;
        public String XLH;
        public String SJBMDM;
        public String XM;
        public String SJHM;
    }
}
