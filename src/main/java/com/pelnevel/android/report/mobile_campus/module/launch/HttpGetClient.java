/*
 * Sends plain GET requests without a token and a 15000 ms (15 s) timeout, and adapts NetUtil's
 * DownloadCallback events to a ResultCallback<String>. The raw response body is passed on as both
 * the JSON and the typed result.
 */
package com.pelnevel.android.report.mobile_campus.module.launch;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.HttpRequestType;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetUtil;

public class HttpGetClient extends BaseNetRequest {

    public void get(String url, final ResultCallback<String> callback) {
        // 网络请求参数
        NetRequest params = new NetRequest.Builder()
                .setRequestType(HttpRequestType.GET).setTimeout(15000).setNeedToken(false)
                .setUrl(url).build();
        NetUtil.request(params, new DownloadCallback() {

            @Override
            public void onSuccess(Object response, Object setTag) {
                // The response is cast to String, so this client suits only requests whose body
                // arrives as text.
                handleSuccess((String) response, setTag);
            }

            public void handleSuccess(String response, Object setTag) {
                if (callback != null) {
                    // The code and message are null on success; the same body string fills both
                    // the responseJson and result arguments.
                    callback.onSuccess(null, null,
                            response, response, setTag);
                }
            }

            @Override
            public void onFailure(int requestCode, String requestMsg, String responseJson, Object setTag) {
                if (callback != null) {
                    // The numeric code is turned into text for ResultCallback, e.g. 404 becomes
                    // "404".
                    callback.onFailure(requestCode + "", requestMsg, responseJson, setTag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (callback != null) {
                    callback.onFinish(tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                // Runs the parent's onStart first, then the caller's; each event is skipped when
                // the callback is null.
                if (callback != null) {
                    callback.onStart(tag);
                }
            }
        });
    }
}
