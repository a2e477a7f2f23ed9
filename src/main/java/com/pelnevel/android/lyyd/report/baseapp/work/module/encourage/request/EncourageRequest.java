/*
 * Builds and sends the requests behind EncourageCallbacks. URLs come from three config objects:
 * PayRequestConfig for the payment calls, MoneyRequestConfig for trading record and balance, and
 * MotivateRequestConfig for the rest. For the rest, ServerType picks between the LIANYI and SCHOOL
 * servers. openRedPacket sends a JSON body, while the other methods fill request.params. The two
 * payment-order calls and the pay-result query create the request with an empty SubmitFileBean
 * list. Every method ends in the inherited sendRequest, so parsing the response is left to the
 * callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.request;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.MoneyRequestConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.MotivateRequestConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.PayRequestConfig;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 激励模块的网络请求
 */
public class EncourageRequest extends BaseNetRequest {
    /**
     * Builds the URLs of the three payment methods.
     */
    PayRequestConfig lianyiUrls;
    /**
     * Builds the URLs for red packets, buy and donate records, top ten, search and newVersion.
     */
    MotivateRequestConfig serverUrls;
    /**
     * Builds the URLs for tradingRecord and balance.
     */
    MoneyRequestConfig encourageUrls;

    public EncourageRequest(){
        lianyiUrls = new PayRequestConfig();
        serverUrls = new MotivateRequestConfig();
        encourageUrls = new MoneyRequestConfig();
    }

    public <T> void openRedPacket(String orderId, String timestamp, ResultCallback<T> callback) {
        Map<String, String> map = new HashMap<>();
        // The order id is sent under the key resultId, and the whole map is serialized as JSON
        // instead of going into params.
        map.put("resultId", orderId);
        map.put("time", timestamp);
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "openRedPacket"), JsonUtil.toJson(map));

        sendRequest(request, callback);
    }


    public <T> void getBuyDonateRecord(String timestamp, String startTime, String endTime, ListCallback<T> callback) {
        // The URL is fixed at creation; the three values are added afterwards as time, start and
        // end.
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "getBuyDonateRecord"));
        request.params.put("time", timestamp);
        request.params.put("start", startTime);
        request.params.put("end", endTime);

        sendRequest(request, callback);
    }

    public <T> void getRedPacket(String timestamp, ResultCallback<T> callback) {
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "getRedPacket"));
        request.params.put("time", timestamp);
        sendRequest(request, callback);
    }

    public <T> void getTradingRecord(ResultCallback<T> callback) {
        NetRequest request = RequestFactory.create(encourageUrls.buildLianyiUrl("tradingRecord"));
        request.params.put("clientType", "android");
        sendRequest(request, callback);
    }

    public <T> void search(String query, int pageNo, int pageSize, ListCallback<T> callback) {
        // The query goes to the SCHOOL server. String.valueOf turns the ints into strings, so
        // pageNo 3 and pageSize 10 are sent as "3" and "10".
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.SCHOOL, "search"));
        request.params.put("search", query);
        request.params.put("pageNum", String.valueOf(pageNo));
        request.params.put("pageSize", String.valueOf(pageSize));
        sendRequest(request, callback);
    }

    public <T> void getTopTen(String timestamp, ListCallback<T> callback) {
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.LIANYI, "topTen"));
        request.params.put("time", timestamp);

        sendRequest(request, callback);
    }

    public <T> void getNewVersion(ResultCallback<T> callback) {
        // No parameters; EncourageCallbacks reads the response as EncourageMain.
        NetRequest request = RequestFactory.create(serverUrls.buildUrl(ServerType.SCHOOL, "newVersion"));
        sendRequest(request, callback);
    }

    public <T> void getAlipayAppParams(String targetId, String timestamp, String money, String userType,
                                       String userName, String userPhone, ResultCallback<T> callback) {
        // Passing an empty SubmitFileBean list selects the RequestFactory overload that takes a
        // file list, with no files attached.
        NetRequest request = RequestFactory.create(lianyiUrls.buildUrl(ServerType.LIANYI,"getAlipayAppParams"), new ArrayList<SubmitFileBean>());
        request.params.put("goodsId", targetId);
        // lyurl carries the server address that ServerConfig.getServerUrl returns at the moment of
        // this call.
        request.params.put("lyurl", ServerConfig.getServerUrl());
        request.params.put("time", timestamp);
        request.params.put("target_id", money);
        request.params.put("target_type", userType);
        request.params.put("target_name", userName);
        request.params.put("target_bjname", userPhone);
        sendRequest(request, callback);
    }

    public <T> void getAlipayAppPayResult(String orderId, ResultCallback<T> callback) {
        NetRequest request = RequestFactory.create(lianyiUrls.buildUrl(ServerType.LIANYI,"getAlipayAppPayResult"), new ArrayList<SubmitFileBean>());
        // The order id travels under out_trade_no.
        request.params.put("out_trade_no", orderId);
        sendRequest(request, callback);
    }

    public <T> void getBalance(ResultCallback<T> callback) {
        // A plain request with no parameters, built from MoneyRequestConfig.
        NetRequest request = RequestFactory.create(encourageUrls.buildLianyiUrl("balance"));
        sendRequest(request, callback);
    }

    public <T> void bugGoodsByMoneyYBG(String targetId, String timestamp, String money, String userType,
                                       String userName, String userPhone, ResultCallback<T> callback) {
        // Adds the same seven parameters as getAlipayAppParams; only the endpoint name differs.
        NetRequest request = RequestFactory.create(lianyiUrls.buildUrl(ServerType.LIANYI,"bugGoodsByMoneyYBG"), new ArrayList<SubmitFileBean>());
        request.params.put("goodsId", targetId);
        request.params.put("lyurl", ServerConfig.getServerUrl());
        request.params.put("time", timestamp);
        request.params.put("target_id", money);
        request.params.put("target_type", userType);
        request.params.put("target_name", userName);
        request.params.put("target_bjname", userPhone);
        sendRequest(request, callback);
    }
}
