/*
 * Holds the yellow-page reply: a departmentName and a list of groups, each pairing a
 * commonlyPhoneList with a typeList.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class YellowPage implements IEntity {

    public String departmentName;
    public List<DataListBean> dataList;

    public static class DataListBean implements IEntity {

        public String name;
        public List<CommonlyPhoneListBean> commonlyPhoneList;
        public List<TypeListBean> typeList;

        public static class CommonlyPhoneListBean implements IEntity {

            /**
             * All six fields are Strings; this class does no parsing or conversion.
             */
            public String MC;
            public String XLH;
            public String DH;
            public String TP;
            public String GXSJ;
            public String YXJ;
        }

        public static class TypeListBean implements IEntity {

            /**
             * TypeListBean shares YXJ, XLH, GXSJ and MC with CommonlyPhoneListBean but has DM and
             * MS where that class has DH and TP.
             */
            public String YXJ;
            public String XLH;
            public String DM;
            public String GXSJ;
            public String MC;
            public String MS;
        }
    }
}
