/*
 * Fetches the content of one message from the open API. RequestFactory creates a request for the
 * EmcMessageContent school address with no JSON body, and magId and channelCode are added as
 * request params. The inherited sendRequest returns a single result through the ResultCallback.
 */
package com.pelnevel.android.report.mobile_campus.module.main.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.report.mobile_campus.module.main.OpenApiConfig;

public class EmcMessageRequest extends BaseNetRequest {

    private OpenApiConfig openApi = new OpenApiConfig();

    public <T> void requestEmcMessageContent(String magId, String channelCode,
                                             ResultCallback<T> resultCallback) {

        NetRequest netRequest = RequestFactory
                .create(openApi.getSchoolUrl("EmcMessageContent"));

        netRequest.params.put("magId", magId);
        netRequest.params.put("channelCode", channelCode);
        // Response caching is turned off for this request only. The other requests here leave
        // needCacheResponse as RequestFactory sets it.
        netRequest.needCacheResponse = false;
        sendRequest(netRequest, resultCallback);
    }
}
