/*
 * Sends one request to the market's isOpen URL with schoolId as a request param and reports the
 * Boolean answer through the stored callback. setCallback returns this so it can be chained. It
 * must come before checkMarketEnabled, since the request is sent with whatever callback the field
 * holds at that moment.
 */
package com.pelnevel.android.report.mobile_campus.module.app.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.module.app.AppPageUrls;

/**
 * Asks the app market whether the school has the market tab; the answer ("data") is a Boolean.
 */
public class WorkPresenter extends BaseNetRequest {

    private AppPageUrls appPageUrls = new AppPageUrls();
    private CommonCallback<Boolean> callback;

    public WorkPresenter setCallback(CommonCallback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    public void checkMarketEnabled(String schoolId) {
        NetRequest netRequest = RequestFactory.create(appPageUrls.buildUrl("isOpen"));
        // Unlike the app page calls, the school id goes into the request's params map, not into a
        // JSON body.
        netRequest.params.put("schoolId", schoolId);
        sendRequest(netRequest, callback);
    }
}
