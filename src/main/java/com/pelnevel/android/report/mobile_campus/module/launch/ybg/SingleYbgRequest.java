/*
 * Requests the "singleYbg" API on the school server for a given user id and passes the reply to
 * the caller's callback. The URL comes from ServerUrls, so it uses the appsso module and open API
 * segments.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.ybg;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.report.mobile_campus.module.launch.ServerUrls;

public class SingleYbgRequest extends BaseNetRequest {

    private ServerUrls serverUrls = new ServerUrls();

    /**
     * The type parameter lets the caller choose the result type; SsoPresenter asks for SSOEntity.
     */
    public <T> void requestSingleYbg(String userId, ResultCallback<T> resultCallback) {
        NetRequest netRequest = RequestFactory
                .create(serverUrls.buildUrl("singleYbg"));
        netRequest.params.put("userId", userId);
        // Sent without a token, since the request carries only the user id.
        netRequest.needToken = false;
        sendRequest(netRequest, resultCallback);
    }

}
