/*
 * Builds the Alipay authorization, binding and withdrawal requests for the encourage module. Each
 * method puts its arguments into a String map and serializes that map to JSON with JsonUtil. It
 * pairs that body with the URL that WithdrawRequestConfig.buildLianyiUrl gives for the endpoint
 * name, then passes both to the inherited sendRequest along with the caller's callback. The type
 * parameter T lets each caller choose the response type its ResultCallback expects. Nothing here
 * parses a response.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.WithdrawRequestConfig;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝认证、取现相关请求
 */

public class AlipayRequest extends BaseNetRequest {
    /**
     * Created in the constructor and used by every method in this class to turn an endpoint name
     * into a URL.
     */
    WithdrawRequestConfig alipayUrls;

    public AlipayRequest() {
        alipayUrls = new WithdrawRequestConfig();
    }

    public <T> void getAlipayAuthParams(ResultCallback<T> callback) {
        // The map stays empty, so the body is serialized from a map with no fields.
        Map<String, String> map = new HashMap<>();
        NetRequest request = RequestFactory.create(alipayUrls.buildLianyiUrl("getAlipayAuthParams"),
                JsonUtil.toJson(map));
        sendRequest(request, callback);
    }

    public <T> void getBindAlipayState(ResultCallback<T> callback) {
        Map<String, String> map = new HashMap<>();
        // Identifies the client platform with the fixed value android.
        map.put("clientType", "android");
        NetRequest request = RequestFactory.create(alipayUrls.buildLianyiUrl("getbindAlipayState"),
                JsonUtil.toJson(map));
        sendRequest(request, callback);
    }

    public <T> void bindAlipayInfo(String identity, String authCode, ResultCallback<T> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("identity", identity);
        // The authorization code goes under the key auth_code, next to identity.
        map.put("auth_code", authCode);
        NetRequest request = RequestFactory.create(alipayUrls.buildLianyiUrl("bindAlipayInfo"), JsonUtil.toJson(map));
        sendRequest(request, callback);
    }

    public <T> void unbindAlipayInfo(String clientType, ResultCallback<T> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("identity", clientType);
        NetRequest request = RequestFactory.create(alipayUrls.buildLianyiUrl("unbindAlipayInfo"), JsonUtil.toJson(map));
        sendRequest(request, callback);
    }

    public <T> void getTransferInfo(ResultCallback<T> callback) {
        Map<String, String> map = new HashMap<>();
        // Sends the same fixed clientType value as getBindAlipayState.
        map.put("clientType", "android");
        NetRequest request = RequestFactory.create(alipayUrls.buildLianyiUrl("getTransferInfo"), JsonUtil.toJson(map));
        sendRequest(request, callback);
    }

    public <T> void transferToAlipay(String identity, String withdrawMoney, String withdrawRealName,
                                     String withdrawRemark, ResultCallback<T> callback) {
        // The four strings become identity, withdraw_money, withdraw_realName and withdraw_remark.
        // The amount stays a string, so this class never formats or rounds it.
        Map<String, String> map = new HashMap<>();
        map.put("identity", identity);
        map.put("withdraw_money", withdrawMoney);
        map.put("withdraw_realName", withdrawRealName);
        map.put("withdraw_remark", withdrawRemark);
        NetRequest request = RequestFactory.create(alipayUrls.buildLianyiUrl("transferToAlipay"), JsonUtil.toJson(map));
        sendRequest(request, callback);
    }

    public <T> void getTransferAlipayDetail(String withDrawId, ResultCallback<T> callback) {
        Map<String, String> map = new HashMap<>();
        // The only field sent, under the exact key withDrawId.
        map.put("withDrawId", withDrawId);
        NetRequest request = RequestFactory.create(alipayUrls.buildLianyiUrl("getTransferAlipayDetail"), JsonUtil.toJson(map));
        sendRequest(request, callback);
    }
}
