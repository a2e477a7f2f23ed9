/*
 * Implements the JS-address fetch by building one request on the BaseNetRequest plumbing. The
 * private urlConfig supplies the mobileApi base key and the "open" and "common" segments. The
 * method adds the endpoint name, asks RequestFactory for a request, turns off response caching and
 * hands it to sendRequest, which delivers the result to the callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.model;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.entity.JsInterFaceAccessIPEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

/**
 * Asks the main server (mobileApi/open/common) for the JS interface access addresses.
 */
public class JsAccessIpModelImpl extends BaseNetRequest implements JsAccessIpModel {

    /**
     * This config lives inside the class because only this request uses the open/common path.
     * MessageUrls plays the same role for the message module as a named class.
     */
    private ApiUrlConfig urlConfig = new ApiUrlConfig() {
        @Override
        public String getBaseUrlKey() {
            return MobileApiConstants.mobileApi;
        }

        @Override
        public String getApiSegment() {
            return "open";
        }

        @Override
        public String getModuleSegment() {
            return "common";
        }
    };

    @Override
    public void getJsInterfaceAccessIps(ListCallback<JsInterFaceAccessIPEntity> callback) {
        // buildUrl joins ServerType.LIANYI, the segments above and the endpoint name into the
        // request URL.
        NetRequest netRequest = RequestFactory.create(urlConfig.buildUrl(ServerType.LIANYI, "getJsInterfaceAccessIp"));
        // Turns off keeping the response, so each call reflects the server's current list.
        netRequest.needCacheResponse = false;
        // BaseNetRequest.sendRequest runs the request and reports the parsed list, or an error, to
        // callback.
        sendRequest(netRequest, callback);
    }
}
