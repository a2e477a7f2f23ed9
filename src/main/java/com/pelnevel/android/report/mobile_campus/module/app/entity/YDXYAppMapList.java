/*
 * Serializable holder pairing an id and a category name with a list of YDXYAppInfo entries.
 */
package com.pelnevel.android.report.mobile_campus.module.app.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

public class YDXYAppMapList implements IEntity, Serializable {

    public List<YDXYAppInfo> DATA;
    public String ID;
    public String YYFL;

}
