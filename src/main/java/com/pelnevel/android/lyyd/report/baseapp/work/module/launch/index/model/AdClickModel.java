/*
 * Reports an advertisement click to the server. It builds the JSON body {"planid": planId}, gets
 * the clickAdvertisement URL from AdvertisementConfig.buildUrl, and passes both with the caller's
 * callback to the inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.AdvertisementConfig;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class AdClickModel extends BaseNetRequest {

    private AdvertisementConfig service;

    public AdClickModel() {
        service = new AdvertisementConfig();
    }

    public <T> void reportAdClick(String planId, ResultCallback<T> callback) {
        // The plan id goes into the body exactly as given, as a string value.
        Map map = new HashMap();
        map.put("planid", planId);
        String json = JsonUtil.toJson(map);

        sendRequest(RequestFactory.create(service.buildUrl("clickAdvertisement"), json), callback);
    }

}
