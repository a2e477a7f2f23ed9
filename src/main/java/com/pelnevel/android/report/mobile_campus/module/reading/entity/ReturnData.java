/*
 * Pairs a list of book records with a boolean flag that arrives with the reply.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.ArrayList;

public class ReturnData implements IEntity {
    public ArrayList<BaseReadingData> returnData;
    public boolean isNull;
}
