package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.CommonPhone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Phone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.SearchResultInfo;

/**
 * @describe 一页通，常用电话获取接口类
 */
public interface YellowPageApi {

    /**
     * @param listCallback 常用电话返回的回调
     */
    void getCommonPhones(ListCallback<CommonPhone> listCallback);

    /**
     * @param listCallback 获取电话部门列表的回调
     */
    void getDepartments(ListCallback<Department> listCallback);

    /**
     * 获取电话号码
     *  @param id 部门id
     *
     * @param listcallback 电话号码列表的回调
     */
    void getPhones(String id, ListCallback<Phone> listcallback);

    /**
     * 搜索电话号码
     * @param keyword 搜索的关键字
     * @param resultCallback 搜索电话号码的回调
     */
    void searchPhones(String keyword, ResultCallback<SearchResultInfo> resultCallback);
}
