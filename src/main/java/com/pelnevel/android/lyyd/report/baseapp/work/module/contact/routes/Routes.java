package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.routes;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;

/**
 * 通讯录模块的路由
 */

public class Routes {
    /**
     * 开启黄页
     */
    public static final String yellowPageRoute = BaselibarayApplication.getApplication().getString(R.string.router_contact_yellow);
    /**
     * 开启某类型的黄页
     */
    public static final String yellowPageTypeRoute = BaselibarayApplication.getApplication().getString(R.string.router_contact_yellow_type);
    /**
     * 开启某个部门的详情
     */
    public static final String departmentRoute = BaselibarayApplication.getApplication().getString(R.string.router_contact_department);
    /**
     * 开启某个人的详情
     */
    public static final String personalDetailRoute = BaselibarayApplication.getApplication().getString(R.string.router_contact_personal_detail);
    /**
     * 开启搜索界面
     */
    public static final String searchRoute = BaselibarayApplication.getApplication().getString(R.string.router_contact_search);

}
