/*
 * Requests one page of date messages. The page value goes into a map, which is serialized to a
 * JSON body for a RequestFactory request to the getDateMessage school address from
 * MessageShowApiConfig. The inherited sendRequest delivers the list result to the caller's
 * ListCallback.
 */
package com.pelnevel.android.report.mobile_campus.module.main.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.report.mobile_campus.module.main.MessageShowApiConfig;

import java.util.HashMap;
import java.util.Map;

public class DateMessageRequest extends BaseNetRequest {
    MessageShowApiConfig messageShowApi = new MessageShowApiConfig();

    public <T> void requestDateMessage(String page, ListCallback<T> listCallback) {
        Map<String, String> hashMap = new HashMap<>();
        // The page is passed through unchanged as the caller's string.
        hashMap.put("page", page);
        NetRequest netRequest = RequestFactory
                .create(messageShowApi.getSchoolUrl("getDateMessage"),
                        JsonUtil.toJson(hashMap));

        sendRequest(netRequest, listCallback);
    }
}
