/*
 * Result of queryRecordsDetail: a hadScoreSize count plus datalist, a list of named groups, each
 * holding DataBean items with QSH, RECORDDETAILXLH and TYPE strings.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class RecordsDetail implements IEntity {

    public int hadScoreSize;
    public List<DatalistBean> datalist;

    public static class DatalistBean implements IEntity {
        public String name;
        public List<DataBean> data;

        public static class DataBean implements IEntity {
            public String QSH;
            public String RECORDDETAILXLH;
            public String TYPE;
        }
    }
}
