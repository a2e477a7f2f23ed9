/*
 * Loads the home page's data through HomePageApiConfig school addresses. getList sends a JSON body
 * of two parameters with a longer timeout, while getBouncedPictures sends a request with no body.
 * Both hand the result to the inherited sendRequest with the caller's ListCallback.
 */
package com.pelnevel.android.report.mobile_campus.module.main.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.report.mobile_campus.module.main.HomePageApiConfig;

import java.util.HashMap;
import java.util.Map;

public class MainDataRequest extends BaseNetRequest {

    HomePageApiConfig homePageApi = new HomePageApiConfig();


    /**
     * 获取所有信息
     */
    public <T> void getList(ListCallback<T> listCallback) {

        Map<String, String> params = new HashMap<>();
        // zdlx is always "3" here, and khdbb carries the app version name from
        // NetworkUtil.getVersionName().
        params.put("zdlx", "3");
        params.put("khdbb", NetworkUtil.getVersionName());


        NetRequest netRequest = RequestFactory.create(homePageApi.getSchoolUrl("getList"),
                JsonUtil.toJson(params));

        // 30 * 1000 = 30000 is set on this request only. getBouncedPictures keeps whatever timeOut
        // RequestFactory gives it.
        netRequest.timeOut = 30 * 1000;
        sendRequest(netRequest, listCallback);
    }

    /**
     * 获取轮播图
     */
    public <T> void getBouncedPictures(ListCallback<T> listCallback) {
        NetRequest netRequest = RequestFactory
                .create(homePageApi.getSchoolUrl("getBouncedPictures"));

        sendRequest(netRequest, listCallback);
    }
}
