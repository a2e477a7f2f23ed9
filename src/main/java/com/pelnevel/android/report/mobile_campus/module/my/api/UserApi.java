/*
 * Sends device checks and device bindings to the SCHOOL server, each as a JSON body built from a
 * small map. requestForUser reads the device id itself, while request takes the id and name from
 * the caller; both send their answers to the callback given.
 */
package com.pelnevel.android.report.mobile_campus.module.my.api;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备验证与绑定: the answer (data) is true or false
 */
public class UserApi extends BaseNetRequest {
    private MyApiUrls urls = new MyApiUrls();

    /**
     * 当前设备是否已为该用户验证
     */
    public <T> void requestForUser(String userId, ResultCallback<T> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The device id comes from NetworkUtil here, so the caller supplies only the user.
        params.put("deviceId", NetworkUtil.getDeviceId());
        // The map goes to JSON as one object, so the order of its keys does not matter to the
        // server.
        sendRequest(RequestFactory.create(urls.getUrl(ServerType.SCHOOL, "device/checkDevice"), JsonUtil.toJson(params)), callback);
    }

    /**
     * 绑定设备
     */
    public <T> void request(String deviceId, String deviceName, ResultCallback<T> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("deviceName", deviceName);
        // Unlike requestForUser, no user id is sent; only the two values given travel in the body.
        sendRequest(RequestFactory.create(urls.getUrl(ServerType.SCHOOL, "device/bindDevice"), JsonUtil.toJson(params)), callback);
    }
}
