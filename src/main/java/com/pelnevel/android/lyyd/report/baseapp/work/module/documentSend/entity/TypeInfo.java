/*
 * Data holder for one document type; the accessors use camel-case names over upper-case fields.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * One document type of the type list: MC is the name shown on the tab, DM the code the list
 * page asks with.
 */
public class TypeInfo implements IEntity {

    private String MC;
    private String DM;

    public String getMc() {
        return MC;
    }

    public void setMc(String mc) {
        this.MC = mc;
    }

    public String getDm() {
        return DM;
    }

    public void setDm(String dm) {
        this.DM = dm;
    }
}
