/*
 * Holds an app group: a type string, the group's category name and its app entries, each extending
 * AppInfo with its own category field and a nested bean of install details. Every level is
 * Serializable, so an entry can travel whole in an Intent or Bundle.
 */
package com.pelnevel.android.report.mobile_campus.module.app.entity;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

public class YDAPPInfo implements IEntity, Serializable {


    public String TYPE;

    /**
     * 应用分类名称
     */
    public String YYFL;

    public List<DATABean> DATA;

    public static class DATABean extends AppInfo implements IEntity, Serializable {

        private String YYFL;

        public String getYYFL() {
            return YYFL;
        }

        public void setYYFL(String YYFL) {
            this.YYFL = YYFL;
        }

        /**
         * AppLauncher's install path reads packageName and androidFile from this bean without a
         * null check.
         */
        public AppIndependentBean appIndependent;

        public static class AppIndependentBean implements IEntity, Serializable {

            public String yyid;
            public String androidFile;
            public String supporttIPhone;
            public String packageName;
            public String iPhoneAppkey;
            public String iPhoneUrl;
            public String zdlx;
            public String supporttAndroid;
        }
    }
}
