/*
 * Implements ModuleApi by posting JSON bodies to two paths built by UserUrls: fetch asks the
 * server to send a code, and post checks one. Each call builds a fresh three-key map and takes the
 * caller's callback, so the instance keeps no per-request state and can serve repeated calls.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.data.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.UserUrls;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码请求，以 JSON 请求体发到用户接口下
 */
public class ModuleApiImpl extends BaseNetRequest implements ModuleApi {

    /**
     * Only the last path segment is given here. UserUrls.buildUrl adds the rest of the address.
     */
    private static final String sendCodePath = "sendVerifyCode";
    private static final String checkCodePath = "checkVerifyCode";

    private UserUrls userUrls = new UserUrls();

    @Override
    public void fetch(String userId, String mobile, String type, ResultCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mobile", mobile);
        params.put("type", type);
        // The type value is passed through unchecked, so it must be one the server accepts, as
        // listed on ModuleApi.fetch.
        sendRequest(RequestFactory.create(userUrls.buildUrl(sendCodePath), JsonUtil.toJson(params)), callback);
    }

    @Override
    public void post(String userId, String mobile, String code, ResultCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mobile", mobile);
        // The code goes under the key "code". ContactUpdateApi sends its code as "vercode" to a
        // different endpoint.
        params.put("code", code);
        sendRequest(RequestFactory.create(userUrls.buildUrl(checkCodePath), JsonUtil.toJson(params)), callback);
    }
}
