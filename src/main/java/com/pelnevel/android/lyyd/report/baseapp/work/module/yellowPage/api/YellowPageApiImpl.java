/*
 * Sends the phone directory requests. Each method builds a request from a school-server URL for
 * one action name, adds any query parameters, and hands it to the inherited sendRequest together
 * with the caller's callback. getPhones filters by department type, and searchPhones filters by
 * name. All four methods share the single YellowPageModule held in a field to build their URLs.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.api;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.YellowPageModule;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.CommonPhone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Phone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.SearchResultInfo;

/**
 * @description 一页通，常用电话数据请求方法实现类
 */

public class YellowPageApiImpl extends BaseNetRequest implements YellowPageApi {

        /**
         * One URL builder shared by all four methods; it holds no per-request state.
         */
        private YellowPageModule module = new YellowPageModule();

        @Override
        public void getCommonPhones(ListCallback<CommonPhone> listCallback) {
            NetRequest request = RequestFactory.create(module.getSchoolUrl("getCommonlyPhone"));
            sendRequest(request, listCallback);
        }

        @Override
        public void getDepartments(ListCallback<Department> listCallback) {
            NetRequest request = RequestFactory.create(module.getSchoolUrl("getTypeList"));
            sendRequest(request, listCallback);
        }

        @Override
        public void getPhones(String id, ListCallback<Phone> listcallback) {
            NetRequest request = RequestFactory.create(module.getSchoolUrl("getList"));
            // The department id is sent as the "type" parameter; concatenating with an empty
            // string turns a null id into the text "null" instead of throwing.
            request.params.put("type", id + "");
            sendRequest(request, listcallback);
        }

        @Override
        public void searchPhones(String name, ResultCallback<SearchResultInfo> resultCallback) {
            NetRequest request = RequestFactory.create(module.getSchoolUrl("getFindList"));
            // The search keyword goes out as the "name" parameter, and the callback receives a
            // single SearchResultInfo rather than a list.
            request.params.put("name", name + "");
            sendRequest(request, resultCallback);
        }
    }
