/*
 * Requests the school's invoice list; the answer goes as a list to the callback the caller passes
 * in.
 */
package com.pelnevel.android.report.mobile_campus.module.my.api;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;

/**
 * 开票助手: the school's invoice titles
 */
public class RatepayingApi extends BaseNetRequest {
    private MyApiUrls urls = new MyApiUrls();

    public <T> void getRatepayingList(ListCallback<T> callback) {
        // Sent without a body to the SCHOOL server.
        sendRequest(RequestFactory.create(urls.getUrl(ServerType.SCHOOL, "ratepaying/getRatepayingList")), callback);
    }
}
